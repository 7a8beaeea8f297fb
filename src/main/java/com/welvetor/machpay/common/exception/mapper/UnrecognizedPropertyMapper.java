/*
 * Turns Jackson's UnrecognizedPropertyException, thrown when incoming JSON has a field the target
 * class does not map, into a 400 reply naming that field.
 */
package com.welvetor.machpay.common.exception.mapper;

import com.fasterxml.jackson.databind.exc.UnrecognizedPropertyException;
import com.welvetor.machpay.common.pojo.ErrorMessageWrapper;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * Mapper for unrecognized property exception
 */
@Provider
public class UnrecognizedPropertyMapper implements ExceptionMapper<UnrecognizedPropertyException> {

	@Override
	public Response toResponse(UnrecognizedPropertyException exception) {
		ErrorMessageWrapper errorMessageWrapper = new ErrorMessageWrapper();
		errorMessageWrapper.setStatus(Response.Status.BAD_REQUEST.getStatusCode());
		// Example: a body with an unknown field "foo" yields the message "Unrecognized Field :
		// foo"; nothing else from the exception is sent.
		errorMessageWrapper.setMessage("Unrecognized Field : " + exception.getPropertyName());
		return Response.status(Response.Status.BAD_REQUEST).entity(errorMessageWrapper).type(MediaType.APPLICATION_JSON)
		        .build();
	}
}
