package com.welvetor.machpay.common.exception;

/**
 * Exception thrown whenever an internal server error occurs
 */
public class InternalServerError extends RuntimeException {
	/**
	 * Unchecked. InternalServerErrorMapper turns it into a 500 response.
	 */
	public InternalServerError() {
	}

	/**
	 * The message becomes the message field of the error body, as the test asserts.
	 */
	public InternalServerError(String message) {
		super(message);
	}
}
