package unnamed;

import kotlin.text.StringsKt;

/** Kotlin string helpers for Java callers. */
public final class StringUtilsKt {
    private StringUtilsKt() {
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }
}
