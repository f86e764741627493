/*
 * A leaf visitable node named solidColor: accept does nothing, and getChildren returns the shared
 * empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SolidColorBrush extends nv3 implements Visitable {
    @Override
    public final void accept(Visitor visitor) {
    }

    @Override
    public final List getChildren() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final String getName() {
        return "solidColor";
    }
}
