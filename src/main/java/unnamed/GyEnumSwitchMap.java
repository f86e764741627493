/*
 * Maps gy1 values by index to switch case numbers: slot 4 gets 1, all others 0.
 */
package unnamed;

public abstract class GyEnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$gy1;

    static {
        int[] map = new int[gy1.values().length];
        try {
            map[4] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$gy1 = map;
    }
}
