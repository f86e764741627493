// Stand-in for a library internal that only copied library code uses (Compose text input, frame clock, snapshots, focus; Room multi-instance invalidation; the hubs' library cases)
@file:Suppress("unused", "UNUSED_PARAMETER", "ClassName")

package unnamed

import android.os.RemoteException
import android.view.Choreographer
import android.view.KeyEvent
import android.view.inputmethod.InputConnection
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * Each member whose body is no() throws UnsupportedOperationException on every call, so it never
 * returns a value. Members with empty bodies, or fields with fixed defaults, return or hold those
 * defaults and do nothing else.
 */
private fun no(): Nothing = throw UnsupportedOperationException()

class KeyEventHolder(@JvmField val event: KeyEvent)
class InputSessionRegistry { @JvmField val lock = Any(); @JvmField var disposed = false; @JvmField val connections = ObjectList() }
class ObjectList { @JvmField val content = arrayOf<Any?>(); @JvmField val size = 0; fun clear() {} }
class ConnectionRef { fun get(): Any? = null }
class ConnectionHolder { @JvmField var connection: InputConnection? = null }
class InputSessionOwner { @JvmField val session = SessionHolder() }
class SessionHolder { @JvmField val current = AtomicReference<Any?>(); @JvmField val pending = ArrayList<Any?>() }
class FrameCallbackRegistry { @JvmField val lock = Any(); @JvmField val callbacks = ArrayList<Any?>() }
interface FrameAction : Choreographer.FrameCallback
class ChoreographerHolder { @JvmField val choreographer: Any? = null }
enum class InputMode { Selection }
class TextInputState { fun getMode(): InputMode = no(); @JvmField var popup: PopupController? = null }
object KeyEvents { @JvmStatic fun getType(event: KeyEvent): Int = no() }
class SelectionManager { fun setSelection(value: Any?) {} }
class IdSet
object SnapshotRegistry { @JvmField val lock = Any(); @JvmField var nextId = 0L }
class ChildSnapshot(id: Long, ids: IdSet, first: (Any?) -> Any?, second: (Any?) -> Any?)
class WaiterList { @JvmField val lock = Any(); @JvmField val items: Any = ArrayList<Any?>() }
class Waiter
interface FocusManager
class FocusManagerImpl : FocusManager { fun moveFocus(direction: Int, force: Boolean): Boolean = no() }
object KeyCodes { @JvmStatic fun matches(code: Int, event: KeyEvent): Boolean = no() }
interface PopupController
class DefaultPopupController : PopupController { fun activate() {} }
class Owner { @JvmField val listeners = ArrayList<Any?>() }
class OwnerHolder { @JvmField val owner = Owner() }

class Radio {
    @JvmField var C: Any? = null
    @JvmField val Q = hx2()
    @JvmField var S: hk3? = null
    fun n1() {}
    fun o1() {}
    fun Q0(): CoroutineScope = no()
}
class hx2 { @JvmField val c = arrayOf<Any?>(); @JvmField val a = LongArray(0); fun a() {} }
class hk3
class p(radio: Radio, item: hk3, x: Any?, kind: Int) : (Any?, Any?) -> Any? { override fun invoke(a: Any?, b: Any?): Any? = no() }
class c53 { @JvmField val a = ho2(); @JvmField val b = IntArray(0); @JvmField val c = arrayOf<String>(); @JvmField val d: Any = emptySet<String>() }
object nz0 { @JvmField val m: Set<Any?> = emptySet() }
class b64 : ArrayList<Any?>()
object PlaybackHelpersKt { @JvmStatic fun ifNotEmpty(builder: b64): Any = no() }
class ho2 { @JvmField var n: Any? = null; @JvmField var m: Any? = null }
class jw2 { @JvmField val e = AtomicBoolean(); @JvmField val g: sm1? = null; @JvmField val f = 0 }
class sm1 { @Throws(RemoteException::class) fun f0(id: Int, tables: Array<String>) {} }
class wv1 { fun n(error: Throwable) {} }
class fp0 { fun z(next: Any?): Any? = no() }
class g53 { @JvmField val a = 0L }
class nm4 { fun Q0(): CoroutineScope = no() }
class rm4
object sm4 { @JvmField val a: Any? = null }
class mm4(subscription: nm4, limit: Long)
class m(subscription: nm4, limit: Long, config: rm4, state: mm4, x: Any?) : (Any?, Any?) -> Any? { override fun invoke(a: Any?, b: Any?): Any? = no() }
class gm4 { @JvmField val b = Gm4Subscribers() }
class Gm4Subscribers { fun a(callback: (Any?) -> Any?) {} }
class ko4 {
    @JvmField val a = Ko4Buffer()
    @JvmField val c = tq4()
    @JvmField val d = false
    @JvmField val f = pr4()
    @JvmField val g: Any? = null
    @JvmField val h = Ko4Flags()
    @JvmField val i = Ko4Mapper()
    @JvmField val j: (Any?) -> Any? = { no() }
    fun dispatch(value: Any?) {}
}
class Ko4Buffer { fun d(): Any? = no() }
class Ko4Flags { @JvmField var e = false }
class Ko4Mapper { fun map(event: KeyEvent): Int? = no() }
class pr4 { @JvmField var a: Any? = null }
class w80(text: String, kind: Int)
object i22 { @JvmStatic fun E(event: KeyEvent): Boolean = no() }
object KeyEventUtil { @JvmStatic fun y(event: KeyEvent): Int = no() }
class sw1 { @JvmField val m = false }
class qh2 { fun C(event: KeyEvent): sw1? = no(); companion object { @JvmField val B = qh2(); @JvmStatic fun b(value: Float): nf = no(); @JvmStatic fun g(value: Any?, content: Any?, composer: androidx.compose.runtime.Composer?, changed: Int): Unit = no() } }
class wo3 { @JvmField var m = false }
class l3(shortcut: sw1, handler: ko4, stop: wo3, kind: Int) { fun b(map: bp4) {} }
class nh
class tq4 {
    @JvmField val a = nh()
    @JvmField val b = 0L
    companion object { @JvmStatic fun a(state: tq4, text: nh, selection: Any?, mask: Int): tq4 = no() }
}
class bp4(state: tq4, g: Any?, d: Any?, dead: pr4) { @JvmField val f: Any? = null; @JvmField val g = nh() }
class qr4(value: Long) { companion object { @JvmStatic fun c(a: Any?, b: Any?): Boolean = no(); @JvmStatic fun d(value: Long): Boolean = no() } }
object pu1 { @JvmStatic fun J(text: Any?): Any? = no(); @JvmStatic fun w(decoder: Any?, serialName: String): Any? = no(); @JvmStatic fun A(serialName: String, encoder: Any?): Any? = no() }
