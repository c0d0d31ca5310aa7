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
 * API clients while DriverApplication starts.
 */
class DriverTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        if (System.getProperty(BackendHost.SETTING) == null) {
            System.setProperty(BackendHost.SETTING, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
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
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
