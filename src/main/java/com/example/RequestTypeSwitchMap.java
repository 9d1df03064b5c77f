/*
 * Maps each RequestType ordinal to a switch case number, letting a switch over request types
 * dispatch by array lookup.
 */
package com.example;

import com.braderia.kryonet.postman.RequestType;


@Metadata(mv = {1, 4, 1})
public final /* synthetic */ class RequestTypeSwitchMap {
    // Unlisted constants stay 0.
    public static final /* synthetic */ int[] $EnumSwitchMapping$0 = new int[RequestType.values().length];

    static {
        $EnumSwitchMapping$0[RequestType.ASYNCHRONOUS.ordinal()] = 1;
        $EnumSwitchMapping$0[RequestType.SYNCHRONOUS.ordinal()] = 2;
        $EnumSwitchMapping$0[RequestType.MULTI_PART.ordinal()] = 3;
    }
}
