package com.example;

import java.util.List;

/** A run of the spannify markup's text with the attributes that style it (null for plain text). */
public final class SyntaxNode {
    private final String text;
    private final List<Attribute> attributes;

    /**
     * attributes is null for a plain run, not an empty list, so a reader must check it before
     * iterating.
     */
    public SyntaxNode(String text, List<Attribute> attributes) {
        this.text = text;
        this.attributes = attributes;
    }

    public final String getText() {
        return this.text;
    }

    public final List<Attribute> getAttributes() {
        return this.attributes;
    }

    /** One <name:value/> of a block. */
    public static final class Attribute {
        private final String name;
        private final String value;

        /**
         * This pair holds one name and its value from the markup.
         */
        public Attribute(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public final String getName() {
            return this.name;
        }

        public final String getValue() {
            return this.value;
        }
    }
}
