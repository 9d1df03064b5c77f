package com.example;

import com.braderia.parser.lexer.TokenType;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 1, 15}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\r\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\b\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\n\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0002J\b\u0010\t\u001a\u0004\u0018\u00010\nJ\n\u0010\u000b\u001a\u0004\u0018\u00010\bH\u0002J\f\u0010\f\u001a\u00020\r*\u00020\bH\u0002J\f\u0010\u000e\u001a\u00020\r*\u00020\bH\u0002R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {"Lcom/braderia/parser/lexer/Lexer;", "", "text", "", "(Ljava/lang/CharSequence;)V", "index", "", "nextChar", "", "nextToken", "Lcom/braderia/parser/lexer/Token;", "peekChar", "isTextChar", "", "isWhitespaceChar", "parser"})
public final class Lexer {
    private int index;
    private final CharSequence text;

    public Lexer(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "text");
        this.text = charSequence;
    }

    public final Token nextToken() {
        String tokenText = nextChar();
        if (tokenText != null) {
            if (isTextChar(tokenText)) {
                while (true) {
                    String peeked = peekChar();
                    if (peeked == null || !isTextChar(peeked)) {
                        return new Token(TokenType.TEXT, tokenText);
                    }
                    tokenText = tokenText + nextChar();
                }
            } else if (isWhitespaceChar(tokenText)) {
                while (true) {
                    String peeked = peekChar();
                    if (peeked == null || !isWhitespaceChar(peeked)) {
                        return new Token(TokenType.WHITESPACE, tokenText);
                    }
                    tokenText = tokenText + nextChar();
                }
            } else {
                for (TokenType token : TokenType.values()) {
                    if (Intrinsics.areEqual((Object) tokenText, (Object) token.getSymbol())) {
                        return new Token(token, null, 2, null);
                    }
                }
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
        } else {
            return null;
        }
    }

    private final String nextChar() {
        String peeked = peekChar();
        if (peeked != null) {
            this.index = this.index + peeked.length();
        }
        return peeked;
    }

    private final boolean isTextChar(String character) {
        boolean isTokenSymbol;
        boolean isText;
        TokenType[] values = TokenType.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                isTokenSymbol = false;
                break;
            } else if (Intrinsics.areEqual((Object) character, (Object) values[i].getSymbol())) {
                isTokenSymbol = true;
                break;
            } else {
                i++;
            }
        }
        if (!isTokenSymbol && !isWhitespaceChar(character)) {
            isText = true;
        } else {
            isText = false;
        }
        return isText;
    }

    private final boolean isWhitespaceChar(String character) {
        switch (character.hashCode()) {
            case 9:
                return character.equals("\t");
            case 10:
                return character.equals("\n");
            case 13:
                return character.equals("\r");
            case 32:
                return character.equals(" ");
            default:
                return false;
        }
    }

    private final String peekChar() {
        TokenType tokenType;
        if (this.index < this.text.length()) {
            TokenType[] values = TokenType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    tokenType = null;
                    break;
                }
                tokenType = values[i];
                if (tokenType.getSymbol() != null
                        && StringsKt.startsWith(this.text.subSequence(this.index, this.text.length()).toString(), tokenType.getSymbol(), false)) {
                    break;
                }
                i++;
            }
            if (tokenType != null) {
                return tokenType.getSymbol();
            }
            return String.valueOf(this.text.charAt(this.index));
        }
        return null;
    }
}
