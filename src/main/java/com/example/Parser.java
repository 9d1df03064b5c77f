package com.example;

import com.braderia.parser.lexer.TokenType;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the spannify markup's tokens into nodes: text outside blocks is one plain node per run; a
 * block {`text`<name:value/>...} is one node with its attributes. A block left unfinished is kept
 * as the plain text it was written as.
 */
public final class Parser {
    private final List<Token> tokens;
    private int index;

    public Parser(List<Token> tokens) {
        this.tokens = tokens;
    }

    public final List<SyntaxNode> parse() {
        List<SyntaxNode> nodes = new ArrayList<>();
        StringBuilder plain = new StringBuilder();
        while (this.index < this.tokens.size()) {
            Token token = this.tokens.get(this.index++);
            if (token.getType() == TokenType.BLOCK_START) {
                // start is just past BLOCK_START. If the block fails, reading resumes here:
                // BLOCK_START goes into the plain run and the tokens after it are read again as
                // plain text.
                int start = this.index;
                SyntaxNode block = parseBlock();
                if (block != null) {
                    // Pending plain text is flushed before the block, so nodes keep the order they
                    // had in the source.
                    if (plain.length() > 0) {
                        nodes.add(new SyntaxNode(plain.toString(), null));
                        plain.setLength(0);
                    }
                    nodes.add(block);
                    continue;
                }
                this.index = start;
            }
            plain.append(token.getText());
        }
        if (plain.length() > 0) {
            nodes.add(new SyntaxNode(plain.toString(), null));
        }
        return nodes;
    }

    private SyntaxNode parseBlock() {
        skipWhitespace();
        // A block must open with quoted text. Anything else makes the whole block plain.
        if (!take(TokenType.QUOTE)) {
            return null;
        }
        // An unclosed quote gives null, and so a plain run.
        String text = readUntil(TokenType.QUOTE);
        if (text == null) {
            return null;
        }
        List<SyntaxNode.Attribute> attributes = new ArrayList<>();
        while (true) {
            skipWhitespace();
            // A block with no attributes gets an empty list, while plain nodes carry null.
            if (take(TokenType.BLOCK_END)) {
                return new SyntaxNode(text, attributes);
            }
            if (!take(TokenType.ATTRIBUTE_START)) {
                return null;
            }
            String name = readUntil(TokenType.SEPARATOR);
            // The value is read only when the name found its separator. Either one missing leaves
            // the block unfinished.
            String value = name == null ? null : readUntil(TokenType.ATTRIBUTE_END);
            if (value == null) {
                return null;
            }
            // Only the ends are trimmed. Text inside a name or value is kept as written.
            attributes.add(new SyntaxNode.Attribute(name.trim(), value.trim()));
        }
    }

    /** The text up to the next token of the type, which is taken too; null when there is none. */
    private String readUntil(TokenType end) {
        StringBuilder text = new StringBuilder();
        while (this.index < this.tokens.size()) {
            Token token = this.tokens.get(this.index++);
            if (token.getType() == end) {
                return text.toString();
            }
            text.append(token.getText());
        }
        return null;
    }

    private boolean take(TokenType type) {
        if (this.index < this.tokens.size() && this.tokens.get(this.index).getType() == type) {
            this.index++;
            return true;
        }
        return false;
    }

    private void skipWhitespace() {
        while (this.index < this.tokens.size() && this.tokens.get(this.index).getType() == TokenType.WHITESPACE) {
            this.index++;
        }
    }
}
