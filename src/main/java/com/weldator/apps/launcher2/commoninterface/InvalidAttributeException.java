package com.weldator.apps.launcher2.commoninterface;

/** Thrown when a value is set on an attribute that has no name; the message is the value. */
public class InvalidAttributeException extends Exception {
	public InvalidAttributeException(String value) {
		super(value);
	}
}
