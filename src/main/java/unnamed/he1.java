package unnamed;

import kotlin.jvm.functions.Function3;

/** A Function3 whose body is e(). */
public interface he1 extends Function3 {
    Object e(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }
}
