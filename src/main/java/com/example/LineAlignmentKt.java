/*
 * Maps an alignment string to AlignType: exactly "right" gives RIGHT and "centre" gives CENTRE,
 * while anything else, such as "center" or "Right", falls back to LEFT.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.widgetSection.models.AlignType;
import kotlin.jvm.internal.Intrinsics;

public final class LineAlignmentKt {
    public static final AlignType getLineAlignment(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        int iHashCode = value.hashCode();
        if (iHashCode != -1364013605) {
            if (iHashCode == 108511772 && value.equals("right")) {
                return AlignType.RIGHT;
            }
        } else if (value.equals("centre")) {
            return AlignType.CENTRE;
        }
        return AlignType.LEFT;
    }
}
