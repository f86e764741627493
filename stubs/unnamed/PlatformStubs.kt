// Stand-in for a library internal that only copied library code uses (OkHttp platform, Okio paths, Media3 extractor and periods, AndroidSVG renderer, AppCompat toolbar and menus, kotlinx.serialization / savedstate, Compose semantics and animation)
@file:Suppress("unused", "UNUSED_PARAMETER")

package unnamed

import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.os.Bundle
import android.util.SparseArray
import android.view.CollapsibleActionView
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsPropertyKey
import javax.net.ssl.SSLSocket

// OkHttp platform (ConscryptPlatform)
interface SocketAdapter {
    fun getSelectedProtocol(sslSocket: SSLSocket): String?
    fun isSupported(): Boolean
    fun isConscrypt(sslSocket: SSLSocket): Boolean
    fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<*>, options: TlsOptions?)
}
class ConscryptAdapterFactory
object ConscryptVersionCheck { @JvmStatic fun atLeastRequired(): Boolean = stub() }
class TlsOptions
object PlatformHolder { @JvmField val COMPANION: PlatformHolder? = null }
object PathFactory {
    @JvmStatic fun protocolNames(protocols: List<*>): List<String> = stub()
    @JvmStatic fun of(path: String): FilePath = stub()
}

// Okio paths (FilePath)
class ByteString {
    lateinit var data: ByteArray
    fun size(): Int = stub()
    fun getByte(index: Int): Byte = stub()
    fun substring(begin: Int, end: Int): ByteString = stub()
    fun asString(): String = stub()
    fun rangeEquals(offset: Int, other: ByteString, byteCount: Int): Boolean = stub()
    fun compareTo(other: ByteString): Int = stub()
    companion object {
        // EMPTY is null in this stub, unlike Okio, whose ByteString.EMPTY is a non-null ByteString
        // of length zero.
        @JvmField val EMPTY: ByteString? = null
        @JvmStatic fun indexOf(bytes: ByteString, other: ByteString): Int = stub()
        @JvmStatic fun lastIndexOf(bytes: ByteString, other: ByteString): Int = stub()
        @JvmStatic fun slice(bytes: ByteString, begin: Int, end: Int, mask: Int): ByteString = stub()
    }
}
class Buffer { fun write(bytes: ByteString): Unit = stub(); fun writeString(text: String): Unit = stub() }
object PathUtil {
    /**
     * These separator and dot-segment fields are all null here, whereas Okio's path code keeps
     * non-null ByteStrings for them.
     */
    @JvmField val SLASH: ByteString? = null
    @JvmField val BACKSLASH: ByteString? = null
    @JvmField val DOT: ByteString? = null
    @JvmField val DOT_DOT: ByteString? = null
    @JvmStatic fun rootLength(path: FilePath): Int = stub()
    @JvmStatic fun separatorOf(path: FilePath): ByteString? = stub()
    @JvmStatic fun toSeparator(separator: String): ByteString = stub()
    @JvmStatic fun toPath(buffer: Buffer, normalize: Boolean): FilePath = stub()
    @JvmStatic fun resolve(path: FilePath, child: FilePath, normalize: Boolean): FilePath = stub()
}
object PathPreconditions { @JvmStatic fun fail(a: String, b: Any?, c: String, d: Any?): Unit = stub() }

// Media3 fragmented MP4 track bundle (BlockWriter)
interface OutputSink { fun declare(format: SampleRef); fun write(data: ByteBuffer2, length: Int, part: Int) }
class TrackConfig { lateinit var flags: IntArray; lateinit var samples: SampleList }
class SampleList { @JvmField var blocks: Array<BlockInfo>? = null }
class CodecInfo { @JvmField var index = 0 }
class BlockTracker {
    lateinit var syncFlags: BooleanArray
    lateinit var codecInfo: CodecInfo
    @JvmField var blockOverride: BlockInfo? = null
    lateinit var runSizes: IntArray
    lateinit var sampleData: ByteBuffer2
    @JvmField var hasSubsampleData = false
    lateinit var subsampleFlags: BooleanArray
    @JvmField var sampleCount = 0
    @JvmField var startTime = 0L
    @JvmField var timeSet = false
    @JvmField var ready = false
}
class ByteBuffer2() {
    constructor(limit: Int) : this()
    lateinit var data: ByteArray
    fun wrap(limit: Int, bytes: ByteArray): Unit = stub()
    fun setPosition(position: Int): Unit = stub()
    fun resize(limit: Int): Unit = stub()
    fun readUnsignedShort(): Int = stub()
    fun skipBytes(count: Int): Unit = stub()
    fun readBytes(buffer: ByteArray, offset: Int, length: Int): Unit = stub()
}
object ActionHandler { @JvmField val DEFAULT: Any? = null; @JvmStatic fun accepts(kind: Any?): Boolean = stub() }
object Constants { @JvmField val LABEL: String? = null }

