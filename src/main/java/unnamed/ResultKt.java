/*
 * Java access to Kotlin's Result internals for code that drives coroutines by hand. failure boxes
 * a Throwable as a failed result, and throwOnFailure checks a resumed value before it is used.
 */
package unnamed;

/** Kotlin's Result helpers: throwOnFailure rethrows the exception of a failed result. */
public final class ResultKt {
    private ResultKt() {
    }

    /** The boxed failed result of a thrown exception. */
    public static Object failure(Throwable thrown) {
        return kotlin.ResultKt.createFailure(thrown);
    }

    public static void throwOnFailure(Object result) {
        // A value that is not a boxed failure passes through without effect.
        kotlin.ResultKt.throwOnFailure(result);
    }
}
