// Stand-in for a library internal that only copied library code uses (Compose runtime, ui, material3 internals of ComposeSectionLambda)
@file:Suppress("unused", "UNUSED_PARAMETER", "ClassName")

package unnamed

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier

class qa0
class ci2
class nf0
class of0
class hg4
class gb4
class t41
class k53
class v12
class i12
class mx3
class lx2
class bi4(policy: ho2)
class d12(holder: mx3, provider: StateAction)
interface zj3
class ak3 : zj3
class ld(view: View) : zj3
class jf(state: v12, factory: d12, layout: bi4, scheduler: zj3, kind: Int)
class es0(effect: (Any?) -> Any?)
class xw4(state: v12) : Modifier.Element
class b8(kind: Int, factory: d12, policy: i12)
class qc2(kind: Int, label: String, state: gb4, selected: Boolean)
class v02(animatable: nf, selected: Boolean, spec: n61, onSelect: () -> Any?, extra: Any?)
class md2(animatable: nf, selected: Boolean, spec: n61, extra: Any?, kind: Int)
class fi0(enabled: Boolean)
class fw(holder: fi0, extra: Any?, kind: Int)
class c5(holder: fi0, shape: k53, tint: tq4, colors: r32, style: dd4, kind: Int)
class dd4 { @JvmField val a = 0L }
interface d75
class i32 : d75 { fun b(): Boolean = stub() }
interface gf4 { fun getValue(): Any? }
class ch { lateinit var n: gf4 }
class nf { lateinit var c: ch }
class JwSection { fun c(label: String, enabled: Boolean, holder: nf0, content: (Any?, Any?, Any?) -> Any?, action: () -> Any?, composer: Composer, changed: Int): Unit = stub() }
class au3
object jb0 { @JvmField val c: Any? = null }
object p02 { @JvmStatic fun y(setter: qa0?, composer: Composer, value: Any?): Unit = stub(); @JvmStatic fun x(composer: Composer): Unit = stub() }
object na {
    @JvmStatic fun s(modifier: Modifier, draw: (Any?) -> Any?): Modifier = stub()
}
object lb3 {
    @JvmStatic fun h(onClick: () -> Any?, modifier: Any?, enabled: Boolean, a: Any?, b: Any?, c: Any?, content: Any?, composer: Composer, changed: Int, mask: Int): Unit = stub()
}
object bh4 { @JvmStatic fun V(text: String): Boolean = stub() }
object sr1 { @JvmStatic fun c(message: String): Unit = stub() }
object q02 { @JvmStatic fun L(kind: Int, composer: Composer): n61 = stub() }
object f44 { @JvmStatic fun a(modifier: Modifier, merge: Boolean, properties: (Any?) -> Any?): Modifier = stub() }
object sw { @JvmStatic fun c(alignment: Any?, propagate: Boolean): ci2 = stub() }
object kc0 { @JvmField val y: CompositionLocal<Any?>? = null; @JvmField val u: CompositionLocal<Any?>? = null }
object s43 { @JvmField val a: lx2? = null }
object w12 { @JvmField val a = 0 }
object py { @JvmStatic fun f(state: bi4, modifier: Modifier, measure: (Any?, Any?) -> Any?, composer: Composer, changed: Int): Unit = stub() }
object ft3 { @JvmStatic fun y(modifier: Modifier?, scaleX: Float, scaleY: Float, alpha: Float, a: Float, shape: Any?, clip: Boolean, mask: Int): Modifier = stub() }
