/*
 * Checked exception that carries an integer code next to its message. Both constructors run
 * Preconditions.checkNotEmpty on the message, so a null or empty message throws before the code is
 * stored.
 */
package app.error;

import com.google.android.gms.common.internal.Preconditions;

public final class CodedException extends Exception {
    /**
     * The caller picks this value and no range is enforced, so zero or negative codes are
     * accepted.
     */
    public final int code;

    public CodedException(String message, int code) {
        super(message);
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");

        this.code = code;
    }

    public CodedException(String message, int code, Throwable cause) {
        super(message, cause);
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");

        this.code = code;
    }
}
