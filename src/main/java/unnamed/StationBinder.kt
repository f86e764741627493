/*
 * Keeps the service's current station; refresh records a play of it on the service's lifecycle
 * scope.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.sydavio.aerial.PlayerService
import com.sydavio.aerial.data.Station
import kotlinx.coroutines.launch

/** The station the service plays; refresh counts its play. */
class StationBinder(val service: PlayerService) {
    @JvmField var station: Station? = null

    fun refresh() {
        // With no station set, refresh does nothing.
        val played = station ?: return
        service.lifecycleScope.launch { service.repository.recordPlay(played) }
    }
}
