package com.example;

import com.braderia.parser.lexer.TokenType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** One token of the spannify markup: its type and its text (a symbol token's text is its symbol). */
public final class Token {
    /**
     * Both fields are fixed at construction.
     */
    private final TokenType type;
    private final String text;

    public Token(TokenType type, String text) {
        this.type = type;
        this.text = text;
    }

    /** The text left out (bit 2 of mask) is the type's symbol. */
    public Token(TokenType type, String text, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is read. With it clear, the given text is kept as it is, even if null.
        this(type, (mask & 2) != 0 ? type.getSymbol() : text);
    }

    public final TokenType getType() {
        return this.type;
    }

    public final String getText() {
        return this.text;
    }
}