// Media3 offset period (OffsetPeriod)
interface d54
interface pn2 : d54 {
    fun isLoading(): Boolean
    fun selectTracks(selections: Array<w31?>, retainFlags: BooleanArray, streams: Array<kx3?>, resetFlags: BooleanArray, positionUs: Long): Long
    fun maybeThrowPrepareError()
    fun getBufferedPositionUs(): Long
    fun getNextLoadPositionUs(): Long
    fun getAdjustedSeekPositionUs(positionUs: Long, seekParameters: k24): Long
    fun prepare(callback: on2, positionUs: Long)
    fun getTrackGroups(): gv4
    fun continueLoading(request: r72): Boolean
    fun getBufferedPositionUsLegacy(): Long
    fun reevaluateBuffer()
    fun seekToUs(positionUs: Long): Long
    fun discardBuffer(positionUs: Long)
    fun reevaluateBufferAt(positionUs: Long)
}
interface on2 { fun onSourceUpdated(loader: d54); fun onContinueLoadRequested(period: pn2) }
class w31
interface kx3
class zs4(stream: kx3, offsetUs: Long) : kx3 { lateinit var m: kx3 }
class k24
class gv4
class q72(kind: Int) { @JvmField var a = 0L; @JvmField var b = 0f; @JvmField var c = 0L }
class r72(builder: q72) { @JvmField var a = 0L; @JvmField var b = 0f; @JvmField var c = 0L }
object b15 { @JvmField val a: String? = null }

// AndroidSVG text bounds and clip paths (SvgTextPathBuilder)
abstract class TextVisitor { abstract fun acceptChild(node: ElementNode): Boolean; abstract fun processText(text: String) }
class SvgDocument { fun resolveReference(id: String?): ElementRef? = stub() }
open class ElementNode { lateinit var document: SvgDocument }
class TextPathNode : ElementNode() { @JvmField var pathReference: String? = null }
open class ElementRef
class PathNode : ElementRef() { @JvmField var pathData: Any? = null; @JvmField var transform: Matrix? = null }
class PathConverter(pathData: Any?) { lateinit var path: Path }
class SvgRenderer {
    @JvmField var state: Any? = null
    fun isVisible(): Boolean = stub()
    companion object { @JvmStatic fun error(format: String, vararg args: Any?): Unit = stub() }
}
class SvgContext { lateinit var paint: Paint }

// AppCompat toolbar and menus (ToolbarMenuPresenter)
abstract class Toolbar(context: android.content.Context) : ViewGroup(context) {
    @JvmField var u: View? = null
    lateinit var t: View
    lateinit var Q: ArrayList<View>
    @JvmField var z = 0
    @JvmField var m: View? = null
    fun c(): Unit = stub()
    fun t(): Unit = stub()
    companion object { @JvmStatic fun h(): bu4 = stub() }
}
class bu4(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height) { @JvmField var a = 0; @JvmField var b = 0 }
interface js2 {
    fun collapseItemActionView(item: sr2): Boolean
    fun expandItemActionView(item: sr2): Boolean
    fun flushMenuItems(): Boolean
    fun initForMenu(context: android.content.Context, menu: or2)
    fun onMenuModeChange(menu: or2, allMenusClosing: Boolean)
    fun onSubMenuSelected(subMenu: wh4): Boolean
    fun updateMenuView()
}
class or2 { lateinit var f: ArrayList<Any?>; fun d(item: sr2): Boolean = stub(); fun getItem(index: Int): Any? = stub(); fun p(structureChanged: Boolean): Unit = stub() }
class sr2 { @JvmField var C = false; lateinit var n: or2; fun getActionView(): View = stub() }
class wh4
interface g70
class ur2 : g70 { lateinit var m: CollapsibleActionView }

// kotlinx.serialization / savedstate (SparseParcelableArraySerializer)
object z12 { @JvmStatic fun f(name: String, params: Array<j54>): l54 = stub() }
class ay3 { lateinit var a: Bundle; lateinit var c: String }
interface ma5 { companion object { @JvmField val E: k74? = null } }
class zx3 : ma5 { lateinit var K: Bundle; lateinit var M: String }
object cp3 { @JvmStatic fun a(type: Class<*>): x50 = stub() }
object f3 { @JvmStatic fun h(bundle: Bundle, key: String, type: Class<*>): SparseArray<*>? = stub() }
object s02 { @JvmStatic fun x(key: String): Unit = stub() }
class i11(kind: Int) { companion object { @JvmStatic fun e(message: Any?): Unit = stub(); @JvmStatic fun i(): Unit = stub() } }

// Compose semantics, animation, layout nodes; serialization builders (SwitchAction)
object n44 { @JvmField val y: SemanticsPropertyKey<Any?>? = null }
class ra3 { @JvmField var b: Any? = null; @JvmField var c: Any? = null }
class mj3 { @JvmField var a: Any? = null }
class jg(source: fz3)
class p01
class m21
object k01 { @JvmStatic fun d(spec: Any?, kind: Int): p01 = stub(); @JvmStatic fun e(spec: Any?, kind: Int): m21 = stub() }
object jw { @JvmField val d: JwSection? = null; @JvmStatic fun G(duration: Int, kind: Int, easing: Any?): Any? = stub() }
class ka4(clip: Boolean)
class y50 { companion object { @JvmStatic fun a(builder: y50, name: String, descriptor: j54?): Unit = stub() } }
object ah4 { @JvmField val b: j54? = null }
interface fv1 { fun execute() }
class w23 { @JvmField var a: fv1? = null }
interface z83
interface kg1 { fun c() }
class e33 { lateinit var G: ky1; @JvmField var f0: z83? = null; fun F(): Boolean = stub(); fun A1(force: Boolean): Unit = stub() }
