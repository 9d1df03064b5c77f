/*
 * Unchecked exception that keeps its cause in its own field and builds its message from a
 * description.
 */
package com.example;

public class InitializationException extends RuntimeException {
	Throwable cause;
	
	public InitializationException(String des, Throwable cause) {
		// With a cause the message reads "Exception while initializing <des>: <cause>"; with a
		// null cause it is des alone.
		super(
				cause != null?
						new StringBuffer().append("Exception while initializing ").append(des).append(": ").append(cause).toString() : des
						);
		this.cause = cause;
	}

	
	public InitializationException() {
		
	}


	@Override
	public Throwable getCause() {
		// The cause is never handed to the superclass, so this field is the only place it is kept.
		return this.cause;
	}



}
