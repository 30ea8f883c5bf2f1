/*
 * Downloads MTP8 session keys for the signed-in account and stores them, but only when the wallet
 * holds at least one ticket with an MTP8 payload. fetchSessionKeys goes from the wallet to the
 * user account, then to the secrets request through Mtp8HttpJobs, then to JSON decoding, then to
 * saving the key list through Mtp8SessionKeysStorage. Every early exit returns a result with a
 * null value and no error, so a caller sees the same outcome when there is no MTP8 ticket and when
 * a step fails. Only decoding, conversion or saving problems are logged.
 */
package com.belsavik.talrovo.sdk.jobs.mtp8;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.mtp8.Mtp8SessionKeysError;
import com.belsavik.talrovo.sdk.internal.models.mtp8.Mtp8SessionKeysInternal;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.ticket.TypedPayload;
import com.belsavik.talrovo.sdk.internal.models.wallet.Wallet;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetUserAccountJob;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.network.mtp8.Mtp8HttpJobs;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetWalletJob;
import com.belsavik.talrovo.sdk.models.account.UserAccount;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class GetMtp8SessionKeysJob {

    @Nonnull private final GetWalletJob walletJob;
    @Nonnull private final GetUserAccountJob userAccountJob;
    @Nonnull private final Mtp8HttpJobs httpJobs;
    @Nonnull private final JsonConverter jsonConverter;
    @Nonnull private final Mtp8SessionKeysStorage sessionKeysStorage;
    @Nonnull private final ErrorLogger errorLogger;

    public GetMtp8SessionKeysJob(
            @Nonnull final GetWalletJob walletJob,
            @Nonnull final GetUserAccountJob userAccountJob,
            @Nonnull final Mtp8HttpJobs httpJobs,
            @Nonnull final JsonConverter jsonConverter,
            @Nonnull final Mtp8SessionKeysStorage sessionKeysStorage,
            @Nonnull final ErrorLogger errorLogger
    ) {
        this.walletJob = walletJob;
        this.userAccountJob = userAccountJob;
        this.httpJobs = httpJobs;
        this.jsonConverter = jsonConverter;
        this.sessionKeysStorage = sessionKeysStorage;
        this.errorLogger = errorLogger;
    }

    /**
     * Matches the payload type "MTP8" exactly and case-sensitively. Tickets whose payload list is
     * null are skipped, and the first hit ends the scan.
     */
    private boolean hasMtp8Payload(@Nonnull final List<Ticket> tickets) {
        for (final Ticket ticket : tickets) {
            final List<TypedPayload> typedPayloads = ticket.payloads;

            if (typedPayloads != null) {
                for (final TypedPayload typedPayload : typedPayloads) {
                    if ("MTP8".equals(typedPayload.type)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Nonnull
    public JobResult<Mtp8SessionKeysInternal> fetchSessionKeys() {
        final JobResult<Wallet> walletResult = walletJob.getWallet();

        if (walletResult.hasError()) {
            // Just return null so that we do not fetch session keys
            return JobResult.fromValue(null);
        }

        final Wallet wallet = walletResult.getValue();
        if (wallet == null) {
            return JobResult.fromValue(null);
        }

        if (!hasMtp8Payload(wallet.tickets)) {
            return JobResult.fromValue(null);
        }

        final JobResult<UserAccount> userAccountResult = userAccountJob.getUserAccount();
        if (userAccountResult.hasError() || userAccountResult.getValue() == null) {
            return JobResult.fromValue(null);
        }

        final String accountId = userAccountResult.getValue().getAccountId();
        final JobResult<HttpResponse> httpResult = httpJobs.getSecrets(accountId);

        if (httpResult.hasError()) {
            return JobResult.fromValue(null);
        }

        final HttpResponse httpResponse = httpResult.getValue();
        // Any status other than 200, including other 2xx codes such as 204, is treated as having
        // no keys.
        if (httpResponse.statusCode != HttpURLConnection.HTTP_OK) {
            return JobResult.fromValue(null);
        }

        try {
            final byte[] body = httpResponse.body;

            if (body == null) {
                return JobResult.fromValue(null);
            }

            final String bodyString = new String(body, StandardCharsets.UTF_8);
            final Mtp8SessionKeysInternal mtp8SessionKeysInternal =
                    jsonConverter.fromNullableString(bodyString, Mtp8SessionKeysInternal.class);

            // Only the key list is stored, not the whole decoded object. A null list makes
            // unmodifiableList throw, and the catch below turns that into a logged processing
            // error.
            final JobResult<Void> saveResult =
                    sessionKeysStorage.saveSessionKeys(Collections.unmodifiableList(mtp8SessionKeysInternal.sessionKeys));

            // A failed save is logged, but the freshly fetched keys are still returned to the
            // caller.
            if (saveResult.hasError()) {
                errorLogger.logSdkError(saveResult.getError());
            }

            return JobResult.fromValue(mtp8SessionKeysInternal);
        } catch (final Exception e) {
            errorLogger.logSdkError(Mtp8SessionKeysError.unableToProcessError());
            return JobResult.fromValue(null);
        }
    }
}
