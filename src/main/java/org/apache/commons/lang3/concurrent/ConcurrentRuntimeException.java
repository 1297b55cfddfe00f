/*
 * Unchecked counterpart of ConcurrentException with the same three constructor shapes; causes
 * likewise go through ConcurrentUtils.checkedException before RuntimeException stores them.
 */
package org.apache.commons.lang3.concurrent;

public class ConcurrentRuntimeException extends RuntimeException {
    /**
     * Fixed serialization version for compatible deserialization.
     */
    public static final long serialVersionUID = -6582182735562919670L;

    public ConcurrentRuntimeException() {
        super();
    }

    public ConcurrentRuntimeException(String message, Throwable cause) {
        super(message, ConcurrentUtils.checkedException(cause));
    }

    public ConcurrentRuntimeException(Throwable cause) {
        super(ConcurrentUtils.checkedException(cause));
    }
}
