package unnamed;

import kotlin.jvm.functions.Function2;

/** A Function2. */
public interface Callback2 extends Function2 {
}
