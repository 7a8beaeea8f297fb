package com.welvetor.machpay.common.exception;

/**
 * Exception thrown when a transaction amount exceed the set limit
 */
public class AmountLimitExceedException extends RuntimeException {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 4446398909832697168L;

	/**
	 * Constructor
	 */
	public AmountLimitExceedException() {
		// Default message, used when the caller gives no detail.
		super("Amount exceed the limit");
	}

	/**
	 * Constructor
	 *
	 * @param message
	 */
	public AmountLimitExceedException(String message) {
		super(message);
	}

	/**
	 * Constructor
	 *
	 * @param message
	 * @param throwable
	 */
	public AmountLimitExceedException(String message, Throwable throwable) {
		// Keeps the underlying cause so its stack trace travels with this exception.
		super(message, throwable);
	}
}
