package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics for Java callers: f is areEqual, p is compare. */
public final class qu1 {
    private qu1() {
    }

    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int p(long first, long second) {
        return Intrinsics.compare(first, second);
    }
}
