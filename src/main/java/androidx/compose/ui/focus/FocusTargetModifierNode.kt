package androidx.compose.ui.focus

import k1.c1_2
import k1.d1_2
import k1.r0_2
import k1.z0_2

/** Modifier node that makes a layout a focus target and holds its focus state. */
class FocusTargetModifierNode :
    q0.h_2.c_2(),
    c1_2,
    j1.i_2 {

    private var O0: t0.n_2 = t0.n_2.Inactive

    /**
     * If this target holds focus, the focus owner is told so with force; otherwise the ancestor
     * focus event nodes are dispatched to, and an active parent becomes inactive.
     */
    override fun T() {
        when (g0()) {
            t0.n_2.Active, t0.n_2.Captured -> {
                k1.i_2.i(this).focusOwner.l(true)
            }
            t0.n_2.ActiveParent -> {
                // Dispatch runs before the state drops to Inactive.
                j0()
                O0 = t0.n_2.Inactive
            }
            t0.n_2.Inactive -> j0()
        }
    }

    /** Collects all the focus properties that are being set on this focus target. */
    fun e0(): g_2 {
        val properties = h_2()

        // A node of the 1024 kind ends the walk, so only properties nodes between this target and
        // the nearest ancestor target are applied.
        val nextTraversalMask = z0_2.a(2048) or z0_2.a(1024)
        check(f().Q())

        // Walks the ancestors up to the nearest focus target, applying each properties node.
        var node = f().O()
        var layoutNode = k1.i_2.h(this)
        while (layoutNode != null) {
            // Layout nodes whose mask shows neither kind are skipped without walking their node
            // chain.
            if ((layoutNode.m0().l().I() and nextTraversalMask) != 0) {
                while (node != null) {
                    if ((node.M() and nextTraversalMask) != 0) {
                        if ((z0_2.a(1024) and node.M()) != 0) return properties
                        check(node is t0.j_2)
                        node.l(properties)
                    }
                    node = node.O()
                }
            }
            layoutNode = layoutNode.p0()
            // From the parent layout node on, the walk restarts at that node's o() and goes
            // through its O() links.
            node = layoutNode?.m0()?.o()
        }

        // Reached only when no ancestor focus target was met.
        return properties
    }

    fun f0(): i1.c_2? = F(i1.d_2.a())

    fun g0(): t0.m_2 = O0

    override fun h() {
        val previousFocusState = g0()
        i0()

        // The event goes out only on a real state change, so repeated calls with no change send
        // nothing.
        if (previousFocusState != g0()) {
            t0.c_2.b(this)
        }
    }

    fun h0(): t0.n_2 = O0

    fun i0() {
        when (g0()) {
            t0.n_2.Active, t0.n_2.Captured -> {
                // Assigned inside the block; reading it throws if the block did not run.
                lateinit var focusProperties: g_2
                d1_2.a(this) {
                    focusProperties = e0()
                }
                if (!focusProperties.q()) {
                    k1.i_2.i(this).focusOwner.l(true)
                }
            }
            t0.n_2.ActiveParent -> {
                Unit
            }
            else -> {}
        }
    }

    fun j0() {
        val nextTraversalMask = z0_2.a(4096) or z0_2.a(1024)
        check(f().Q())

        // Hands every focus event node up to the nearest focus target to the focus owner.
        var node = f().O()
        var layoutNode = k1.i_2.h(this)
        while (layoutNode != null) {
            if ((layoutNode.m0().l().I() and nextTraversalMask) != 0) {
                while (node != null) {
                    // Unlike e0, nodes of the 1024 kind are only skipped here, so dispatch carries
                    // on up to the root.
                    if ((node.M() and nextTraversalMask) != 0 && (z0_2.a(1024) and node.M()) == 0) {
                        check(node is t0.b_2)
                        k1.i_2.i(this).focusOwner.k(node)
                    }
                    node = node.O()
                }
            }
            layoutNode = layoutNode.p0()
            node = layoutNode?.m0()?.o()
        }
    }

    fun k0(state: t0.n_2) {
        O0 = state
    }

    object FocusTargetModifierElement : r0_2<FocusTargetModifierNode>() {
        override fun a() = FocusTargetModifierNode()

        /**
         * The node is returned unchanged, since the element carries no parameters.
         */
        override fun c(node: FocusTargetModifierNode) = node

        override fun hashCode() = 1739042953

        /**
         * Identity equality with a fixed hash makes every use of this element equal.
         */
        override fun equals(other: Any?) = other === this
    }
}
