/*
 * Checked exception type whose cause-taking constructors pass the cause through
 * ConcurrentUtils.checkedException before the Exception superclass stores it.
 */
package org.apache.commons.lang3.concurrent;

public class ConcurrentException extends Exception {
    /**
     * Fixed serialization version, so serialized instances stay compatible on deserialization.
     */
    public static final long serialVersionUID = 6622707671812226130L;

    public ConcurrentException() {
        super();
    }

    public ConcurrentException(String message, Throwable cause) {
        super(message, ConcurrentUtils.checkedException(cause));
    }

    public ConcurrentException(Throwable cause) {
        super(ConcurrentUtils.checkedException(cause));
    }
}
