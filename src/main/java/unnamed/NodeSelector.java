/*
 * Tests nodes by code: 1 matches nodes with no parent, and 0 matches nodes that are not Visitable
 * or have no children. Any other code matches nothing and prints as "target".
 */
package unnamed;

public final class NodeSelector implements i00 {
    public final int code;

    public NodeSelector(int code) {
        this.code = code;
    }

    @Override
    public final boolean matches(nv3 node) {
        int code = this.code;
        if (code == 1) {
            return node.parent == null;
        }
        if (code == 0) {
            return !(node instanceof Visitable) || ((Visitable) node).getChildren().size() == 0;
        }
        return false;
    }

    @Override
    public final String toString() {
        switch (code) {
            case 0:
                return "empty";
            case 1:
                return "root";
            default:
                return "target";
        }
    }
}
