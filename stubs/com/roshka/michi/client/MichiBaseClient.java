/*
 * Stand-in for the michi framework's class of this name, which no registry serves: written from
 * this project's callers only.
 */
package com.roshka.michi.client;

import com.roshka.michi.bean.TrackingInfo;

/**
 * Base of the service clients: holds the tracking info and finds each API's base URL.
 */
public class MichiBaseClient {
    private final TrackingInfo trackingInfo;

    public MichiBaseClient(TrackingInfo trackingInfo) {
        this.trackingInfo = trackingInfo;
    }

    public TrackingInfo getTrackingInfo() {
        return trackingInfo;
    }

    /**
     * The base URL of the named API, ending with '/', from the system property
     * {@code <apiName>.url}, e.g. {@code fielco-transacciones.url}.
     */
    public String getApiUrl(String apiName) {
        return System.getProperty(apiName + ".url");
    }
}
