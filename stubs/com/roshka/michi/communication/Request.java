/*
 * Stand-in for the michi framework's class of this name, which no registry serves: written from
 * this project's callers only.
 */
package com.roshka.michi.communication;

import com.roshka.michi.bean.TrackingInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One HTTP call, built by the clients and sent by {@link HttpCommunication}. The clients add the
 * tracking headers themselves.
 */
public class Request {

    public enum Method { GET, POST }

    private Method method = Method.GET;
    private String url;
    private final Map<String, String> headers = new LinkedHashMap<String, String>();
    private Object body;

    public Request(TrackingInfo trackingInfo) {
    }

    public Method getMethod() {
        return method;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public Request setUrl(String url) {
        this.url = url;
        return this;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Request addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public Object getBody() {
        return body;
    }

    /**
     * The body is sent as JSON; its name only labels it.
     */
    public Request addRequestBody(String name, Object body) {
        this.body = body;
        return this;
    }
}
