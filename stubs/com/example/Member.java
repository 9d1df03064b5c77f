package com.example;

import java.util.StringTokenizer;

/**
 * Stand-in for the reflection library's member signature (an AspectJ-style signature, not served
 * here): modifiers, the member's id and its declaring type. An id in the encoded form
 * "modifiers-name-declaringType-parameterTypes-parameterNames-exceptionTypes", type names joined
 * by ':', yields the types of one of its fields through loadTypes.
 */
abstract class Member {
    final int modifiers;
    final String id;
    final Class declaringType;

    Member(int modifiers, String id, Class declaringType) {
        this.modifiers = modifiers;
        this.id = id;
        this.declaringType = declaringType;
    }

    /**
     * The types named in field {@code index} of the encoded id; an id without that field gives none.
     */
    Class[] loadTypes(int index) {
        String[] fields = id == null ? new String[0] : id.split("-", -1);
        if (index >= fields.length || fields[index].isEmpty()) {
            return new Class[0];
        }
        StringTokenizer names = new StringTokenizer(fields[index], ":");
        Class[] types = new Class[names.countTokens()];
        ClassLoader loader = declaringType != null ? declaringType.getClassLoader() : Member.class.getClassLoader();
        for (int i = 0; i < types.length; i++) {
            String name = names.nextToken();
            try {
                types[i] = Class.forName(name, false, loader);
            } catch (ClassNotFoundException e) {
                types[i] = ClassNotFoundException.class;
            }
        }
        return types;
    }
}
