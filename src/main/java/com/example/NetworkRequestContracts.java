package com.example;

import com.braderia.kryonet.postoffice.client.RequestMethod;
import com.google.gson.JsonObject;

/**
 * The contracts of the requests that plugins make through the network plugin: any url, answered
 * with a JSON object.
 */
public final class NetworkRequestContracts {
    private NetworkRequestContracts() {
    }

    public static final class GetContract extends RequestContractBaseModel<JsonObject> {
        public GetContract(String url) {
            super(url, RequestMethod.GET, JsonObject.class);
        }
    }

    public static final class PostContract extends RequestContractBaseModel<JsonObject> {
        public PostContract(String url) {
            super(url, RequestMethod.POST, JsonObject.class);
        }
    }

    public static final class PutContract extends RequestContractBaseModel<JsonObject> {
        public PutContract(String url) {
            super(url, RequestMethod.PUT, JsonObject.class);
        }
    }

    /**
     * For a request that names no known method: sent as a POST, since post office requests
     * always carry a body.
     */
    public static final class DefaultContract extends RequestContractBaseModel<JsonObject> {
        public DefaultContract(String url) {
            super(url, RequestMethod.POST, JsonObject.class);
        }
    }
}
