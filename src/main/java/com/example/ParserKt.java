package com.example;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 15}, d1 = "\0\u0010\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\u0010\r\n\0\u001a\u0010\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001*\u00020\u0003\u00a8\u0006\u0004", d2 = {"parse", "", "Lcom/braderia/parser/parser/Node;", "", "parser"})
public final class ParserKt {
    public static final List<SyntaxNode> parse(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "$this$parse");
        return ParserHelpersKt.parse(ParserHelpersKt.tokenize(charSequence));
    }
}
