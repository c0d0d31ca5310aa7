/*
 * Describes one clickable view for a ga a_2 view model that fills its parent, and how to bind it.
 * a() gathers attribute entries into one list. The click handler reads the model's a() through fy
 * c_2, the content description reads c() through fy b_2, and the centered content is sized by fy
 * d_2 from b(). A qf l_2 child is added with a_3 as its binder factory; a_3 records that child,
 * and each e_2 it creates checks the record on every update.
 */
package com.google.android.libraries.navigation.internal.fy;

import android.view.View;

import com.google.android.libraries.navigation.internal.ids.m_2;
import com.google.android.libraries.navigation.internal.binding.ah_2;
import com.google.android.libraries.navigation.internal.binding.bl_2;
import com.google.android.libraries.navigation.internal.binding.cb_2;
import com.google.android.libraries.navigation.internal.binding.cc_2;
import com.google.android.libraries.navigation.internal.binding.i_2;
import com.google.android.libraries.navigation.internal.ra.aa_2;
import com.google.android.libraries.navigation.internal.ra.f_2;
import com.google.android.libraries.navigation.internal.ra.h_2;
import com.google.android.libraries.navigation.internal.ra.k_2;
import com.google.android.libraries.navigation.internal.ra.n_2;
import com.google.android.libraries.navigation.internal.ra.p_2;
import com.google.android.libraries.navigation.internal.ra.r_2;

public class a_2 extends bl_2<com.google.android.libraries.navigation.internal.ga.a_2> {
    /**
     * Chooses the content in a(): true gives n_2.a(), and false gives the centered content sized
     * by d_2. The constructors set it to false.
     */
    private final boolean a;

    /**
     * Factory for e_2 binders. Its field a stays null unless the configuration check passes and
     * the bound view is a qf l_2, and a later bind that passes the check overwrites it.
     */
    static final class a_3 extends p_2<com.google.android.libraries.navigation.internal.ga.a_2> {
        public com.google.android.libraries.navigation.internal.qf.l_2 a = null;

        @Override // com.google.android.libraries.navigation.internal.ra.p_2
        protected final r_2<com.google.android.libraries.navigation.internal.ga.a_2> a(cc_2<com.google.android.libraries.navigation.internal.ga.a_2> bindingTarget) {
            View view = bindingTarget.a;
            if (com.google.android.libraries.navigation.internal.af.a_2.a(view.getContext().getResources().getConfiguration())) {
                this.a = view instanceof com.google.android.libraries.navigation.internal.qf.l_2 ? (com.google.android.libraries.navigation.internal.qf.l_2) view : null;
            }
            return new e_2(this, view);
        }
    }

    public a_2() {
        this(false);
    }

    private a_2(boolean compact) {
        super(false);
        this.a = false;
    }

    @Override // com.google.android.libraries.navigation.internal.qw.bl_2
    protected final h_2<com.google.android.libraries.navigation.internal.ga.a_2> a() {
        k_2 content;
        aa_2 id = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ID, com.google.android.libraries.navigation.internal.ft.c_2.t);
        // A value of -1 is Android's MATCH_PARENT, so the view fills its parent in both
        // directions.
        aa_2 width = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH, -1);
        aa_2 height = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT, -1);
        aa_2 onClick = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ON_CLICK, i_2.a(c_2.a));
        aa_2 clickable = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CLICKABLE, Boolean.TRUE);
        aa_2 visualElement = com.google.android.libraries.navigation.internal.be.e_2.a(m_2.e);
        aa_2 contentDescription = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CONTENT_DESCRIPTION, b_2.a);
        if (this.a) {
            content = n_2.a();
        } else {
            // LAYOUT_GRAVITY 17 is Android's Gravity.CENTER, the OR of center horizontal (1) and
            // center vertical (16).
            content = i_2.b(i_2.c(d_2.a), cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_GRAVITY, 17), cb_2.a(ah_2.b(false), cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.SRC, com.google.android.libraries.navigation.internal.ax.d_2.h), cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.SRC, com.google.android.libraries.navigation.internal.ax.d_2.j)), cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.BACKGROUND, com.google.android.libraries.navigation.internal.s.d_2.l));
        }
        // The entries are passed in this fixed order. The last one declares the qf l_2 child: it
        // is centered with gravity 17, sized from rf b_2.a(31.0), and bound through a new a_3 each
        // time a() runs.
        return i_2.a(new k_2[]{id, width, height, onClick, clickable, visualElement, contentDescription, content, new f_2(com.google.android.libraries.navigation.internal.qf.l_2.class, i_2.a(com.google.android.libraries.navigation.internal.rf.b_2.a(31.0d)), cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_GRAVITY, 17), new a_3())});
    }
}
