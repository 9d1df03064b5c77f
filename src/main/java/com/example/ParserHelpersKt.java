package com.example;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 15}, d1 = "\0\u0016\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\r\n\0\u001a\u0018\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001*\b\u0012\u0004\u0012\u00020\u00030\u0001H\0\u001a\u0012\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u0001*\u00020\u0005H\0\u00a8\u0006\u0006", d2 = {"parse", "", "Lcom/braderia/parser/parser/Node;", "Lcom/braderia/parser/lexer/Token;", "tokenize", "", "parser"})
public final class ParserHelpersKt {
    public static final List<SyntaxNode> parse(List<Token> list) {
        Intrinsics.checkNotNullParameter(list, "$this$parse");
        return new Parser(list).parse();
    }

    public static final List<Token> tokenize(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "$this$tokenize");
        Lexer lexer = new Lexer(charSequence);
        ArrayList<Token> arrayList = new ArrayList<>();
        while (true) {
            Token nextToken = lexer.nextToken();
            if (nextToken == null) {
                return (List) arrayList;
            }
            arrayList.add(nextToken);
        }
    }
}
