/*
 * Node that exposes its children and accepts a Visitor, which may raise VisitException.
 */
package unnamed;

import java.util.List;

public interface Visitable {
    List getChildren();

    void accept(Visitor traversor) throws VisitException;
}
