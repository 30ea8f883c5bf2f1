/*
 * Holds twelve final strings and a final map describing the registering device and app, all set
 * once by the constructor. Nothing here is annotated or null-checked, so any field may be null if
 * the caller passes null.
 */
package com.belsavik.talrovo.sdk.internal.models.account;

import java.util.Map;

/** The device and app a new account is registered from. */
public class DeviceContext {
    public final String appId;
    public final String appVersion;
    public final String buildStage;
    public final String deviceId;
    public final String deviceModel;
    public final String htmlVersion;
    public final String platformName;
    public final String reportingChannel;
    public final String sdkVersion;
    public final String sessionId;
    public final String userAgent;
    public final String wrapperVersion;
    /**
     * Stored by reference, so entries a caller adds to or removes from the map afterwards are
     * visible here.
     */
    public final Map<String, String> additionalInfo;

    /**
     * The first twelve parameters are all String, in the same order as the fields. Any reordering
     * still compiles and would put values under the wrong field, so call sites must follow this
     * order exactly.
     */
    public DeviceContext(final String appId, final String appVersion, final String buildStage, final String deviceId,
                         final String deviceModel, final String htmlVersion, final String platformName,
                         final String reportingChannel, final String sdkVersion, final String sessionId,
                         final String userAgent, final String wrapperVersion,
                         final Map<String, String> additionalInfo) {
        this.appId = appId;
        this.appVersion = appVersion;
        this.buildStage = buildStage;
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.htmlVersion = htmlVersion;
        this.platformName = platformName;
        this.reportingChannel = reportingChannel;
        this.sdkVersion = sdkVersion;
        this.sessionId = sessionId;
        this.userAgent = userAgent;
        this.wrapperVersion = wrapperVersion;
        this.additionalInfo = additionalInfo;
    }
}
