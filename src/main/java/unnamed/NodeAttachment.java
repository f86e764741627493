/*
 * Node that adds itself to its owner's registry when attached and removes itself on detach; it
 * never asks to be retained.
 */
package unnamed;

public final class NodeAttachment extends AbstractNode {
    public AttachmentOwner owner;

    public NodeAttachment(AttachmentOwner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean isRetained() {
        return false;
    }

    @Override
    public final void onAttach() {
        AttachmentOwner current = this.owner;
        // Removing before adding leaves a single registry entry even when onAttach runs twice
        // without a detach in between.
        if (current != null) {
            current.registry.remove(this);
        }

        if (current != null) {
            current.registry.add(this);
        }
        this.owner = current;
    }

    @Override
    public final void onDetach() {
        AttachmentOwner current = this.owner;
        if (current != null) {
            current.registry.remove(this);
        }
    }
}
