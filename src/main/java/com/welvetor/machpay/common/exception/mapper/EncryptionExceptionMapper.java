/*
 * Maps an EncryptionException thrown while a request is handled to a 500 response with a JSON
 * ErrorMessageWrapper holding the code and the message.
 */
package com.welvetor.machpay.common.exception.mapper;

import com.welvetor.machpay.common.exception.EncryptionException;
import com.welvetor.machpay.common.pojo.ErrorMessageWrapper;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * Mapper class for encryption exception
 */
@Provider
public class EncryptionExceptionMapper implements ExceptionMapper<EncryptionException> {

	@Override
	public Response toResponse(EncryptionException exception) {
		ErrorMessageWrapper errorMessageWrapper = new ErrorMessageWrapper();
		errorMessageWrapper.setStatus(Status.INTERNAL_SERVER_ERROR.getStatusCode());
		// The message is passed through unchanged; the no-argument EncryptionException sets none,
		// so this field may be null in the body.
		errorMessageWrapper.setMessage(exception.getMessage());
		return Response.status(Status.INTERNAL_SERVER_ERROR).entity(errorMessageWrapper)
		        .type(MediaType.APPLICATION_JSON).build();
	}
}
