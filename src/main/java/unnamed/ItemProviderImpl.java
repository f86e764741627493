/*
 * Supplies a list's item count, keys, content types, index lookup and per-item composable from
 * three collaborators. itemsSource gives count, types and fallback keys, itemContentFactory gives
 * preferred keys and index lookup, and state feeds r12.g. Item follows the Compose restart-group
 * protocol, so recomposition can skip it when inputs are unchanged or re-run it alone.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;

public final class ItemProviderImpl implements f12 {
    public final c02 state;
    public final iz1 itemsSource;
    public final dd1 itemContentFactory;

    public ItemProviderImpl(c02 state, iz1 itemsSource, dd1 itemContentFactory) {
        this.state = state;
        this.itemsSource = itemsSource;
        this.itemContentFactory = itemContentFactory;
    }

    @Override
    public final int getItemCount() {
        return this.itemsSource.p().n;
    }

    @Override
    public final Object getItemKey(int i) {
        Object key = this.itemContentFactory.v(i);
        // A null from itemContentFactory makes itemsSource supply the key.
        return key == null ? this.itemsSource.q(i) : key;
    }

    @Override
    public final Object getItemType(int i) {
        return this.itemsSource.m(i);
    }

    @Override
    public final void Item(int index, Object key, Composer composer, int changed) {
        composer = composer.startRestartGroup(1493551140);
        // Change flags for index, key and this are folded into dirty alongside the caller's
        // changed bits.
        int dirty = (composer.changed(index) ? 4 : 2) | changed | (composer.changedInstance(key) ? 32 : 16) | (composer.changed(this) ? 256 : 128);
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            r12.g(key, index, this.state.q, ComposeInternals.Q(726189336, new l5(index, 2, this), composer), composer,
                    dirty >> 3 & 14 | 3072 | dirty << 3 & 112);
        } else {
            // Skips the body when shouldExecute reports nothing relevant changed.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart that re-calls Item with the same index, key and changed flags.
            scope.updateScope(new j20(this, index, key, changed, 4));
        }
    }

    @Override
    public final int getIndexOf(Object obj) {
        return this.itemContentFactory.u(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemProviderImpl)) {
            return false;
        }
        // Only itemsSource is compared, so providers with different state or itemContentFactory
        // still compare equal; hashCode uses the same field, keeping the two consistent.
        return Intrinsics.areEqual(this.itemsSource, ((ItemProviderImpl) obj).itemsSource);
    }

    @Override
    public final int hashCode() {
        return this.itemsSource.hashCode();
    }
}
