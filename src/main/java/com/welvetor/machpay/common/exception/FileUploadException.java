package com.welvetor.machpay.common.exception;

/**
 * Exception to be thrown whenever a file upload is failed
 */
public class FileUploadException extends RuntimeException {
	/**
	 * Leaves the message null, so a mapped response carries a null message.
	 */
	public FileUploadException() {

	}

	public FileUploadException(String message) {
		super(message);
	}
}
