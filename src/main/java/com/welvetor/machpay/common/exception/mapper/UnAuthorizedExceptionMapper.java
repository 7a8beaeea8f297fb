/*
 * Maps UnAuthorizedException to a 401 response with a JSON body holding the code and message; with
 * the no-argument constructor the message is "Unauthorized access".
 */
package com.welvetor.machpay.common.exception.mapper;

import com.welvetor.machpay.common.exception.UnAuthorizedException;
import com.welvetor.machpay.common.pojo.ErrorMessageWrapper;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * Mapper class for unauthorized access exception
 */
@Provider
public class UnAuthorizedExceptionMapper implements ExceptionMapper<UnAuthorizedException> {

	@Override
	public Response toResponse(UnAuthorizedException exception) {
		ErrorMessageWrapper errorMessageWrapper = new ErrorMessageWrapper();
		errorMessageWrapper.setStatus(Status.UNAUTHORIZED.getStatusCode());
		errorMessageWrapper.setMessage(exception.getMessage());
		// The media type is set explicitly rather than left to content negotiation, so the wrapper
		// is written as JSON.
		return Response.status(Status.UNAUTHORIZED).entity(errorMessageWrapper).type(MediaType.APPLICATION_JSON)
		        .build();
	}
}
