package unnamed;

import kotlin.jvm.functions.Function1;

/** A Function1. */
public interface Callback extends Function1 {
}
