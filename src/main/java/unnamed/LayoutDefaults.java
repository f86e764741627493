package unnamed;

public interface LayoutDefaults {
    /**
     * Builds a new zy1 on each call.
     */
    public static hu2 createDefaultSpec() {
        return new zy1(1.0f, true);
    }
}
