package unnamed;

import kotlin.jvm.functions.Function4;

/** A Function4 whose body is n(). */
public interface ie1 extends Function4 {
    Object n(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return n(p1, p2, p3, p4);
    }
}
