package unnamed

import androidx.datastore.preferences.core.edit

/** A row action: hands the row's station to its callback. */
open class StationActionLambda(val callback: Function1<Any?, Any?>, val station: Any?, val kind: Int) : Provider, Producer {
    override fun invoke(): Any? {
        callback(station)
        return Unit
    }
}

class StationAction(callback: Function1<Any?, Any?>, station: Any?, kind: Int) : StationActionLambda(callback, station, kind)

/** Saves the favourites sort (kind 5) or the home view mode (kind 6) in DataStore. */
class StationCoroutine(val model: PlayerViewModel, val value: Enum<*>, unused: Any?, val kind: Int) : Invokable2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val key = if (kind == 5) PreferencesRepository.FAVORITES_SORT else PreferencesRepository.VIEW_MODE
        val save: suspend () -> Unit = { model.preferences.dataStore.edit { it[key] = value.name } }
        @Suppress("UNCHECKED_CAST")
        return (save as (Any?) -> Any?)(continuation)
    }
}
