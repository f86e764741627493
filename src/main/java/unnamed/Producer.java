package unnamed;

import kotlin.jvm.functions.Function0;

/** A Function0. */
public interface Producer extends Function0 {
}
