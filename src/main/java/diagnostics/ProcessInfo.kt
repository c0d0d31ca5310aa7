/*
 * Context extensions over ActivityManager that find this process's entry by pid, list historical
 * exit reasons and test for foreground importance.
 */
package diagnostics

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import android.os.Process
import androidx.annotation.RequiresApi

internal fun Context.getActivityManager() = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

/**
 * If runningAppProcesses is null or holds no matching pid, the result is null.
 */
internal fun Context.getCurrentProcessInfo() = getActivityManager().runningAppProcesses?.find { it.pid == Process.myPid() }

/**
 * A null package, pid 0 and maxNum 0 request every recorded exit for the caller's own package.
 */
@RequiresApi(Build.VERSION_CODES.R)
internal fun Context.getHistoricalExitReasons(): List<ApplicationExitInfo> = getActivityManager().getHistoricalProcessExitReasons(null, 0, 0)

/**
 * A missing process entry yields false, because null never equals the foreground constant.
 */
internal fun Context.isAppInForeground() = getCurrentProcessInfo()?.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
