package com.belsavik.talrovo.sdk;

import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

/**
 * Empty wrapper around ServiceLocator for Android.
 */
class AndroidServiceLocator extends ServiceLocator {
    /**
     * Passes the parent straight to ServiceLocator and overrides nothing.
     */
    public AndroidServiceLocator(ServiceLocator parent) {
        super(parent);
    }
}
