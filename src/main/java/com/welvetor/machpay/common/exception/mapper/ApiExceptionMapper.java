/*
 * Turns any ApiException that escapes a JAX-RS resource into a 500 reply whose JSON body carries
 * the status code and the exception's message.
 */
package com.welvetor.machpay.common.exception.mapper;

import com.welvetor.machpay.common.exception.ApiException;
import com.welvetor.machpay.common.pojo.ErrorMessageWrapper;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class ApiExceptionMapper implements ExceptionMapper<ApiException> {

	@Override
	public Response toResponse(ApiException exception) {
		// The body repeats the 500 code so clients that read only the JSON still see it; an
		// ApiException built with no arguments yields "ApiException Occured" as the message.
		ErrorMessageWrapper errorMessageWrapper = new ErrorMessageWrapper();
		errorMessageWrapper.setStatus(Status.INTERNAL_SERVER_ERROR.getStatusCode());
		errorMessageWrapper.setMessage(exception.getMessage());
		return Response.status(Status.INTERNAL_SERVER_ERROR).entity(errorMessageWrapper)
		        .type(MediaType.APPLICATION_JSON).build();
	}
}
