/*
 * Carries sixteen public, mutable string fields that callers fill one by one. equals and hashCode
 * cover every one of them, and BrokerRequest compares requests through this equality.
 */
package com.belsavik.talrovo.sdk.internal.models.network;

import java.util.Objects;

/** The header sent with every broker request: the session token and the device's environment. */
public class RequestHeader {

    /**
     * Any field may be left null; nothing here checks or defaults a value.
     */
    public String token;
    public String accessToken;
    public String appId;
    public String appVersion;
    public String brandId;
    public String buildStage;
    public String clientId;
    public String deviceId;
    public String deviceModel;
    public String locale;
    public String platformName;
    public String sdkVersion;
    public String deviceDate;
    public String deviceTimeZone;
    public String userAgent;
    public String extraHeader;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so a subclass instance never equals a plain
        // RequestHeader, even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        RequestHeader that = (RequestHeader) o;
        return Objects.equals(token, that.token) && Objects.equals(accessToken, that.accessToken)
                && Objects.equals(appId, that.appId) && Objects.equals(appVersion, that.appVersion)
                && Objects.equals(brandId, that.brandId) && Objects.equals(buildStage, that.buildStage)
                && Objects.equals(clientId, that.clientId) && Objects.equals(deviceId, that.deviceId)
                && Objects.equals(deviceModel, that.deviceModel) && Objects.equals(locale, that.locale)
                && Objects.equals(platformName, that.platformName) && Objects.equals(sdkVersion, that.sdkVersion)
                && Objects.equals(deviceDate, that.deviceDate) && Objects.equals(deviceTimeZone, that.deviceTimeZone)
                && Objects.equals(userAgent, that.userAgent) && Objects.equals(extraHeader, that.extraHeader);
    }

    @Override
    public int hashCode() {
        // The hash follows every field, so changing a field after the header is stored in a
        // hash-based set, or used as a map key, leaves it in the wrong bucket.
        return Objects.hash(token, accessToken, appId, appVersion, brandId, buildStage, clientId, deviceId,
                deviceModel, locale, platformName, sdkVersion, deviceDate, deviceTimeZone, userAgent, extraHeader);
    }
}
