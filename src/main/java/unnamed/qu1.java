package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics for Java callers: f is areEqual. */
public final class qu1 {
    private qu1() {
    }

    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
