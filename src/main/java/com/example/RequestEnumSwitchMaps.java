/*
 * Maps each constant of two request enums to a small int label, indexed by the constant's ordinal,
 * so a switch can branch on a plain int. Both arrays are filled once in the static block, and any
 * constant without an entry keeps 0.
 */
package com.example;

import com.braderia.kryonet.postman.RequestMethod;
import com.braderia.kryonet.postman.RequestPriority;

@Metadata(mv = {1, 4, 1})
public final class RequestEnumSwitchMaps {
    public static final int[] $SwitchMap$com$braderia$kryonet$postman$RequestPriority = new int[RequestPriority.values().length];
    // Created in the static block before its entries are written, so those writes never meet a
    // null array.
    public static final int[] $SwitchMap$com$braderia$kryonet$postman$RequestMethod;

    static {
        $SwitchMap$com$braderia$kryonet$postman$RequestPriority[RequestPriority.LOW.ordinal()] = 1;
        $SwitchMap$com$braderia$kryonet$postman$RequestPriority[RequestPriority.NORMAL.ordinal()] = 2;
        $SwitchMap$com$braderia$kryonet$postman$RequestPriority[RequestPriority.HIGH.ordinal()] = 3;
        $SwitchMap$com$braderia$kryonet$postman$RequestPriority[RequestPriority.IMMEDIATE.ordinal()] = 4;
        $SwitchMap$com$braderia$kryonet$postman$RequestMethod = new int[RequestMethod.values().length];
        $SwitchMap$com$braderia$kryonet$postman$RequestMethod[RequestMethod.GET.ordinal()] = 1;
        // Labels follow the order listed here, not the enum's order: GET is 1, PUT is 2, POST is
        // 3.
        $SwitchMap$com$braderia$kryonet$postman$RequestMethod[RequestMethod.PUT.ordinal()] = 2;
        $SwitchMap$com$braderia$kryonet$postman$RequestMethod[RequestMethod.POST.ordinal()] = 3;
    }
}
