/*
 * Wraps CallUtil: the companion builds a callable number from a Phone's plain and masked fields,
 * and the instance places the call with the injected Context.
 */
package com.telvinor.driver.job_list.util

import android.content.Context
import com.telvinor.driver.commons.util.CallUtil
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.Phone
import javax.inject.Inject

open class CallUtilManager @Inject constructor(private val context: Context) {

    companion object {
        fun getPhoneNumber(phone: Phone): String? = CallUtil.formPhoneNumberForCalling(
            phone.number,
            phone.maskedNumber,
            phone.maskedVerificationCode
        )

        /**
         * True for any non-empty string; null counts as length 0, so it gives false.
         */
        fun isPhoneNumberMasked(phoneNum: String?): Boolean = phoneNum?.length ?: 0 > 0
    }

    open fun makeCall(phoneNum: String?) {
        CallUtil.call(context, phoneNum)
    }
}
