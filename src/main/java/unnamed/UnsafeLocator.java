/*
 * Finds the sun.misc.Unsafe instance by reading each declared field of Unsafe statically and
 * returning the first whose value is an Unsafe. Code 0 throws NoSuchFieldError when none is found,
 * and any other code returns null instead. IllegalAccessException from a field read propagates; as
 * a PrivilegedExceptionAction, AccessController.doPrivileged would wrap it in
 * PrivilegedActionException.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLocator implements PrivilegedExceptionAction {
    public final int code;

    public UnsafeLocator(int code) {
        this.code = code;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        Field[] fields;
        switch (this.code) {
            case 0: {
                fields = Unsafe.class.getDeclaredFields();
                int count = fields.length;
                for (int i = 0; i < count; i++) {
                    Field field = fields[i];
                    field.setAccessible(true);
                    // get(null) reads the field as static.
                    Object obj = field.get(null);
                    if (Unsafe.class.isInstance(obj)) {
                        return Unsafe.class.cast(obj);
                    }
                }
                throw new NoSuchFieldError("the Unsafe");
            }
            default: {
                fields = Unsafe.class.getDeclaredFields();
                Unsafe unsafe = null;
                int count = fields.length;
                int i = 0;
                while (true) {
                    if (i >= count) {
                        break;
                    }
                    Field field = fields[i];
                    field.setAccessible(true);
                    Object obj = field.get(null);
                    if (!Unsafe.class.isInstance(obj)) {
                        i++;
                    } else {
                        unsafe = (Unsafe) Unsafe.class.cast(obj);
                        break;
                    }
                }
                // Still null here when the scan ended without a match.
                return unsafe;
            }
        }
    }
}
