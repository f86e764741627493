/*
 * Shared singleton of ContentBase that adds no state or behaviour, so INSTANCE can be reused
 * everywhere.
 */
package unnamed;

public final class DefaultContent extends ContentBase {
    public static final DefaultContent INSTANCE = new DefaultContent();
}
