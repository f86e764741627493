package unnamed;

import kotlin.jvm.functions.Function0;

/** A Function0. */
public interface Provider extends Function0 {
    /** Stand-in for a library internal (a Function0 called as get()) that only copied library code uses. */
    default Object get() {
        return invoke();
    }
}
