/*
 * Binding step made by fy a_2.a_3 for one view. It keeps the factory and the view so that every
 * model update can recheck the factory's captured qf l_2.
 */
package com.google.android.libraries.navigation.internal.fy;

import android.view.View;

import com.google.android.libraries.navigation.internal.ra.r_2;

final class e_2 extends r_2<com.google.android.libraries.navigation.internal.ga.a_2> {
    private final a_2.a_3 b;
    private final View a;

    e_2(a_2.a_3 factory, View view) {
        this.b = factory;
        this.a = view;
    }

    /**
     * Does nothing while the factory holds no l_2. With one held, it throws NoSuchMethodError once
     * af a_2.a rejects the view's current configuration.
     */
    private final void a() {
        if (this.b.a != null) {
            if (!com.google.android.libraries.navigation.internal.af.a_2.a(this.a.getContext().getResources().getConfiguration())) {
                throw new NoSuchMethodError();
            }
        }
    }

    @Override // com.google.android.libraries.navigation.internal.ra.r_2
    public final void a(com.google.android.libraries.navigation.internal.ga.a_2 viewModel, boolean changed) {
        a();
    }
}
