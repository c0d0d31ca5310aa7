package com.telvinor.driver.analyticsconsent.presentation

import C0.C_2
import F.V0_2
import F.p0_2
import S.c_2
import androidx.compose.runtime.Composer
import c0.t0_2
import com.telvinor.driver.localization.R
import w.P_2
import x0.H_2

/**
 * Content of the accept-all button: its localized label.
 */
@Suppress("UNCHECKED_CAST")
internal val acceptAllButtonContent: (P_2, Composer, Int) -> Unit =
    c_2.c(-188607472, false) { _: P_2, composer: Composer, _: Int ->
        val text: String = u0.j_2.a(R.string.user_consent_accept_all_button, composer, 0)
        val textAlign = I0.j_2.h(I0.j_2.b.a())
        // Built inside the lambda from values read through the composer, so the style is recreated
        // on every invocation rather than cached.
        val textStyle: H_2 = H_2.c(
            p0_2.a.c(composer, p0_2.b).a(), t0_2.b.g(), 0L, null, null, null, null, null, 0L, null, null,
            null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null,
        )
        V0_2.b(
            text, null, 0L, 0L, null, C_2.t0.a(), null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle,
            composer, 196608, 0, 64990,
        )
    } as (P_2, Composer, Int) -> Unit
