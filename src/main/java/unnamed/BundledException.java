/*
 * An exception carrying an error code, an extras bundle and a timestamp, with isSameError
 * comparing code, message, timestamp and cause while leaving out the bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public class BundledException extends Exception {
    public final int errorCode;

    public final Bundle extras;
    public final long timestamp;

    /**
     * The field keys are the indices 0 to 5 written in base 36, so each is a single character from
     * "0" to "5".
     */
    public static final String FIELD_KEY_0;
    public static final String FIELD_KEY_1;
    public static final String FIELD_KEY_2;
    public static final String FIELD_KEY_3;
    public static final String FIELD_KEY_4;
    public static final String FIELD_KEY_5;

    static {
        // makes sure Platform is initialized first
        String platformName = Platform.NAME;
        FIELD_KEY_0 = Integer.toString(0, 36);
        FIELD_KEY_1 = Integer.toString(1, 36);
        FIELD_KEY_2 = Integer.toString(2, 36);
        FIELD_KEY_3 = Integer.toString(3, 36);
        FIELD_KEY_4 = Integer.toString(4, 36);
        FIELD_KEY_5 = Integer.toString(5, 36);
    }

    public BundledException(String errorMessage, Throwable cause, final int errorCode, final Bundle extras, final long timestamp) {
         super(errorMessage, cause);
         this.errorCode = errorCode;
         this.extras = extras;
         this.timestamp = timestamp;
    }

     /**
      * Causes match when both are null, or both are non-null with equal messages and the same
      * class; their stack traces are not compared.
      */
     public boolean isSameError(BundledException bundledException) {
         if (this == bundledException) {
             return true;
         }
         if (bundledException == null || getClass() != bundledException.getClass()) {
             return false;
         }
         Throwable cause = getCause();
         Throwable cause2 = bundledException.getCause();
         if (cause == null || cause2 == null) {
             if (cause != cause2) {
                 return false;
             }
         } else if (!Objects.equals(cause.getMessage(), cause2.getMessage()) || !cause.getClass().equals(cause2.getClass())) {
             return false;
         }
         // Exceptions with equal code, message and timestamp match here even when their extras
         // bundles differ.
         return this.errorCode == bundledException.errorCode && Objects.equals(getMessage(), bundledException.getMessage()) && this.timestamp == bundledException.timestamp;
     }
}
