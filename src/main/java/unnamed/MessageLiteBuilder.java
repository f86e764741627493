/*
 * Builds messages by copy-on-write: the builder keeps an immutable default instance and a working
 * instance. buildPartial freezes the working instance in place and returns it, and ensureMutable
 * swaps in a fresh copy of the default with the frozen contents merged in, so edits never reach a
 * message already handed out.
 */
package unnamed;

public abstract class MessageLiteBuilder implements Cloneable {
  public final GeneratedMessage defaultInstance;
  public GeneratedMessage instance;

  /**
   * The default instance must already be immutable; a mutable one is rejected before any copy is
   * made.
   */
  public MessageLiteBuilder(GeneratedMessage messageLite) {
    this.defaultInstance = messageLite;
    if (messageLite.isMutable()) {
      ErrorUtils.fail("Default instance must be immutable.");
      throw null;
    }
    this.instance = messageLite.copyInstance();
  }

  public final GeneratedMessage build() {
    GeneratedMessage partial = buildPartial();
    boolean initialized = GeneratedMessage.isInitialized(partial, true);
    if (!initialized) {
      throw new UninitializedMessageException();
    }
    return partial;
  }

  /**
   * Afterwards the builder's instance is frozen, so the next ensureMutable copies it rather than
   * editing the message just returned.
   */
  public final GeneratedMessage buildPartial() {
    if (!this.instance.isMutable()) {
      return this.instance;
    }
    GeneratedMessage current = this.instance;
    SchemaRegistry.INSTANCE.schemaFor(current.getClass()).makeImmutable(current);
    current.markImmutable();
    return this.instance;
  }

  /**
   * The merge target starts as a copy of the default instance, so every field value comes from the
   * frozen instance.
   */
  public final void ensureMutable() {
    boolean mutable = this.instance.isMutable();
    if (!mutable) {
      GeneratedMessage copyOfInstance = this.defaultInstance.copyInstance();
      GeneratedMessage messageLite = this.instance;
      SchemaRegistry.INSTANCE.schemaFor(copyOfInstance.getClass()).mergeFrom(copyOfInstance, messageLite);
      this.instance = copyOfInstance;
    }
  }

  @Override
  public final Object clone() {
    // 5 asks the default instance for a new builder
    MessageLiteBuilder copy = (MessageLiteBuilder) this.defaultInstance.dynamicMethod(5);
    // The new builder gets the frozen instance, so edits made through ensureMutable on either
    // builder go to separate copies.
    copy.instance = buildPartial();
    return copy;
  }
}
