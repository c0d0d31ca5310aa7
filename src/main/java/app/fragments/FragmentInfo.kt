/*
 * Holds a fragment's identity (hash, simple and full class name) and its activation state.
 * activate() stamps the time from TimeUtils.nanoTime() and sets the flag, while deactivate() only
 * clears the flag, so the last activation time survives.
 */
package app.fragments

import com.instabug.library.util.TimeUtils

internal class FragmentInfo(
    private val fragmentHash: Int,
    private val simpleName: String,
    private val fullName: String,
) : TrackedItem {
    /**
     * Stays -1 until activate() first runs.
     */
    private var activatedAt: Long = -1L
    private var isActive = false
    private val isVisible = true
    private var deactivatedAt = -1L

    override fun isVisible(): Boolean = isVisible
    override fun getSimpleName(): String = simpleName
    override fun getId() = fragmentHash
    override fun isActive() = isActive
    override fun getActivatedAt() = activatedAt
    override fun getFullName(): String = fullName

    fun setActive(active: Boolean) {
        isActive = active
    }

    fun setActivatedAt(activatedAt: Long) {
        this.activatedAt = activatedAt
    }

    override fun activate() {
        setActivatedAt(TimeUtils.nanoTime())
        setActive(true)
    }

    override fun deactivate() {
        setActive(false)
    }
}
