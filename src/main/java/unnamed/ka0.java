package unnamed;

/** A composable lambda: the same as ComposableContent. */
public final class ka0 extends ComposableContent {
    public ka0(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
