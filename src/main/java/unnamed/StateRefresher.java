package unnamed;

import androidx.compose.runtime.Composer;

/** rememberComposableLambda for Java callers, under another name: the same as ComposableLambdas. */
public final class StateRefresher {
    private StateRefresher() {
    }

    public static <T> T composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }
}
