/*
 * Lets Java composables get a composable lambda that is remembered across recompositions under its
 * key and always tracked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * rememberComposableLambda for Java callers: a remembered, tracked composable lambda under a key,
 * typed as the composable function type the callee takes.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T rememberLambda(int key, Object block, Composer composer) {
        // The cast is unchecked, so a wrong target type fails only where the result is later used.
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
