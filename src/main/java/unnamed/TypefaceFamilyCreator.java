/*
 * Builds a Typeface by reflectively calling Typeface.createFromFamiliesWithDefault with one
 * family, "sans-serif" as fallback, and -1 for both int arguments.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceFamilyCreator extends iy4 {
    @Override
    public final Typeface createTypeface(Object obj) {
        try {
            // Array.newInstance gives the array a runtime component type of b, as a reflective
            // call with an array parameter requires.
            Object families = Array.newInstance(b, 1);
            Array.set(families, 0, obj);
            return (Typeface) h.invoke(null, families, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures come back unchecked, wrapped in RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Method getCreateMethod(Class cls) throws NoSuchMethodException {
        // The parameter types must match exactly: an array of cls, String, int, int; setAccessible
        // lets invoke reach the method even if it is not public.
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance((Class<?>) cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
