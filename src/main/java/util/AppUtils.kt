/*
 * Answers two questions about the running app: which package installed it, and whether its process
 * is in the foreground. The installer lookup uses getInstallSourceInfo on API 30 and above, and
 * the deprecated getInstallerPackageName otherwise or when the newer call throws. A null context
 * gives null for the installer and false for the foreground check.
 */
package util

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi

internal object AppUtils {

    @JvmStatic
    internal fun getInstallerPackageName(context: Context?) =
        context?.takeIf { it.packageManager != null }
            ?.let { resolvedContext ->
                when {
                    DeviceUtils.getSdkVersion() >= Build.VERSION_CODES.R ->
                        resolvedContext.packageManager.getInstallerFromSource(resolvedContext)

                    else -> resolvedContext.packageManager.getInstallerFromLegacy(resolvedContext)
                }
            }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun PackageManager.getInstallerFromSource(context: Context) =
        runCatching {
            getInstallSourceInfo(context.packageName).installingPackageName
        }.getOrElse {
            // Any throwable from the newer call is answered by the legacy lookup.
            getInstallerFromLegacy(context)
        }

    @Suppress("DEPRECATION")
    private fun PackageManager.getInstallerFromLegacy(context: Context) =
        getInstallerPackageName(context.applicationContext.packageName)

    @JvmStatic
    internal fun isAppInForeground(context: Context?) =
        (context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager).let { activityManager ->
            val packageName = context?.packageName

            activityManager?.runningAppProcesses?.let { runners ->
                runners.takeIf {
                    runners.isNotEmpty()
                }
            }?.any {
                // Only a process named exactly as the package and at IMPORTANCE_FOREGROUND counts;
                // a null or empty process list gives false.
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                        it.processName == packageName
            } ?: false
        }
}
