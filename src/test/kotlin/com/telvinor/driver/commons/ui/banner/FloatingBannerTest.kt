package com.telvinor.driver.commons.ui.banner

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.telvinor.driver.DriverTestRunner
import com.telvinor.driver.idleUntil
import com.telvinor.driver.networkAvailable
import com.telvinor.driver.localization.R
import com.telvinor.driver.setRemoteValue
import com.telvinor.driver.startApp
import com.telvinor.driver.startStandInBackend
import com.telvinor.driver.stopStandInBackend
import com.telvinor.driver.view.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.Server
import stubs.backend.restart
import java.net.URL

/**
 * The delivery flow's event stream runs while a working courier is online; when it drops (the stand-in
 * goes away) and the app's retries fail, MainActivity shows the floating disconnect banner, whose action
 * reconnects the stream once the stand-in is back and takes the banner away. The code has no banner of its
 * own for the device going offline: that stops the stream without one.
 */
@RunWith(DriverTestRunner::class)
class FloatingBannerTest {
    private lateinit var server: Server
    private val context: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startBackend() {
        android.provider.Settings.Global.putFloat(context.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        server = startStandInBackend()
        setRemoteValue("delivery_flow_enabled", true)
    }

    @After
    fun stopBackend() {
        server.stopStandInBackend()
    }

    private fun openStreams(): Int =
        runCatching { JsonParser.parseString(URL(server.baseUrl() + "__stub/state").readText()).asJsonObject["streams"].asInt }.getOrDefault(-1)

    private fun bannerNodes(main: MainActivity): List<SemanticsNode> =
        (0 until (main.window.decorView as ViewGroup).childCount).map { (main.window.decorView as ViewGroup).getChildAt(it) }
            .mapNotNull { composeRoot(it) }.flatMap { allNodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (0 until ((view as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { composeRoot((view as ViewGroup).getChildAt(it)) }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    private fun texts(nodes: List<SemanticsNode>) = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    @Test
    fun whenTheStreamDropsTheBannerShowsAndItsActionReconnects() {
        val main = startApp("flex@example.com", "flex-pass")
        // The courier clocks off and on again while online.
        val shiftButton = main.findViewById<View>(com.telvinor.driver.R.id.shift_start_stop_button)
        shiftButton.performClick()
        idleUntil { networkAvailable(); !main.workingStatusManager.isWorking() }
        shiftButton.performClick()
        assertTrue(idleUntil { networkAvailable(); openStreams() == 1 })
        val message = main.getString(R.string.jl_sse_connection_error_banner_message)
        val action = main.getString(R.string.jl_sse_connection_error_banner_action_title)

        server.stop()
        // The app retries the stream three times, some twenty seconds, before it gives up.
        val deadline = System.currentTimeMillis() + 60_000
        while (message !in texts(bannerNodes(main)) && System.currentTimeMillis() < deadline) idleUntil { message in texts(bannerNodes(main)) }
        assertTrue(message in texts(bannerNodes(main)))

        server = server.restart()
        val button = generateSequence(bannerNodes(main).first { action in texts(listOf(it)) }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(idleUntil { message !in texts(bannerNodes(main)) })
        assertTrue(idleUntil { networkAvailable(); openStreams() == 1 })
    }
}
