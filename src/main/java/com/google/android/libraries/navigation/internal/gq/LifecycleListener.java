/*
 * Callback interface extending ComponentView for traffic updates per navigation step, dismissal
 * and refresh requests.
 */
package com.google.android.libraries.navigation.internal.gq;

import com.google.android.libraries.navigation.internal.de.NavStep;
import com.google.android.libraries.navigation.internal.gg.ComponentView;

public interface LifecycleListener extends ComponentView {
    void onTrafficUpdate(NavStep navstep);

    void onDismiss();

    void refresh();
}
