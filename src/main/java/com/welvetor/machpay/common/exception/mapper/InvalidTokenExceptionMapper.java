/*
 * Answers an InvalidTokenException with 401 Unauthorized and a JSON ErrorMessageWrapper, the same
 * reply shape the UnAuthorizedException mapper uses.
 */
package com.welvetor.machpay.common.exception.mapper;

import com.welvetor.machpay.common.exception.InvalidTokenException;
import com.welvetor.machpay.common.pojo.ErrorMessageWrapper;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class InvalidTokenExceptionMapper implements ExceptionMapper<InvalidTokenException> {
	@Override
	public Response toResponse(InvalidTokenException exception) {
		ErrorMessageWrapper errorMessageWrapper = new ErrorMessageWrapper();
		errorMessageWrapper.setStatus(Response.Status.UNAUTHORIZED.getStatusCode());
		// The no-argument InvalidTokenException has no message, so in that case only the 401 code
		// is certain to reach the client.
		errorMessageWrapper.setMessage(exception.getMessage());
		return Response.status(Status.UNAUTHORIZED).entity(errorMessageWrapper).type(MediaType.APPLICATION_JSON)
		        .build();
	}
}
