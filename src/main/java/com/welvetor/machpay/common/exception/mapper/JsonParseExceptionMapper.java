/*
 * Catches Jackson's JsonParseException, raised when Jackson meets malformed JSON, and replies 400
 * Bad Request with a JSON error body.
 */
package com.welvetor.machpay.common.exception.mapper;

import com.fasterxml.jackson.core.JsonParseException;
import com.welvetor.machpay.common.pojo.ErrorMessageWrapper;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * Exception mapper for when provided json is invalid json format
 */
@Provider
public class JsonParseExceptionMapper implements ExceptionMapper<JsonParseException> {

	@Override
	public Response toResponse(JsonParseException exception) {
		ErrorMessageWrapper errorMessageWrapper = new ErrorMessageWrapper();
		// A fixed message is used instead of exception.getMessage(), so parser details such as the
		// offending character are not sent back.
		errorMessageWrapper.setMessage("Invalid request body format");
		errorMessageWrapper.setStatus(Response.Status.BAD_REQUEST.getStatusCode());
		return Response.status(Status.BAD_REQUEST).entity(errorMessageWrapper).type(MediaType.APPLICATION_JSON)
		        .build();
	}
}
