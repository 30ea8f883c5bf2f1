package com.belsavik.talrovo.sdk.service_locator;

/** A dependency was registered twice or looked up without being registered. */
public class ServiceLocatorException extends RuntimeException {

    public ServiceLocatorException(final String message) {
        super(message);
    }
}
