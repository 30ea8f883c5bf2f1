/*
 * Returns the single autoload to show for the logged-in user. After checking the stored-value
 * entitlement and the login status, it fetches the user's autoloads through
 * GetAutoloadsResponseRepository. It then picks one with selectAutoload and turns it into the
 * public Autoload model with AutoloadFactory. Each failure becomes an AutoloadsError: 156 without
 * the entitlement, 900 when login status fails, 102 with no user account, and 101 when no autoload
 * qualifies. Fetch errors go through mapNetworkError.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.storedvalue.AutoloadsError;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadInternal;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.GetAutoloadsResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;
import com.belsavik.talrovo.sdk.models.account.UserAccount;
import com.belsavik.talrovo.sdk.models.storedvalue.Autoload;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Fetches the autoloads response and selects the correct autoload to return to the client.
 */
public class GetAutoloadUseCase {

    private static final String SDK_ERROR_HELP_PAGE_MESSAGE =
            "See the 'Handling Errors from the SDK' page (https://docs.example/sdk-errors) for information about this error.";
    /**
     * selectAutoload considers only these two status values; autoloads with any other status are
     * skipped.
     */
    private static final String ACTIVE = "ACTIVE";
    private static final String INACTIVE = "INACTIVE";

    @Nonnull private final ApiEntitlements apiEntitlements;
    @Nonnull private final GetLoginStatusUseCase getLoginStatusUseCase;
    @Nonnull private final GetAutoloadsResponseRepository autoloadsResponseRepository;
    @Nonnull private final AutoloadFactory autoloadFactory;

    public GetAutoloadUseCase(
            @Nonnull ApiEntitlements apiEntitlements,
            @Nonnull GetLoginStatusUseCase getLoginStatusUseCase,
            @Nonnull GetAutoloadsResponseRepository autoloadsResponseRepository,
            @Nonnull AutoloadFactory autoloadFactory
    ) {
        this.apiEntitlements = apiEntitlements;
        this.getLoginStatusUseCase = getLoginStatusUseCase;
        this.autoloadsResponseRepository = autoloadsResponseRepository;
        this.autoloadFactory = autoloadFactory;
    }

    /**
     * Returns the best matching autoload from the array of provided autoloads.
     */
    private AutoloadInternal selectAutoload(List<AutoloadInternal> autoloadsResponse) {
        /**
         * The client will only support one autoload at any time, so this code attempts to find the
         * best matching/most relevant autoload based upon its state ("ACTIVE" is better than
         * "INACTIVE") and its "created" attribute, preferring the earliest created one.
         */
        AutoloadInternal bestActiveAutoloadSoFar = null;
        // Tracks the earliest-created INACTIVE autoload seen so far, which is used only when no
        // ACTIVE one turns up.
        AutoloadInternal bestInactiveAutoloadSoFar = null;

        for (AutoloadInternal autoloadModel : autoloadsResponse) {
            final String thisAutoloadState = autoloadModel.status;
            final Date thisAutoloadCreated = autoloadModel.createdAt;

            if (ACTIVE.equals(thisAutoloadState)) {
                // The strict greater-than keeps the first one seen when two share the same created
                // time.
                if (bestActiveAutoloadSoFar == null
                        || bestActiveAutoloadSoFar.createdAt.getTime()
                        > thisAutoloadCreated.getTime()
                ) {
                    bestActiveAutoloadSoFar = autoloadModel;
                }
            } else if (INACTIVE.equals(autoloadModel.status)) {
                if (bestInactiveAutoloadSoFar == null
                        || bestInactiveAutoloadSoFar.createdAt.getTime()
                        > thisAutoloadCreated.getTime()
                ) {
                    bestInactiveAutoloadSoFar = autoloadModel;
                }
            }
        }

        // Example: ACTIVE autoloads created at 5000 and 3000 plus an INACTIVE one at 1000 return
        // the ACTIVE one at 3000, because any ACTIVE autoload wins over INACTIVE regardless of
        // age. An empty list, or one with no matching status, returns null.
        if (bestActiveAutoloadSoFar != null) {
            return bestActiveAutoloadSoFar;
        } else {
            return bestInactiveAutoloadSoFar;
        }
    }

    @Nonnull
    private JobResult<Autoload> autoloadError(
            @Nonnull Integer autoloadsCode,
            @Nonnull String message,
            @Nullable Error cause
    ) {
        AutoloadsError error = new AutoloadsError(autoloadsCode, message, cause);
        return new JobResult<>(null, error);
    }

    @Nonnull
    private JobResult<Autoload> mapNetworkError(@Nonnull Error cause) {
        // Autoloads-domain errors keep their own code; anything else becomes code 200 with the
        // original as the cause.
        if (cause.getDomain().equals("stored_value.autoloads")) {
            return new JobResult<>(null, cause);
        }

        return autoloadError(200, "Underlying network error.", cause);
    }

    @Nonnull
    public JobResult<Autoload> getAutoload() {
        // Checked first, so a caller without stored value never triggers a login lookup or a
        // network call.
        if (!apiEntitlements.hasStoredValue()) {
            return autoloadError(
                    156,
                    SDK_ERROR_HELP_PAGE_MESSAGE,
                    null
            );
        }

        final JobResult<LoginStatus> loginStatusResult = getLoginStatusUseCase.getLoginStatus();
        if (loginStatusResult.hasError()) {
            return autoloadError(
                    900,
                    SDK_ERROR_HELP_PAGE_MESSAGE,
                    loginStatusResult.getError()
            );
        }

        final UserAccount userAccount = loginStatusResult.getValue().getUserAccount();
        if (userAccount == null) {
            return autoloadError(
                    102,
                    SDK_ERROR_HELP_PAGE_MESSAGE,
                    loginStatusResult.getError()
            );
        }

        String ownerId = userAccount.getAccountId();

        // This calls fetchAutoloadsResponse, which always makes the HTTP request and then stores
        // the result. It does not use getAutoloadsResponse, which can answer from a fresh cached
        // copy.
        final JobResult<GetAutoloadsResponse> autoloadsResponseResult
                = autoloadsResponseRepository.fetchAutoloadsResponse(ownerId);
        if (autoloadsResponseResult.hasError()) {
            return mapNetworkError(autoloadsResponseResult.getError());
        }

        final GetAutoloadsResponse autoloadsResponse = autoloadsResponseResult.getValue();

        // The autoloads list is read straight from the response, and selectAutoload iterates over
        // it, so it must not be null.
        final AutoloadInternal matchingAutoload = selectAutoload(autoloadsResponse.autoloads);
        // A list with no ACTIVE or INACTIVE autoload gives code 101.
        if (matchingAutoload == null) {
            return autoloadError(
                    101,
                    SDK_ERROR_HELP_PAGE_MESSAGE,
                    loginStatusResult.getError()
            );
        }

        // The factory converts the internal model into the Autoload returned to the client.
        final Autoload autoload = autoloadFactory.createAutoload(matchingAutoload);

        return new JobResult<>(autoload, null);
    }
}
