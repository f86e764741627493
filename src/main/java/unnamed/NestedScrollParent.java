/*
 * Declares the callbacks a nested scroll parent receives: start, accept and stop, the post-scroll
 * with consumed and unconsumed deltas, and the pre-scroll.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public interface NestedScrollParent {
    boolean onStartNestedScroll(View child, View target, int nestedScrollAxes, int type);
    void onNestedScrollAccepted(View child, View target, int axes, int type);
    void onStopNestedScroll(View target, int type);
    void onNestedScroll(NestedScrollView target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);
    /**
     * The parent reports how much of dx and dy it used by writing into the consumed array.
     */
    void onNestedPreScroll(int dx, int dy, int[] consumed, int type);
}
