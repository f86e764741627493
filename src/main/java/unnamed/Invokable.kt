package unnamed

/** The invoke of a suspend lambda with a receiver: (receiver, continuation). */
interface Invokable2 : Function2<Any?, Any?, Any?>

/** The invoke of a suspend lambda with three arguments and a continuation. */
interface Invokable4 : Function4<Any?, Any?, Any?, Any?, Any?>
