/*
 * Makes the view model factories for the activity. Kind 0 builds PlayerViewModel from the app's
 * lazy repositories plus a SavedStateHandle; any other kind builds SecondaryViewModel.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.sydavio.aerial.AerialApp
import com.sydavio.aerial.data.RegistryRepository
import com.sydavio.aerial.data.StationRepository

/** Kind 0 builds PlayerViewModel from the app's repositories; kind 1 the settings model SecondaryViewModel. */
class ActivityFactoryProducer(val activity: ComponentActivity, val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        when (kind) {
            0 ->
                viewModelFactory {
                    initializer {
                        // Each repository is cast from the app's lazy holder, which creates it on
                        // first use.
                        val app = activity.application as AerialApp
                        // createSavedStateHandle needs creation extras that carry the activity as
                        // saved-state and store owner, such as its default extras.
                        PlayerViewModel(
                            app,
                            app.stationRepository.value as StationRepository,
                            app.registryRepository.value as RegistryRepository,
                            app.preferencesRepository.value as PreferencesRepository,
                            createSavedStateHandle(),
                        )
                    }
                }
            else -> viewModelFactory { initializer { SecondaryViewModel(activity.application) } }
        }
}
