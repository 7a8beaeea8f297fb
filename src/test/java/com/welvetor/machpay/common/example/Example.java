package com.welvetor.machpay.common.example;

import java.net.URI;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.GenericType;
import javax.ws.rs.core.MediaType;

import org.glassfish.jersey.jackson.JacksonFeature;
import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

import com.sun.net.httpserver.HttpServer;
import com.welvetor.machpay.common.exception.ApiException;
import com.welvetor.machpay.common.exception.EncryptionException;
import com.welvetor.machpay.common.exception.FileUploadException;
import com.welvetor.machpay.common.exception.InternalServerError;
import com.welvetor.machpay.common.exception.InvalidTokenException;
import com.welvetor.machpay.common.exception.UnAuthorizedException;
import com.welvetor.machpay.common.pojo.ErrorMessageWrapper;
import com.welvetor.machpay.common.util.GuidUtil;
import com.welvetor.machpay.common.util.HttpUtil;

/**
 * Example service that uses the common library: its exception mappers, GuidUtil and HttpUtil
 */
@Path("/")
public class Example {

	/**
	 * Returns a new guid to a caller that sends its client credentials
	 *
	 * @param clientId
	 * @param clientSecret
	 * @return guid as text
	 */
	@GET
	@Path("guid")
	@Produces(MediaType.TEXT_PLAIN)
	public String guid(@HeaderParam("Client-Id") String clientId, @HeaderParam("Client-Secret") String clientSecret) {
		// Either header missing is enough to answer 401. The header values are not checked
		// further.
		if(clientId == null || clientSecret == null) {
			throw new UnAuthorizedException();
		}
		return GuidUtil.generate().toString();
	}

	/**
	 * Returns the body it is given
	 *
	 * @param body
	 * @return the same body
	 */
	@POST
	@Path("echo")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public ErrorMessageWrapper echo(ErrorMessageWrapper body) {
		return body;
	}

	/**
	 * Throws the library exception with the given simple name
	 *
	 * @param name
	 * @param message
	 */
	@GET
	@Path("fail/{name}")
	public String fail(@PathParam("name") String name, @QueryParam("message") String message) {
		// Case labels must match the simple names the test sends. Any other name answers 404
		// rather than a library error.
		switch(name) {
		case "ApiException":
			throw new ApiException(message);
		case "EncryptionException":
			throw new EncryptionException(message);
		case "FileUploadException":
			throw new FileUploadException(message);
		case "InternalServerError":
			throw new InternalServerError(message);
		case "InvalidTokenException":
			throw new InvalidTokenException(message);
		case "UnAuthorizedException":
			throw new UnAuthorizedException(message);
		default:
			throw new NotFoundException();
		}
	}

	/**
	 * Starts the server with this resource and the library's exception mappers, without Jackson's own mappers
	 *
	 * @param baseUri
	 * @return the started server
	 */
	public static HttpServer start(URI baseUri) {
		// Jackson's own exception mappers are left out so the library mappers produce the 400
		// bodies for bad JSON, such as "Invalid request body format".
		ResourceConfig config = new ResourceConfig(Example.class)
		        .packages("com.welvetor.machpay.common.exception.mapper")
		        .register(JacksonFeature.withoutExceptionMappers());
		// The returned server is already started and listening on baseUri.
		return JdkHttpServerFactory.createHttpServer(baseUri, config);
	}

	/**
	 * Starts the server, fetches its own guid and serves until the process is stopped
	 *
	 * @param args optional port, 8080 by default
	 */
	public static void main(String[] args) throws InterruptedException {
		String base = "http://localhost:" + (args.length > 0 ? args[0] : "8080") + "/";
		// The server must be up before the following GET, which calls this same process.
		start(URI.create(base));
		System.out.println("Serving at " + base);
		String guid = HttpUtil.get(base + "guid", "example-client", "example-secret", new GenericType<String>() {
		});
		System.out.println("GET " + base + "guid: " + guid);
		// Joining the current thread never returns, which keeps the process serving until it is
		// stopped.
		Thread.currentThread().join();
	}
}
