/*
 * Wraps a TrackedItem delegate for one Fragment, forwarding identity and activation state to it,
 * and adds a child registry, a depth value, a dialog flag and a weak link to the fragment.
 * Activating first activates an inactive TrackedItem parent, which may in turn reach its own
 * parent, so activation spreads upward. release() clears the fragment reference and the parent
 * link, after which isVisible() returns false.
 */
package app.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference

internal class TrackedFragment(
    private val delegate: TrackedItem,
    private val isDialog: Boolean,
    private var parent: TrackingParent?,
    private val fragmentRef: WeakReference<Fragment>,
    childFragmentManager: FragmentManager?
) : TrackedNodeBase(childFragmentManager) {

    private val children = ChildRegistry()
    private var depth = 0

    /**
     * A collected or released fragment counts as not visible.
     */
    override fun isVisible(): Boolean = fragmentRef.get()?.userVisibleHint ?: false

    override fun getSimpleName(): String = delegate.getSimpleName()

    override fun isActive(): Boolean = delegate.isActive()

    override fun getActivatedAt(): Long = delegate.getActivatedAt()

    override fun getFullName(): String = delegate.getFullName()

    override fun activate() {
        activateParent()
        delegate.activate()
    }

    override fun deactivate() {
        delegate.deactivate()
    }

    override fun getId(): Int = delegate.getId()

    /**
     * Activates the parent if it is also a [TrackedItem] and is not already active.
     */
    private fun activateParent() {
        // The local copy lets the smart cast apply to the mutable parent property.
        val p = parent
        if (p is TrackedItem && !p.isActive()) {
            p.activate()
        }
    }

    fun release() {
        fragmentRef.clear()
        parent = null
    }

    override fun getChildren(): List<TrackedItem> = children.getChildren()

    override fun addChild(child: TrackedItem) = children.addChild(child)

    override fun getChild(index: Int): TrackedItem = children.getChild(index)

    override fun removeChild(index: Int) = children.removeChild(index)

    fun getDepth(): Int = depth

    fun setDepth(depth: Int) {
        this.depth = depth
    }

    fun isDialog(): Boolean = isDialog

    object Factory {
        /**
         * The delegate's id is the fragment's hashCode, so two fragments with equal hashes get the
         * same id.
         */
        fun create(
            fragment: Fragment,
            parent: TrackingParent
        ): TrackedFragment = TrackedFragment(
            FragmentInfo(fragment.hashCode(), fragment.javaClass.simpleName, fragment.javaClass.name),
            fragment is androidx.fragment.app.e_2,
            parent,
            WeakReference(fragment),
            fragment.childFragmentManager
        )
    }
}
