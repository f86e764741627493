/*
 * A no-argument lambda that calls its callback with the stored station and always returns Unit,
 * dropping the callback's result; StationAction adds nothing to it.
 */
package unnamed

/** A row action: hands the row's station to its callback. */
open class StationActionLambda(val callback: Function1<Any?, Any?>, val station: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        callback(station)
        return Unit
    }
}

class StationAction(callback: Function1<Any?, Any?>, station: Any?, kind: Int) : StationActionLambda(callback, station, kind)
