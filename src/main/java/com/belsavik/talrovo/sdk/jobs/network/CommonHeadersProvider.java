package com.belsavik.talrovo.sdk.jobs.network;

import com.belsavik.talrovo.sdk.helpers.LocaleProvider;
import com.belsavik.talrovo.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.info.get.GetLocalEnvironmentInfoUseCase;
import com.belsavik.talrovo.sdk.models.info.LocalEnvironmentInfo;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

/** The headers every SDK HTTP call sends: JSON content, the device locale and the user agent. */
public class CommonHeadersProvider {

    @Nonnull private final LocaleProvider localeProvider;
    @Nonnull private final GetLocalEnvironmentInfoUseCase environmentInfoUseCase;
    @Nonnull private final String accountBaseUrl;

    public CommonHeadersProvider(
            @Nonnull final LocaleProvider localeProvider,
            @Nonnull final SdkConfiguration configuration,
            @Nonnull final GetLocalEnvironmentInfoUseCase environmentInfoUseCase
    ) {
        this.localeProvider = localeProvider;
        this.environmentInfoUseCase = environmentInfoUseCase;
        this.accountBaseUrl = configuration.baseUrl + "/" + configuration.realm;
    }

    /** The account host's base URL and realm (as OAuth2TokenHttpJobs builds it), for token calls. */
    @Nonnull
    public String getAccountBaseUrl() {
        return accountBaseUrl;
    }

    /** A new map on each call, so callers may add to it. */
    @Nonnull
    public JobResult<Map<String, String>> getHeaders() {
        final JobResult<LocalEnvironmentInfo> infoResult = environmentInfoUseCase.fetchResult();
        if (infoResult.hasError()) {
            return new JobResult<>(null, infoResult.getError());
        }
        final Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        headers.put("Accept-Language", localeProvider.getLocale().toLanguageTag());
        final String userAgent = infoResult.getValue().getUserAgent();
        if (userAgent != null) {
            headers.put("User-Agent", userAgent);
        }
        return new JobResult<>(headers, null);
    }

    @Nonnull
    public JobResult<Map<String, String>> getCommonHeaders() {
        return getHeaders();
    }
}
