/*
 * Turns connectivity callbacks into a flow of online and offline values. Each collector gets the
 * current state first, then updates from the default network. The callback stays registered only
 * while collecting, and repeated values are dropped.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Reports from the platform's connectivity whether the device is online. */
class NetworkMonitor(private val context: Context) {
    @Suppress("DEPRECATION")
    fun isOnline(): Flow<Boolean> =
        callbackFlow {
            val manager = context.getSystemService(ConnectivityManager::class.java)!!
            val callback =
                object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        trySend(true)
                    }

                    override fun onLost(network: Network) {
                        // When a network is lost, another one may already be active, so the state
                        // is read again instead of sending false.
                        trySend(manager.activeNetworkInfo?.isConnected == true)
                    }
                }
            // This is sent before registering, so a collector always gets a first value even if no
            // callback fires.
            trySend(manager.activeNetworkInfo?.isConnected == true)
            manager.registerDefaultNetworkCallback(callback)
            awaitClose { manager.unregisterNetworkCallback(callback) }
        }.distinctUntilChanged()
}
