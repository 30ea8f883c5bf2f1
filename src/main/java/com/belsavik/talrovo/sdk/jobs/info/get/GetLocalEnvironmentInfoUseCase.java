/*
 * Collects facts about the running app and device into a LocalEnvironmentInfo: app id, platform
 * and build data, device id, locale, current date, time zone and a composed user-agent string.
 * Both public entry points go through buildInfo. fetchResult stops at the first failing app id or
 * device id lookup and returns its error, while getInfo tolerates those failures. The locale and
 * user agent come from two helpers that read the locale provider and platform info on each call.
 */
package com.belsavik.talrovo.sdk.jobs.info.get;

import com.belsavik.talrovo.sdk.error.sdk_info.SDKInfoError;
import com.belsavik.talrovo.sdk.helpers.CurrentCalendarProvider;
import com.belsavik.talrovo.sdk.helpers.CurrentDateProvider;
import com.belsavik.talrovo.sdk.helpers.LocaleProvider;
import com.belsavik.talrovo.sdk.helpers.StringUtils;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.authentication.get.GetAppIdJob;
import com.belsavik.talrovo.sdk.models.info.LocalEnvironmentInfo;
import com.belsavik.talrovo.sdk.platform.info.PlatformInfo;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import java.util.Calendar;
import java.util.Locale;

import javax.annotation.Nonnull;

public class GetLocalEnvironmentInfoUseCase {

    private final CurrentCalendarProvider calendarProvider;
    private final GetAppIdJob appIdJob;
    private final LocaleProvider localeProvider;
    private final PlatformInfo platformInfo;
    private final CurrentDateProvider dateProvider;

    public GetLocalEnvironmentInfoUseCase(
            final CurrentCalendarProvider calendarProvider,
            final GetAppIdJob appIdJob,
            final LocaleProvider localeProvider,
            final PlatformInfo platformInfo,
            CurrentDateProvider dateProvider) {
        this.calendarProvider = calendarProvider;
        this.appIdJob = appIdJob;
        this.localeProvider = localeProvider;
        this.platformInfo = platformInfo;
        this.dateProvider = dateProvider;
    }

    // With ignoreError set, failed lookups leave their values null instead of failing the result.
    @Nonnull
    private JobResult<LocalEnvironmentInfo> buildInfo(final boolean ignoreError) {
        final JobResult<String> appIdResult = appIdJob.getAppId();

        // The app id is fetched first, so in strict mode a failure here skips the calendar and
        // device id lookups entirely.
        if (appIdResult.hasError() && !ignoreError) {
            return new JobResult<>(
                    null,
                    new SDKInfoError(
                            Integer.valueOf(900),
                            "Unexpected error.",
                            appIdResult.getError()
                    )
            );
        }

        final Calendar calendar = calendarProvider.getCurrentCalendar();

        final Result<String> deviceId = platformInfo.getDeviceId();

        // Unlike the app id failure, the device id failure is returned as it is, not wrapped in an
        // SDK info error.
        if (deviceId.hasFailed() && !ignoreError) {
            return new JobResult<>(
                    null,
                    deviceId.getFailure()
            );
        }

        // The SDK version is a fixed string here and again inside buildUserAgent, so the two must
        // change together. The time zone is the ID of the calendar's time zone, read from the
        // calendar taken before the device id lookup.
        final LocalEnvironmentInfo info = new LocalEnvironmentInfo.Builder()
                .setAppBuildNumber(platformInfo.getAppBuildNumber())
                .setAppId(appIdResult.getValue())
                .setAppVersion(platformInfo.getAppVersion())
                .setBrandId(platformInfo.getBrandId())
                .setBuildStage(platformInfo.getBuildStage())
                .setClientId(platformInfo.getClientId())
                .setDeviceId(deviceId.getSuccess())
                .setDeviceModel(platformInfo.getDeviceModel())
                .setLocale(formatLocale())
                .setPlatformName(platformInfo.getPlatformName())
                .setSdkVersion("23.9.0")
                .setDeviceDate(dateProvider.getCurrentDate())
                .setDeviceTimeZone(calendar.getTimeZone().getID())
                .setUserAgent(buildUserAgent())
                .build();

        return new JobResult<>(
                info,
                null
        );
    }

    /**
     * Example: language "en" with country "us" gives "en_US", and a locale with an empty country
     * gives just "en". Only the country is upper-cased, using the root locale so the result does
     * not depend on the default locale.
     */
    private String formatLocale() {
        final Locale locale = localeProvider.getLocale();

        final StringBuilder formattedLocale = new StringBuilder(locale.getLanguage());

        if (StringUtils.isNotEmpty(locale.getCountry())) {
            formattedLocale.append("_");
            formattedLocale.append(locale.getCountry().toUpperCase(Locale.ROOT));
        }

        return formattedLocale.toString();
    }

    private String buildUserAgent() {
        // For example, client "c", app version "1.2", system "S" and system version "14" give
        // "c/1.2 TalroVoSDK/<sdk version> S/14".
        return platformInfo.getClientId()
                + "/"
                + platformInfo.getAppVersion()
                + " TalroVoSDK/23.9.0 "
                + platformInfo.getSystemName()
                + "/"
                + platformInfo.getSystemVersion();
    }

    @Nonnull
    public JobResult<LocalEnvironmentInfo> fetchResult() {
        // Strict mode: the result carries the first app id or device id error instead of partial
        // info.
        return buildInfo(false);
    }

    @Nonnull
    public LocalEnvironmentInfo getInfo() {
        // Passing true means buildInfo never takes an error branch, so this always returns the
        // built info object even when lookups failed.
        return buildInfo(true).getValue();
    }
}
