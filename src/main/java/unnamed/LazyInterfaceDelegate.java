/*
 * Forwards the four intrinsic-size queries of h75 to a policy held in Compose snapshot state. Each
 * call reads the state afresh, so the policy it holds at that moment answers.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.LayoutDirection;

public final class LazyInterfaceDelegate implements h75 {
    public final State delegateLazy;

    public LazyInterfaceDelegate(h75 measurePolicy) {
        // With structuralEqualityPolicy, writing a policy equal by equals counts as no change for
        // snapshot readers.
        this.delegateLazy = SnapshotStateKt.mutableStateOf(measurePolicy, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int getMinIntrinsicWidth(fq0 intrinsicMeasureScope) {
        return ((h75) this.delegateLazy.getValue()).getMinIntrinsicWidth(intrinsicMeasureScope);
    }

    @Override
    public final int getMaxIntrinsicWidth(fq0 intrinsicMeasureScope) {
        return ((h75) this.delegateLazy.getValue()).getMaxIntrinsicWidth(intrinsicMeasureScope);
    }

    @Override
    public final int getMinIntrinsicHeight(fq0 intrinsicMeasureScope, LayoutDirection direction) {
        return ((h75) this.delegateLazy.getValue()).getMinIntrinsicHeight(intrinsicMeasureScope, direction);
    }

    @Override
    public final int getMaxIntrinsicHeight(fq0 intrinsicMeasureScope, LayoutDirection direction) {
        return ((h75) this.delegateLazy.getValue()).getMaxIntrinsicHeight(intrinsicMeasureScope, direction);
    }
}
