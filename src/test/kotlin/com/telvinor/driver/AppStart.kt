package com.telvinor.driver

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command (not part of the test run): starts the stand-in backend on this machine,
 * points the app at it, launches LauncherActivity in DriverApplication under Robolectric and follows
 * every screen the app opens, printing each one and saving a PNG of it under target/screens/.
 */
@RunWith(DriverTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val server = startStandInBackend()
        val screens = File("target/screens").apply { mkdirs() }
        try {
            var intent: Intent? = Intent(ApplicationProvider.getApplicationContext(), LauncherActivity::class.java)
            var step = 1
            while (intent != null && step <= 10) {
                val activity = Robolectric.buildActivity(
                    Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent
                ).setup().get()
                shadowOf(android.os.Looper.getMainLooper()).idle()
                val file = File(screens, "%02d-%s.png".format(step, activity.javaClass.simpleName))
                save(activity, file)
                println("screen $step: ${activity.javaClass.name} -> ${file.path}")
                intent = shadowOf(activity).nextStartedActivity
                step++
            }
        } finally {
            server.stopStandInBackend()
        }
    }

    private fun save(activity: Activity, file: File) {
        val view = activity.window.decorView
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
