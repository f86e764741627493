package unnamed;

import kotlin.jvm.functions.Function0;

/** A Function0. */
public interface Provider extends Function0 {
}
