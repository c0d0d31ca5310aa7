/*
 * Extensions on a nullable State, each doing nothing when the receiver is null. They seed per-key
 * screenshot counts from ScreenshotConfigProvider and save screenshots once a key's count exceeds
 * one. They also send the v() string as a request payload and store SDK info taken from
 * CrashStore.
 */
package diagnostics

import screenshots.ReproScreenshotSaver
import store.CrashStore
import requests.RequestExecutor
import payload.StringPayload
import com.instabug.library.model.State
import com.instabug.library.x_2
import helpers.ContextUtils
import org.json.JSONObject

/**
 * K1(null) runs only when c0() holds exactly 0 for the key. A null map or a missing key leaves the
 * state untouched and returns null.
 */
internal fun State?.clearIfZeroCount(state: Int) = this?.run { c0()?.get(state).takeIf { it == 0 }?.let { K1(null) } }

internal fun State?.initScreenshotCounts() {
    HashMap<Int, Int>().apply {
        // Keys 8, 16 and 64 each map to the screenshot count of their own quality config.
        listOf(8, 16, 64).forEach {
            put(it, ScreenshotConfigProvider.getQualityConfig(it).let { config ->
                ScreenshotConfigProvider.getScreenshotCount(config)
            })
        }
    }.also { this?.o1(it) }
}

internal fun State?.getScreenshotFile(reproScreenshotsDir: x_2, state: Int) = this?.run {
    // A count of 0 or 1, or an absent key, skips saving and returns null.
    c0()?.get(state)?.takeIf { it > 1 }?.let {
        ReproScreenshotSaver.save(reproScreenshotsDir, this)
    }
}

internal fun State?.uploadStateFile() {
    this?.run {
        // Nothing is sent when v() is null.
        v()?.also {
            RequestExecutor.RequestExecutorBuilder().build().also { exec ->
                exec.send(this, StringPayload(it))
                exec.execute()
            }
        }
    }

}

internal fun State?.storeSdkInfo() {
    // The parsed JSON is serialised again with toString before it is handed to r1.
    this?.r1((ContextUtils.gson().fromJson(CrashStore.instance().sdkInfo()) as JSONObject).toString())
}
