package com.telvinor.driver.job_list.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.theme.JetTheme
import com.telvinor.driver.localization.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The paused-shift screen drawn in the design system's theme: its empty state texts and the pie
 * contact button show, and the button calls the chat callback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShiftPausedScreenTest {

    @Test
    fun showsPausedTextsAndContactButtonOpensChat() {
        var chatOpened = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            JetTheme(false) {
                ShiftPausedScreen(
                    showLiveSupportFloatingButton = false,
                    onOpenMenuClick = {},
                    onOpenChatClick = { chatOpened++ },
                )
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        val nodes = allNodes(composeRoot(activity.window.decorView).semanticsOwner.unmergedRootSemanticsNode)
        val texts = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(texts.toString(), activity.getString(R.string.jl_courier_paused_primary_text) in texts)
        assertTrue(texts.toString(), activity.getString(R.string.jl_courier_paused_secondary_text) in texts)

        val contactText = activity.getString(R.string.jl_delivery_detail_contact_liveops_secondary_text)
        val button = generateSequence(nodes.first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == contactText }
        }) { it.parent }.first { SemanticsActions.OnClick in it.config }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, chatOpened)
    }

    private fun composeRoot(view: View): ViewRootForTest =
        view as? ViewRootForTest
            ?: (0 until ((view as? ViewGroup)?.childCount ?: 0)).firstNotNullOf { i ->
                runCatching { composeRoot((view as ViewGroup).getChildAt(i)) }.getOrNull()
            }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { allNodes(it) }
}
