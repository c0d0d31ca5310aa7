/*
 * A LinearLayout subclass that adds nothing to its base.
 */
package com.telvinor.driver.joblist

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class JobInfoLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
