/*
 * Stores a single NetworkDiagnostics value, encoded by NetworkDiagnosticsCodec, under one key in
 * private shared preferences, and can load or remove it. The preferences and one shared editor are
 * taken once, when the store is built. If the context getter returns null at that moment, saving
 * and clearing do nothing and loading returns the default.
 */
package networkdiagnostics

import diagnosticsmodel.DiagnosticsRecord
import diagnosticsmodel.NetworkDiagnostics
import diagnosticsmodel.NetworkDiagnosticsCodec
import android.content.Context
import android.content.SharedPreferences

class NetworkDiagnosticsStore(private val ctxGetter: () -> Context?) : NetworkDiagnosticsRepository {
    private var preferences: SharedPreferences? = ctxGetter()?.getSharedPreferences("instabug", Context.MODE_PRIVATE)
    private var editor: SharedPreferences.Editor? = preferences?.edit()

    override fun saveNetworkDiagnostics(networkDiagnosticsWrapper: NetworkDiagnostics) {
        editor?.putString("network_diagnostics_wrapper", NetworkDiagnosticsCodec.encode(networkDiagnosticsWrapper))?.commit()
    }

    override fun loadNetworkDiagnostics(): NetworkDiagnostics {
        // A missing key, or a null result from fromJson, falls through to a pair of fresh
        // DiagnosticsRecord objects.
        return preferences?.getString("network_diagnostics_wrapper", "")?.run {
            NetworkDiagnosticsCodec.fromJson(this)?.let {
                return it
            }
        }
            ?: NetworkDiagnostics(DiagnosticsRecord(), DiagnosticsRecord())
    }

    override fun clearNetworkDiagnostics() {
        editor?.remove("network_diagnostics_wrapper")?.commit()
    }
}
