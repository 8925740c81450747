/*
 * Stand-in for the michi framework's class of this name, which no registry serves: written from
 * this project's callers only.
 */
package com.roshka.michi.exception;

/**
 * A call to a service that failed: an answer other than 2xx, or no answer at all.
 */
public class APIClientException extends Exception {

    public APIClientException(String message) {
        super(message);
    }

    public APIClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
