/*
 * Immutable snapshot of app and device environment values, created only through the nested Builder
 * since the constructor is private. The builder stores whatever each setter receives, and build
 * hands all fourteen values to the constructor without defaults or checks. Callers read the values
 * through getters or flatten them with getProperties into a new string map keyed by snake_case
 * names, where null appId and deviceId become empty strings. Equality and hashing cover every
 * field.
 */
package com.belsavik.talrovo.sdk.models.info;

import com.belsavik.talrovo.sdk.helpers.CopyUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LocalEnvironmentInfo {

    /**
     * Every field starts as null and stays null unless its setter is called; each setter
     * overwrites the value and returns this for chaining.
     */
    public static class Builder {
        private String appBuildNumber;
        private String appId;
        private String appVersion;
        private String brandId;
        private String buildStage;
        private String clientId;
        private Date deviceDate;
        private String deviceId;
        private String deviceModel;
        private String deviceTimeZone;
        private String locale;
        private String platformName;
        private String sdkVersion;
        private String userAgent;

        public LocalEnvironmentInfo build() {
            // Arguments are positional and the constructor's order differs from the field order
            // above, with deviceDate placed after sdkVersion and before deviceTimeZone; since most
            // parameters are Strings, a swapped pair would still compile, so edits must follow the
            // constructor signature.
            return new LocalEnvironmentInfo(appBuildNumber, appId, appVersion, brandId, buildStage, clientId, deviceId, deviceModel, locale, platformName, sdkVersion, deviceDate, deviceTimeZone, userAgent);
        }

        public Builder setAppBuildNumber(final String appBuildNumber) {
            this.appBuildNumber = appBuildNumber;
            return this;
        }

        public Builder setAppId(final String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppVersion(final String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setBrandId(final String brandId) {
            this.brandId = brandId;
            return this;
        }

        public Builder setBuildStage(final String buildStage) {
            this.buildStage = buildStage;
            return this;
        }

        public Builder setClientId(final String clientId) {
            this.clientId = clientId;
            return this;
        }

        /**
         * The Date reference is stored as given and passed on unchanged by build and the
         * constructor; only getDeviceDate goes through CopyUtils.copy.
         */
        public Builder setDeviceDate(final Date deviceDate) {
            this.deviceDate = deviceDate;
            return this;
        }

        public Builder setDeviceId(final String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setDeviceModel(final String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public Builder setDeviceTimeZone(final String deviceTimeZone) {
            this.deviceTimeZone = deviceTimeZone;
            return this;
        }

        public Builder setLocale(final String locale) {
            this.locale = locale;
            return this;
        }

        public Builder setPlatformName(final String platformName) {
            this.platformName = platformName;
            return this;
        }

        public Builder setSdkVersion(final String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public Builder setUserAgent(final String userAgent) {
            this.userAgent = userAgent;
            return this;
        }
    }

    @Nonnull private final String appBuildNumber;
    /**
     * appId and deviceId are the only fields marked nullable, and they are the only ones
     * getProperties replaces with an empty string.
     */
    @Nullable private final String appId;
    @Nonnull private final String appVersion;
    @Nonnull private final String brandId;
    @Nonnull private final String buildStage;
    @Nonnull private final String clientId;
    @Nullable private final String deviceId;
    @Nonnull private final String deviceModel;
    @Nonnull private final String locale;
    @Nonnull private final String platformName;
    @Nonnull private final String sdkVersion;
    /**
     * The only non-String value here; it is returned through getDeviceDate and converted to text
     * in getProperties.
     */
    @Nonnull private final Date deviceDate;
    @Nonnull private final String deviceTimeZone;
    @Nonnull private final String userAgent;

    /**
     * Private, so Builder.build is the only way to create an instance.
     */
    private LocalEnvironmentInfo(
        @Nonnull final String appBuildNumber,
        @Nullable final String appId,
        @Nonnull final String appVersion,
        @Nonnull final String brandId,
        @Nonnull final String buildStage,
        @Nonnull final String clientId,
        @Nullable final String deviceId,
        @Nonnull final String deviceModel,
        @Nonnull final String locale,
        @Nonnull final String platformName,
        @Nonnull final String sdkVersion,
        @Nonnull final Date deviceDate,
        @Nonnull final String deviceTimeZone,
        @Nonnull final String userAgent
    ) {
        this.appBuildNumber = appBuildNumber;
        this.appId = appId;
        this.appVersion = appVersion;
        this.brandId = brandId;
        this.buildStage = buildStage;
        this.clientId = clientId;
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.locale = locale;
        this.platformName = platformName;
        this.sdkVersion = sdkVersion;
        this.deviceDate = deviceDate;
        this.deviceTimeZone = deviceTimeZone;
        this.userAgent = userAgent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final LocalEnvironmentInfo that = (LocalEnvironmentInfo) o;
        // Compares all fourteen fields null-safely; for deviceDate, Date.equals compares the
        // millisecond instant, so two Date objects for the same moment match.
        return Objects.equals(appBuildNumber, that.appBuildNumber)
                && Objects.equals(appId, that.appId)
                && Objects.equals(appVersion, that.appVersion)
                && Objects.equals(brandId, that.brandId)
                && Objects.equals(buildStage, that.buildStage)
                && Objects.equals(clientId, that.clientId)
                && Objects.equals(deviceId, that.deviceId)
                && Objects.equals(deviceModel, that.deviceModel)
                && Objects.equals(locale, that.locale)
                && Objects.equals(platformName, that.platformName)
                && Objects.equals(sdkVersion, that.sdkVersion)
                && Objects.equals(deviceDate, that.deviceDate)
                && Objects.equals(deviceTimeZone, that.deviceTimeZone)
                && Objects.equals(userAgent, that.userAgent);
    }

    @Nonnull
    public String getAppBuildNumber() {
        return appBuildNumber;
    }

    @Nullable
    public String getAppId() {
        return appId;
    }

    @Nonnull
    public String getAppVersion() {
        return appVersion;
    }

    @Nonnull
    public String getBrandId() {
        return brandId;
    }

    @Nonnull
    public String getBuildStage() {
        return buildStage;
    }

    @Nonnull
    public String getClientId() {
        return clientId;
    }

    @Nonnull
    public Date getDeviceDate() {
        // Returns the result of CopyUtils.copy rather than the field, unlike every other getter
        // here.
        return CopyUtils.copy(deviceDate);
    }

    @Nullable
    public String getDeviceId() {
        return deviceId;
    }

    @Nonnull
    public String getDeviceModel() {
        return deviceModel;
    }

    @Nonnull
    public String getDeviceTimeZone() {
        return deviceTimeZone;
    }

    @Nonnull
    public String getLocale() {
        return locale;
    }

    @Nonnull
    public String getPlatformName() {
        return platformName;
    }

    /**
     * Builds a fresh HashMap on each call with one entry per field, fourteen in all, so callers
     * may modify the result without affecting this object or later calls.
     */
    public Map<String, String> getProperties() {
        final HashMap<String, String> properties = new HashMap<>();
        properties.put("app_build_number", appBuildNumber);
        // With appId unset, the app_id entry maps to the empty string rather than being left out
        // or holding null.
        properties.put("app_id", appId == null ? "" : appId);
        properties.put("app_version", appVersion);
        properties.put("brand_id", brandId);
        properties.put("build_stage", buildStage);
        properties.put("client_id", clientId);
        properties.put("device_id", deviceId == null ? "" : deviceId);
        properties.put("device_model", deviceModel);
        properties.put("locale", locale);
        properties.put("platform_name", platformName);
        properties.put("sdk_version", sdkVersion);
        // Calls toString directly, so deviceDate must be set; Date.toString renders the instant in
        // the JVM's default time zone, not in deviceTimeZone.
        properties.put("device_date", deviceDate.toString());
        properties.put("device_time_zone", deviceTimeZone);
        properties.put("user_agent", userAgent);
        return properties;
    }

    @Nonnull
    public String getSdkVersion() {
        return sdkVersion;
    }

    @Nonnull
    public String getUserAgent() {
        return userAgent;
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, keeping the two consistent.
        return Objects.hash(appBuildNumber, appId, appVersion, brandId, buildStage, clientId, deviceId, deviceModel, locale, platformName, sdkVersion, deviceDate, deviceTimeZone, userAgent);
    }
}
