package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The activity's second view model, made by the default factory. */
class SecondaryViewModel(application: Application) : AndroidViewModel(application)
