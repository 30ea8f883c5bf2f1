/*
 * Keeps a ServiceLocator passed in by the subclass and exposes typed lookups. The tagged overload
 * is needed for entries that share a type, such as the two path strings.
 */
package com.belsavik.talrovo.sdk.platform;

import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

public abstract class PlatformTalroVoSdk {

    protected final ServiceLocator serviceLocator;

    public PlatformTalroVoSdk(ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    public <T> T getServiceForClass(Class<T> clazz) {
        return serviceLocator.getDependency(clazz);
    }

    public <T> T getServiceForClass(Class<T> clazz, String tag) {
        return serviceLocator.getDependencyWithTag(clazz, tag);
    }
}
