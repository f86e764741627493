package unnamed;

import kotlin.jvm.functions.Function0;

/** A Function0 whose body is a(). */
public interface qd1 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
