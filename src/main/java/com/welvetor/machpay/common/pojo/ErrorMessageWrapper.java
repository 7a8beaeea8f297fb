package com.welvetor.machpay.common.pojo;

/**
 * Body of an error response, written as JSON by the exception mappers
 */
public class ErrorMessageWrapper {

	/**
	 * HTTP status code of the response
	 */
	private int status;

	/**
	 * Message telling what went wrong
	 */
	private String message;

	/**
	 * @return HTTP status code
	 */
	public int getStatus() {
		// Jackson binds JSON through these accessors, so a body field with no matching property is
		// refused with 400.
		return status;
	}

	/**
	 * @param status HTTP status code
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * @return message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @param message message
	 */
	public void setMessage(String message) {
		this.message = message;
	}
}
