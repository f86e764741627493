/*
 * Holds a pressedAnimatable next to fixed values (weight 0, alignment null, compression limit 0),
 * so instances differ only in the animatable.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;

public final class ButtonGroupParentData {

    public Animatable pressedAnimatable;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ButtonGroupParentData) {
            ButtonGroupParentData that = (ButtonGroupParentData) other;
            if (Float.compare(0.0f, 0.0f) == 0 && this.pressedAnimatable == that.pressedAnimatable) {
                // Needs the same class and the very same animatable instance, and then yields
                // et0.b(0f, 0f); the Float.compare before it always holds.
                return et0.b(0.0f, 0.0f);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode(0.0f) is 0, so the result is pressedAnimatable.hashCode() * 961: 2 gives
        // 1922. A null animatable throws here, though equals accepts it.
        int weightHash = Float.hashCode(0.0f);
        // the alignment is always null and contributes 0, hence 31 * 31
        return Float.hashCode(0.0f) + ((this.pressedAnimatable.hashCode() + (weightHash * 31)) * 961);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ButtonGroupParentData(weight=");
        sb.append(0.0f);
        sb.append(", pressedAnimatable=");
        sb.append(this.pressedAnimatable);
        sb.append(", alignment=");
        sb.append((Object) null);
        sb.append(", compressionLimit=");
        sb.append((Object) et0.c(0.0f));
        sb.append(')');
        return sb.toString();
    }
}
