package com.welvetor.machpay.common.exception;

/**
 * Exception thrown whenever the user who is requesting for resource is unauthorized to make the request
 */
public class UnAuthorizedException extends RuntimeException {
	/**
	 * Default message. UnAuthorizedExceptionMapper returns it with status 401.
	 */
	public UnAuthorizedException() {
		super("Unauthorized access");
	}

	public UnAuthorizedException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying cause so its stack trace travels with this exception.
	 */
	public UnAuthorizedException(String message, Throwable throwable) {
		super(message, throwable);
	}
}
