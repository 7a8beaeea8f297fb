package com.welvetor.machpay.common.exception;

/**
 * Exception to be thrown whenever an encryption or decryption is failed
 */
public class EncryptionException extends RuntimeException {
	/**
	 * Leaves the message null, so a mapped response carries a null message.
	 */
	public EncryptionException() {
	}

	public EncryptionException(String message) {
		super(message);
	}
}
