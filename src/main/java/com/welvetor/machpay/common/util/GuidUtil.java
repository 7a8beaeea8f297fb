package com.welvetor.machpay.common.util;

import java.util.UUID;

/**
 * Guid generator utility
 */
public class GuidUtil {

	/**
	 * Private constructor so that GuidUtil is not instantiated
	 */
	private GuidUtil() {
	}

	/**
	 * Generates the guid
	 *
	 * @return - return guid
	 */
	public static UUID generate() {
		// Random version 4 UUID. Uniqueness is probabilistic; nothing checks for earlier values.
		return UUID.randomUUID();
	}
}
