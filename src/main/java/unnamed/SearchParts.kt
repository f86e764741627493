/*
 * Small function objects used by the search screen's lazy list and semantics. They produce item
 * keys and content types, wrap the header and the recent-search rows as list items, give
 * accessibility actions, and run the removal of a recent search as a coroutine on the caller's
 * continuation.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The key of a recent-search row (kind 12); kind 11 is the filter header's content type. */
data class ListKeyLambda(val kind: Int) : Function1<Any?, Any?> {
    /**
     * The prefix keeps these keys apart from other rows' keys. saveRecentSearch stores no repeats,
     * which keeps them unique as a lazy list requires.
     */
    override fun invoke(item: Any?): Any? = "recent-search:$item"
}

/** A lazy list's key (through [key]) or content type (null) of the item at an index. */
class ItemLookup(val key: Function1<Any?, Any?>?, val items: List<*>) : Function1<Int, Any?> {
    /**
     * This constructor gives no key, so invoke returns null for every index.
     */
    constructor(kind: Int, items: List<*>) : this(null, items)

    /**
     * An index outside items throws; the key function sees the item, not the index.
     */
    override fun invoke(index: Int): Any? = key?.invoke(items[index])
}

/** A lazy list item that shows [block]. */
class HeaderContent(val block: Function2<Composer, Int, Any?>, val kind: Int) : Function3<Any?, Composer, Int, Any?> {
    /**
     * The item scope is not used, and 0 changed flags make the block compare its arguments itself.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? = block(composer, 0)
}

/** An accessibility action: kind 3 calls [callback] with true, kind 4 with false. */
class Listener(val kind: Int, val callback: Function1<Any?, Any?>) : Function0<Boolean> {
    override fun invoke(): Boolean {
        callback(kind == 3)
        // Returning true reports the accessibility action as handled.
        return true
    }
}

/** The job of AppActionHandler kind 4: removes a recent search. */
class RemoveRecentSearchJob(val searchController: SearchController, val query: String, unused: Continuation<*>?, val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { searchController.removeRecentSearch(query) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** The recent-search rows of ActionFunction case 7, as ItemContentLambda variant 0 draws them: a click selects, Remove removes. */
class ItemRowContent(items: List<*>, onSelect: Function1<Any?, Any?>, onRemove: Function1<Any?, Any?>, kind: Int) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The row drawer is built once and reused for every index.
     */
    private val rows = ItemContentLambda(items, onSelect, onRemove, kind)

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = rows.invoke(scope, index, composer, changed)
}
