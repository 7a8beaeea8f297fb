package com.welvetor.machpay.common.exception;

/**
 * Exception thrown whenever a token provided is invalid
 */
public class InvalidTokenException extends RuntimeException {
	/**
	 * Leaves the message null. The mapper still answers with status 401.
	 */
	public InvalidTokenException() {
	}

	public InvalidTokenException(String message) {
		super(message);
	}
}
