package com.example;

import android.net.Uri;

import com.braderia.kryonet.postoffice.client.RequestMethod;
import com.braderia.kryonet.postoffice.client.TypeOfRequest;

import java.lang.reflect.Type;

/**
 * What a post office request is: its url and method, how it is run, and the type its answer's
 * success.data is read into. The identifier names the request when its answer is handled; it is
 * the url unless a contract names it otherwise.
 */
public abstract class RequestContractBaseModel<T> {
    private final String url;
    private final RequestMethod requestMethod;
    private final Type type;

    protected RequestContractBaseModel(String url, RequestMethod requestMethod, Type type) {
        this.url = url;
        this.requestMethod = requestMethod;
        this.type = type;
    }

    public final String getUrl() {
        return url;
    }

    public final RequestMethod getRequestMethod() {
        return requestMethod;
    }

    public final Type getType() {
        return type;
    }

    /**
     * The method's name, as request logs show it.
     */
    public final String getMethod() {
        // The enum constant's name, so renaming a constant changes what the logs show.
        return requestMethod.name();
    }

    /**
     * The url's path, without host or query.
     */
    public final String getPath() {
        // getPath() is null for an opaque url such as "mailto:x"; the whole url is returned then.
        String path = Uri.parse(url).getPath();
        return path == null ? url : path;
    }

    /**
     * Override to give a request another name. Otherwise two contracts with one url share an
     * identifier.
     */
    public String getIdentifier() {
        return url;
    }

    public TypeOfRequest getTypeOfRequest() {
        // Every contract runs asynchronously unless it overrides this.
        return TypeOfRequest.ASYNCHRONOUS;
    }
}
