/*
 * Builds three lookup tables that turn a constant of TypeOfRequest, RequestMethod or
 * RequestPriority into a small 1-based case number, indexed by the constant's ordinal. The static
 * initialiser fills them once when the class loads. The case numbers therefore stay fixed even if
 * an enum's declaration order changes, as long as the names remain.
 */
package com.example;

import com.braderia.kryonet.postoffice.client.RequestMethod;
import com.braderia.kryonet.postoffice.client.RequestPriority;
import com.braderia.kryonet.postoffice.client.TypeOfRequest;

public final class RequestEnumMappings {
    /**
     * Sized from values().length, so every ordinal of the enum is a valid index. Any constant not
     * assigned below keeps the default 0.
     */
    public static final int[] $SwitchMap$com$braderia$kryonet$postoffice$client$TypeOfRequest = new int[TypeOfRequest.values().length];
    public static final int[] $SwitchMap$com$braderia$kryonet$postoffice$client$RequestMethod;
    public static final int[] $SwitchMap$com$braderia$kryonet$postoffice$client$RequestPriority;

    static {
        $SwitchMap$com$braderia$kryonet$postoffice$client$TypeOfRequest[TypeOfRequest.SYNCHRONOUS.ordinal()] = 1;
        $SwitchMap$com$braderia$kryonet$postoffice$client$TypeOfRequest[TypeOfRequest.ASYNCHRONOUS.ordinal()] = 2;
        $SwitchMap$com$braderia$kryonet$postoffice$client$TypeOfRequest[TypeOfRequest.MULTI_PART.ordinal()] = 3;
        $SwitchMap$com$braderia$kryonet$postoffice$client$RequestMethod = new int[RequestMethod.values().length];
        $SwitchMap$com$braderia$kryonet$postoffice$client$RequestMethod[RequestMethod.GET.ordinal()] = 1;
        $SwitchMap$com$braderia$kryonet$postoffice$client$RequestMethod[RequestMethod.POST.ordinal()] = 2;
        $SwitchMap$com$braderia$kryonet$postoffice$client$RequestMethod[RequestMethod.PUT.ordinal()] = 3;
        // For example, NORMAL's ordinal slot receives 2 and IMMEDIATE's receives 4, whatever
        // positions those constants hold in RequestPriority.
        $SwitchMap$com$braderia$kryonet$postoffice$client$RequestPriority = new int[RequestPriority.values().length];
        $SwitchMap$com$braderia$kryonet$postoffice$client$RequestPriority[RequestPriority.LOW.ordinal()] = 1;
        $SwitchMap$com$braderia$kryonet$postoffice$client$RequestPriority[RequestPriority.NORMAL.ordinal()] = 2;
        $SwitchMap$com$braderia$kryonet$postoffice$client$RequestPriority[RequestPriority.HIGH.ordinal()] = 3;
        $SwitchMap$com$braderia$kryonet$postoffice$client$RequestPriority[RequestPriority.IMMEDIATE.ordinal()] = 4;
    }
}
