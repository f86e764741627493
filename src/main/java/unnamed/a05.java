package unnamed;

import kotlin.Unit;

/** Kotlin's Unit for Java callers. */
public final class a05 {
    public static final Unit a = Unit.INSTANCE;

    private a05() {
    }
}
