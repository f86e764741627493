package unnamed;

import kotlin.jvm.functions.Function2;

/** A Function2. */
public interface ScopeFunction extends Function2 {
}
