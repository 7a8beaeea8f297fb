package com.welvetor.machpay.common.exception;

/**
 * Exception thrown when a merchant can not do any transaction currently
 */
public class IneligibleForTransactionException extends RuntimeException {

	/**
	 * Serial Verision UID
	 */
	private static final long serialVersionUID = 4446398909832697168L;

	/**
	 * Constructor
	 */
	public IneligibleForTransactionException() {
		// Default message, used when the caller gives no reason.
		super("Can not send money currently");
	}

	/**
	 * Constructor
	 *
	 * @param message
	 */
	public IneligibleForTransactionException(String message) {
		super(message);
	}

	/**
	 * Constructor
	 *
	 * @param message
	 * @param throwable
	 */
	public IneligibleForTransactionException(String message, Throwable throwable) {
		// Keeps the underlying cause so its stack trace travels with this exception.
		super(message, throwable);
	}
}
