package com.welvetor.machpay.common.util;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.core.GenericType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

/**
 * Static helper for authenticated GET calls; it has no instances and no shared client.
 */
public class HttpUtil {

	/**
	 * Header names the remote API expects for the client credentials.
	 */
	private static final String CLIENT_ID = "Client-Id";

	private static final String CLIENT_SECRET = "Client-Secret";

	/**
	 * Private constructor so that this class is not instantiated
	 */
	private HttpUtil() {
	}

	/**
	 * It does get request at $url and returns response if response status is ok
	 * else throws {@link WebApplicationException}
	 * 
	 * @param url
	 * @return instance of $entity type
	 * @throws WebApplicationException
	 */
	public static <T> T get(final String url, String clientId, String clientSecret, GenericType<T> entityType)
			throws WebApplicationException {
		// A new client is built on every call and closed before it returns.
		Client client = ClientBuilder.newClient();
		try {
			Response response = client.target(url).request().header(CLIENT_ID, clientId)
					.header(CLIENT_SECRET, clientSecret).get(Response.class);
			// Only 200 counts as success, so 201, 204 and redirects also throw.
			if(response.getStatus() == Status.OK.getStatusCode()) {
				return response.readEntity(entityType);
			} else {
				response.close();
				// The remote status and body are not carried over; this exception defaults to status
				// 500.
				throw new WebApplicationException();
			}
		} finally {
			client.close();
		}
	}
}
