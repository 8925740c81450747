/*
 * Stand-in for the michi framework's class of this name, which no registry serves: written from
 * this project's callers only.
 */
package com.roshka.michi.bean;

/**
 * The keys a client sends with each call.
 */
public class TrackingInfo {
    private String apiKey;
    private String callerApiKey;

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getCallerApiKey() {
        return callerApiKey;
    }

    public void setCallerApiKey(String callerApiKey) {
        this.callerApiKey = callerApiKey;
    }
}
