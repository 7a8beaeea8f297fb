package com.welvetor.machpay.common.exception;

/**
 * Exception thrown whenever the request parameter is not in proper format
 */
public class ParameterFormatException extends RuntimeException {
    /**
     * Unchecked. The message stays null when no detail is given.
     */
    public ParameterFormatException() {
    }

    public ParameterFormatException(String message) {
        super(message);
    }
}
