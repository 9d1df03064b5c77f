/*
 * Abstract member that keeps the parameter types, parameter names and exception types it is built
 * with; when a type array is null, its getter loads it through loadTypes on first call.
 */
package com.example;

abstract class ReflectedMember extends Member implements Widget {
		Class[] parameterTypes;
		String[] parameterNames;
		Class[] exceptionTypes;
		
		ReflectedMember(int modifiers, String id, Class declaringType, Class[] parameterTypes, String[] parameterNames, Class[] exceptionTypes) {
			super(modifiers, id, declaringType);
			this.parameterTypes = parameterTypes;
			this.parameterNames = parameterNames;
			this.exceptionTypes = exceptionTypes;
		}

		public Class[] getParameterTypes() {
			// The loaded array is stored in the field, so later calls return it without loading
			// again.
			if(parameterTypes == null) {
				parameterTypes = loadTypes(3);
			}
			return parameterTypes;
		}
		
		public Class[] getExceptionTypes() {
			if(exceptionTypes == null) {
				exceptionTypes = loadTypes(5);
			}
			return exceptionTypes;
		}
	}
