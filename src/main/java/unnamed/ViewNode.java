/*
 * A tv3 node that also implements xu3 and reports its name as view.
 */
package unnamed;

public final class ViewNode extends tv3 implements xu3 {
    @Override
    public final String getName() {
        return "view";
    }
}
