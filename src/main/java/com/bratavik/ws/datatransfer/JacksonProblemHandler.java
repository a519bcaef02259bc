/*
 * Lets Jackson deserialization continue past unmapped JSON properties, printing each one's name
 * and skipping its value.
 */
package com.bratavik.ws.datatransfer;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.DeserializationProblemHandler;

final class JacksonProblemHandler extends DeserializationProblemHandler {

	public JacksonProblemHandler() {
	}

	@Override
	public boolean handleUnknownProperty(DeserializationContext ctxt, JsonParser p, JsonDeserializer<?> deserializer, Object beanOrClass, String propertyName) throws IOException {
		System.out.print("****** Unknown property: " + propertyName + ":" + p.getCurrentToken().toString() + " in class: " + beanOrClass.getClass().getSimpleName());
		// Skips a whole object or array value so parsing resumes at the next property.
		p.skipChildren();
		// True tells Jackson the property was handled, so no unknown-property error is raised.
		return true;
	}

}
