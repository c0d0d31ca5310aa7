package com.telvinor.driver

import com.telvinor.driver.commons.network.BackendHost
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import java.net.ServerSocket

/**
 * Robolectric as the app's host, starting it as Android does: the content providers of the manifest
 * (FirebaseInitProvider) are created before DriverApplication.onCreate. Robolectric leaves that off by
 * default; its test environment has the switch. As on a device, a thread's uncaught exception reaches a
 * default handler (Crashlytics, which wraps it, would otherwise end the JVM). The app's hosts point at
 * one port of this machine, where the stand-in backend listens, before the app starts: it builds some
 * API clients while DriverApplication starts. Outside services (Firebase's) can't be had: their calls go
 * through a port of this machine where nothing listens and fail at once, as without a network, instead of
 * waiting out the timeouts of a network that drops them. A Snackbar a test leaves showing would hold back
 * the next test's ones: the Snackbar queue, kept for the process, starts empty for each test.
 */
class DriverTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        if (System.getProperty(BackendHost.SETTING) == null) {
            System.setProperty(BackendHost.SETTING, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
            val refused = ServerSocket(0).use { it.localPort }.toString()
            for (scheme in listOf("http", "https")) {
                System.setProperty("$scheme.proxyHost", "127.0.0.1")
                System.setProperty("$scheme.proxyPort", refused)
            }
        }
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                System.err.println("Uncaught exception in ${thread.name}")
                error.printStackTrace()
            }
        }
        bootstrappedMethod.declaringClass.classLoader.loadClass("com.google.android.material.snackbar.SnackbarManager")
            .getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
