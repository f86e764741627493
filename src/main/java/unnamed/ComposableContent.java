/*
 * Wraps one Compose runtime ComposableLambda so that Java code can pass it wherever a Kotlin
 * function of two to five parameters is expected. Each invoke arity forwards its leading arguments
 * unchanged and casts its last two to the Composer and the Integer changed flags. Callers must
 * therefore always put those two last, in that order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * A composable lambda with a key, through the Compose runtime's ComposableLambda: its block takes
 * the lambda's arguments, then the composer and the changed flags.
 */
public class ComposableContent implements Function2, Function3, Function4, Function5 {
    private final ComposableLambda lambda;

    public ComposableContent(int key, Object block, boolean tracked) {
        // The lambda instance is created once per wrapper, so one wrapper object keeps the same
        // lambda for its whole life.
        lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A changed value that is not an Integer throws ClassCastException here, before the block
        // runs.
        return lambda.invoke((Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return lambda.invoke(p1, (Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return lambda.invoke(p1, p2, (Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return lambda.invoke(p1, p2, p3, (Composer) composer, (Integer) changed);
    }
}
