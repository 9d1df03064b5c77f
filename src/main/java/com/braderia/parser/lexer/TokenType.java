package com.braderia.parser.lexer;

/**
 * The kinds of token of the spannify markup, e.g. {`Resend`<text-color:blue/><click:true/>}: a block
 * in braces holds its text in backticks, then its attributes, each as <name:value/>. TEXT and
 * WHITESPACE have no symbol; the lexer tries the symbols in this order.
 */
public enum TokenType {
    BLOCK_START("{"),
    BLOCK_END("}"),
    QUOTE("`"),
    ATTRIBUTE_END("/>"),
    ATTRIBUTE_START("<"),
    SEPARATOR(":"),
    /**
     * getSymbol returns null for these two, so a symbol match must skip them.
     */
    TEXT(null),
    WHITESPACE(null);

    private final String symbol;

    TokenType(String symbol) {
        this.symbol = symbol;
    }

    public final String getSymbol() {
        return this.symbol;
    }
}
