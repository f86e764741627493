package unnamed;

import kotlin.jvm.functions.Function1;

/** A Function1 whose body is b(). */
public interface sd1 extends Function1 {
    Object b(Object p1);

    @Override
    default Object invoke(Object p1) {
        return b(p1);
    }
}
