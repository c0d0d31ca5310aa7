package icons

import com.telvinor.driver.R

/** The drawables of the pie components' status and close icons. */
object IconSizes {
    val close = R.drawable.pie_ic_close
    /** The toast's close icon. */
    val standard = close
    val info = R.drawable.pie_ic_info
    val warning = R.drawable.pie_ic_warning
    val success = R.drawable.pie_ic_success
    val positive = success
    val error = R.drawable.pie_ic_error
}
