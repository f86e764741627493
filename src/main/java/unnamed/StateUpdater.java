/*
 * Applies one captured value provider to an argument, with kind choosing the body: drawing a rect
 * in the provided color, pushing a provided float into a layer scope, returning the provided
 * value, or writing a clamped progress range to a receiver. Kinds 3, 4 and 7 call source only for
 * its effects and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function1 {
    public final int kind;
    public final Function0 source;

    public StateUpdater(int i, Function0 provider) {
        this.kind = i;
        this.source = provider;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                DrawingScope drawingScope = (DrawingScope) argument;
                DrawingScope.drawRect(drawingScope, ((ColorBox) this.source.invoke()).value, 0L, 0L, 0.0f, 126);
                return Unit.INSTANCE;
            case 1:
                LayerScope layerScope = (LayerScope) argument;
                layerScope.updateFloat(((Number) this.source.invoke()).floatValue());
                return Unit.INSTANCE;
            case 2:
                LayerScope layerScope2 = (LayerScope) argument;
                layerScope2.updateFloat(((Number) this.source.invoke()).floatValue());
                return Unit.INSTANCE;
            case 3:
                SuggestionTarget suggestionTarget = (SuggestionTarget) argument;
                this.source.invoke();
                return Unit.INSTANCE;
            case 4:
                Throwable throwable = (Throwable) argument;
                this.source.invoke();
                return Unit.INSTANCE;
            case 5:
                LayerScope layerScope3 = (LayerScope) argument;
                // Strategy 2 is set only on a change, and only that change marks bit 32768 in
                // dirtyFlags; the float is then applied in every case.
                if (layerScope3.strategy != 2) {
                    layerScope3.dirtyFlags = 32768 | layerScope3.dirtyFlags;
                    layerScope3.strategy = 2;
                }
                layerScope3.updateFloat(((Number) this.source.invoke()).floatValue());
                return Unit.INSTANCE;
            case 6:
                ((ScopeTarget) argument).getClass();
                return this.source.invoke();
            case 7:
                Insets insets = (Insets) argument;
                this.source.invoke();
                return Unit.INSTANCE;
            case 8:
                argument.getClass();
                return this.source.invoke();
            case 9:
                TriFunction function = (TriFunction) argument;
                // Returns the provider's value cast to Insets.
                return (Insets) this.source.invoke();
            default:
                PropertyReceiver receiver = (PropertyReceiver) argument;
                Object value = this.source.invoke();
                // NaN becomes null and then 0, so the range is never built from NaN.
                Float f = (Float) (Float.isNaN(((Number) value).floatValue()) ? null : value);
                float lower = 0.0f;
                float progress = f != null ? f.floatValue() : 0.0f;
                // Examples: -0.5 becomes 0, 1.7 becomes 1, 0.4 stays 0.4, and NaN becomes 0.
                if (progress >= 0.0f) {
                    lower = progress;
                }
                // Progress is clamped into 0..1
                float clamped = lower <= 1.0f ? lower : 1.0f;
                PropertyRef[] refs = PropertyRefs.REFS;
                PropertyKey key = PropertyKeys.PROGRESS_RANGE;
                PropertyRef ref = PropertyRefs.REFS[1];
                key.getClass();
                // The range pairs the clamped value with a FloatRange built from 1.0.
                receiver.set(key, new ProgressRange(clamped, new FloatRange(1.0f)));
                return Unit.INSTANCE;
        }
    }
}
