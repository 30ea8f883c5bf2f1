package com.belsavik.talrovo.sdk.platform.geolocation;

import com.belsavik.talrovo.sdk.internal.models.geolocation.GeolocationData;

import javax.annotation.Nullable;

/** The device location, when it is known and allowed. */
public interface PlatformGeolocationService {

    @Nullable
    GeolocationData getLastKnownGeolocation();

    void requestSingleLocationUpdate();
}
