package com.welvetor.machpay.common.exception;

/**
 * Exception thrown whenever the api to be called is not proper or
 * internal server error occurs
 */
public class ApiException extends RuntimeException {
	/**
	 * Unchecked, so callers need not declare it. ApiExceptionMapper turns it into a 500 response.
	 */
	public ApiException() {
		super("ApiException Occured");
	}

	public ApiException(String message) {
		super(message);
	}
}
