/*
 * Dispatches invoke on the variant fixed at construction. Each case casts the argument to the type
 * it expects, so a call with another type throws ClassCastException. Most cases write semantics
 * onto a SemanticsPropertyReceiver through o44 or n44 and return Unit. Others build a value from
 * the argument: range or map-entry text, transition specs, wrapper objects or a Boolean.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import com.sydavio.aerial.data.NumberNormalizer;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * One callback class serves many small behaviours. Any variant without a case falls to default,
 * which casts the object to String and passes it to NumberNormalizer.parseNumber.
 */
public final class SwitchAction
implements Function1 {
    // Selects which of the small callbacks sharing this class runs
    public final int variant;

    public SwitchAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object object) {
        Object unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                // Cases 0, 10 and 27 all end in o44.m, and case 27 also null-checks the receiver
                // first.
                o44.m((SemanticsPropertyReceiver)object);
                return unit;
            }
            case 1: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)object;
                KProperty[] properties = o44.a;
                receiver.set(n44.y, unit);
                return unit;
            }
            case 2: {
                ra3 range = (ra3)object;
                return vj3.g("[", range.b, ", ", range.c, ")");
            }
            case 3: {
                Map.Entry entry = (Map.Entry)object;
                // A null entry fails here with NullPointerException before its value is read.
                entry.getClass();
                Object value = entry.getValue();
                String text;
                // Byte arrays are listed element by element, since String.valueOf on an array
                // would not show its contents. For example, {1, -2} gives "[1, -2]" and an empty
                // array gives "[]".
                if (value instanceof byte[]) {
                    byte[] bytes = (byte[])value;
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append((CharSequence)"[");
                    int n2 = bytes.length;
                    int n3 = 0;
                    for (int n = 0; n < n2; ++n) {
                        byte by = bytes[n];
                        // n3 counts the elements written, so ", " goes before every element except
                        // the first.
                        if (++n3 > 1) {
                            stringBuilder.append((CharSequence)", ");
                        }
                        stringBuilder.append((CharSequence)String.valueOf(by));
                    }
                    stringBuilder.append((CharSequence)"]");
                    text = stringBuilder.toString();
                } else {
                    // Other values, null included, go through String.valueOf, so null prints as
                    // "null".
                    text = String.valueOf(entry.getValue());
                }
                // The line is indented by two spaces. For example, key a "size" with value 3 gives
                // "  size = 3".
                return "  " + ((mj3)entry.getKey()).a + " = " + text;
            }
            case 4: {
                fz3 source = (fz3)object;
                return new jg(source);
            }
            case 5: {
                bg transition = (bg)object;
                // Cases 5 and 6 are identical and ignore the transition. Each returns a new hf0
                // built from k01.d and k01.e, each given jw.G(700, 6, null) and 2.
                return new hf0(k01.d(jw.G(700, 6, null), 2), k01.e(jw.G(700, 6, null), 2));
            }
            case 6: {
                bg transition = (bg)object;
                return new hf0(k01.d(jw.G(700, 6, null), 2), k01.e(jw.G(700, 6, null), 2));
            }
            case 7: {
                // Case 7 ignores its argument.
                return unit;
            }
            case 8: {
                y50 builder = (y50)object;
                // Case 8 adds a "type" entry and a "value" entry to the y50 builder.
                y50.a(builder, "type", ah4.b);
                y50.a(builder, "value", z12.f("Any", new j54[0]));
                return unit;
            }
            case 9: {
                o44.j((SemanticsPropertyReceiver)object, 4);
                return unit;
            }
            case 10: {
                o44.m((SemanticsPropertyReceiver)object);
                return unit;
            }
            case 11: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)object;
                // Case 11 only casts, and changes nothing on the receiver.
                return unit;
            }
            case 12: {
                q13 state = (q13)object;
                return new p13(state);
            }
            case 13: {
                fv1 pending = ((w23)object).a;
                // Case 13 runs the pending fv1 only when w23.a is set, and otherwise does nothing.
                if (pending != null) {
                    pending.execute();
                }
                return unit;
            }
            case 14: {
                e33 node = (e33)object;
                // The handler is read before the try block, so any Throwable from F or A1 goes to
                // node.G's Z.
                ky1 handler = node.G;
                try {
                    if (node.F()) {
                        node.A1(true);
                    }
                    return unit;
                }
                catch (Throwable throwable) {
                    handler.Z(throwable);
                    throw null;
                }
            }
            case 15: {
                z83 layer = ((e33)object).f0;
                // Case 15 calls c on the node's f0 only when it is set. A value that is not a kg1
                // throws ClassCastException.
                if (layer != null) {
                    ((kg1)layer).c();
                }
                return unit;
            }
            case 16: {
                ((Long)object).getClass();
                return unit;
            }
            case 17: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)object;
                receiver.getClass();
                // Cases 17 to 24 and 28 differ only in the float given to o44.n: 1, 7, 8, 9, 2, 4,
                // 5, 0 and 10.
                o44.n(receiver, 1.0f);
                return unit;
            }
            case 18: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)object;
                receiver.getClass();
                o44.n(receiver, 7.0f);
                return unit;
            }
            case 19: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)object;
                receiver.getClass();
                o44.n(receiver, 8.0f);
                return unit;
            }
            case 20: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)object;
                receiver.getClass();
                o44.n(receiver, 9.0f);
                return unit;
            }
            case 21: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)object;
                receiver.getClass();
                o44.n(receiver, 2.0f);
                return unit;
            }
            case 22: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)object;
                receiver.getClass();
                o44.n(receiver, 4.0f);
                return unit;
            }
            case 23: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)object;
                receiver.getClass();
                o44.n(receiver, 5.0f);
                return unit;
            }
            case 24: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)object;
                receiver.getClass();
                o44.n(receiver, 0.0f);
                return unit;
            }
            case 25: {
                bg transition = (bg)object;
                transition.getClass();
                p01 enter = k01.d(null, 3);
                m21 exit = k01.e(null, 3);
                // Case 25 builds an hf0 from k01.d(null, 3) and k01.e(null, 3), passes it with
                // ka4(false) to transition.a, and returns the result.
                return transition.a(new hf0(enter, exit), new ka4(false));
            }
            case 26: {
                // Case 26 returns Boolean true for any non-null String and false for null. A
                // non-String argument throws ClassCastException.
                return (String)object != null;
            }
            case 27: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)object;
                receiver.getClass();
                o44.m(receiver);
                return unit;
            }
            case 28: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)object;
                receiver.getClass();
                o44.n(receiver, 10.0f);
                return unit;
            }
            default: {
                return NumberNormalizer.parseNumber((String)object);
            }
        }
    }
}
