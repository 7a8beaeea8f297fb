/*
 * Starts the example server once on a port the OS picks, shares one Jersey client across tests,
 * and checks that each library exception reaches the caller as its HTTP status plus a JSON body
 * with the same status and message. The JSON tests post through the echo endpoint, and the
 * HttpUtil tests call the guid and fail endpoints. A lifecycle listener attached to every client
 * runtime keeps one shared count of open clients, so a test can compare that count before and
 * after HttpUtil calls.
 */
package com.welvetor.machpay.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.net.URI;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.ws.rs.RuntimeType;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.FeatureContext;
import javax.ws.rs.core.GenericType;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.glassfish.jersey.client.ClientLifecycleListener;
import org.glassfish.jersey.internal.spi.AutoDiscoverable;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;
import com.welvetor.machpay.common.example.Example;
import com.welvetor.machpay.common.pojo.ErrorMessageWrapper;
import com.welvetor.machpay.common.util.GuidUtil;
import com.welvetor.machpay.common.util.HttpUtil;

/**
 * Tests the library's jobs through the example's server on a free port
 */
public class CommonLibraryTest {

	/**
	 * Set by startServer and released by stopServer; static because JUnit runs those once for the
	 * whole class.
	 */
	private static HttpServer server;

	private static String base;

	private static Client client;

	/**
	 * Static so that all ClientCounter instances share it, since each client runtime gets its own
	 * listener.
	 */
	private static final AtomicInteger OPEN_CLIENTS = new AtomicInteger();

	/**
	 * Counts the Jersey clients that are in use and not yet closed; found through META-INF/services
	 */
	public static class ClientCounter implements AutoDiscoverable, ClientLifecycleListener {

		@Override
		public void configure(FeatureContext context) {
			// Registers only on client runtimes, so the server runtime built by Example.start gets
			// no listener.
			if(context.getConfiguration().getRuntimeType() == RuntimeType.CLIENT) {
				context.register(new ClientCounter());
			}
		}

		@Override
		public void onInit() {
			OPEN_CLIENTS.incrementAndGet();
		}

		@Override
		public void onClose() {
			OPEN_CLIENTS.decrementAndGet();
		}
	}

	@BeforeClass
	public static void startServer() {
		server = Example.start(URI.create("http://localhost:0/"));
		base = "http://localhost:" + server.getAddress().getPort() + "/";
		client = ClientBuilder.newClient();
	}

	@AfterClass
	public static void stopServer() {
		// Closes the shared client first, then stops the server without waiting for pending
		// exchanges.
		client.close();
		server.stop(0);
	}

	/**
	 * Checks the status both on the HTTP response and inside the JSON body, because the mappers
	 * fill both.
	 */
	private static void assertError(Response response, int status, String message) {
		assertEquals(status, response.getStatus());
		ErrorMessageWrapper body = response.readEntity(ErrorMessageWrapper.class);
		assertEquals(status, body.getStatus());
		assertEquals(message, body.getMessage());
	}

	private static Response echo(String json) {
		return client.target(base + "echo").request().post(Entity.entity(json, MediaType.APPLICATION_JSON));
	}

	/**
	 * Each name matches one case in Example.fail, and the message is the name plus " text", for
	 * example "ApiException text", so each assertion shows that the mapper passes the thrown
	 * message through unchanged.
	 */
	private static void assertFailures(int status, String... names) {
		for(String name : names) {
			assertError(client.target(base + "fail/" + name).queryParam("message", name + " text").request().get(),
			        status, name + " text");
		}
	}

	@Test
	public void exceptionMappersAnswerWithTheirStatusAndMessage() {
		assertFailures(500, "ApiException", "EncryptionException", "FileUploadException", "InternalServerError");
		assertFailures(401, "InvalidTokenException", "UnAuthorizedException");
	}

	@Test
	public void jsonBodiesAreReadOrRefusedWithBadRequest() {
		Response good = echo("{\"status\":7,\"message\":\"hello\"}");
		assertEquals(200, good.getStatus());
		ErrorMessageWrapper body = good.readEntity(ErrorMessageWrapper.class);
		assertEquals(7, body.getStatus());
		assertEquals("hello", body.getMessage());
		// A truncated body yields the general format message, while a well-formed body with an
		// unknown property names that property, here "amount".
		assertError(echo("{\"status\":"), 400, "Invalid request body format");
		assertError(echo("{\"status\":7,\"amount\":1}"), 400, "Unrecognized Field : amount");
	}

	@Test
	public void httpUtilGetSendsCredentialsAndReturnsTheEntity() {
		String guid = HttpUtil.get(base + "guid", "client", "secret", new GenericType<String>() {
		});
		// UUID.fromString rejects any text that is not a UUID, and version 4 marks a randomly
		// generated one.
		assertEquals(4, UUID.fromString(guid).version());
	}

	@Test(expected = WebApplicationException.class)
	public void httpUtilGetThrowsWithoutCredentials() {
		HttpUtil.get(base + "guid", null, null, new GenericType<String>() {
		});
	}

	@Test(expected = WebApplicationException.class)
	public void httpUtilGetThrowsOnServerError() {
		HttpUtil.get(base + "fail/ApiException", "client", "secret", new GenericType<String>() {
		});
	}

	@Test
	public void httpUtilGetClosesItsClients() {
		// The count is taken first because the shared client from startServer is already open, so
		// equal counts afterwards show that one successful and one failing call left no extra
		// client open.
		int open = OPEN_CLIENTS.get();
		HttpUtil.get(base + "guid", "client", "secret", new GenericType<String>() {
		});
		try {
			HttpUtil.get(base + "fail/ApiException", "client", "secret", new GenericType<String>() {
			});
		} catch(WebApplicationException e) {
		}
		assertEquals(open, OPEN_CLIENTS.get());
	}

	@Test
	public void guidUtilGeneratesDistinctRandomGuids() {
		UUID first = GuidUtil.generate();
		assertEquals(4, first.version());
		assertNotEquals(first, GuidUtil.generate());
	}
}
