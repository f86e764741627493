package unnamed;

import kotlin.jvm.functions.Function5;

/** A Function5 whose body is i(). */
public interface je1 extends Function5 {
    Object i(Object p1, Object p2, Object p3, Object p4, Object p5);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return i(p1, p2, p3, p4, p5);
    }
}
