/*
 * Copies device account, user account, authentication token, tickets and ticket activation records
 * from a MigrationData object into the SDK's stores, but only into a store that holds no device
 * account, user account or token yet. execute first checks the entitlement and the input fields,
 * then reads the existing state, and writes nothing until every check passes. Writes then run in a
 * fixed order: app id and password, user account, token, tickets, activation records. A failed
 * token save deletes the user account just saved and skips the tickets, and the activation records
 * are still written before the error is returned. The nested Factory holds the shared
 * collaborators and builds one job for each MigrationData.
 */
package com.belsavik.talrovo.sdk.jobs.data_migration;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.data_migration.DataMigrationError;
import com.belsavik.talrovo.sdk.internal.models.ticket.ActivationDetails;
import com.belsavik.talrovo.sdk.internal.models.ticket.RawTicket;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.jobs.Job;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.delete.DeleteUserAccountJob;
import com.belsavik.talrovo.sdk.jobs.account.get.GetUserAccountJob;
import com.belsavik.talrovo.sdk.jobs.account.save.SaveUserAccountJob;
import com.belsavik.talrovo.sdk.jobs.authentication.AuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.jobs.authentication.get.GetDeviceAccountJob;
import com.belsavik.talrovo.sdk.jobs.authentication.save.SaveAppIdAndPasswordJob;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.ticket.delete.DeleteAllTicketsJob;
import com.belsavik.talrovo.sdk.jobs.ticket.save.SaveTicketsJob;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.save.SaveTicketActivationsJob;
import com.belsavik.talrovo.sdk.models.account.UserAccount;
import com.belsavik.talrovo.sdk.models.authentication.AuthenticationToken;
import com.belsavik.talrovo.sdk.models.authentication.DeviceAccount;
import com.belsavik.talrovo.sdk.models.data_migration.MigrationData;
import com.belsavik.talrovo.sdk.models.ticket_activation.TicketActivationRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Migrates the given migration data into the SDK data store.
 * The result value is always null.
 */
public class MigrateDataJob implements Job<Void> {

    @Nonnull private final JsonConverter jsonConverter;
    @Nonnull private final GetDeviceAccountJob deviceAccountJob;
    @Nonnull private final SaveAppIdAndPasswordJob.Factory saveAppIdAndPasswordJobFactory;
    @Nonnull private final GetUserAccountJob userAccountJob;
    @Nonnull private final SaveUserAccountJob.Factory saveUserAccountJobFactory;
    @Nonnull private final AuthenticationTokenRepository authenticationTokenRepository;
    @Nonnull private final SaveTicketsJob saveTicketsJob;
    @Nonnull private final DeleteAllTicketsJob deleteAllTicketsJob;
    @Nonnull private final SaveTicketActivationsJob saveTicketActivationsJob;
    @Nonnull private final ApiEntitlements apiEntitlements;
    @Nonnull private final DeleteUserAccountJob deleteUserAccountJob;

    /**
     * The input for this run; every other field is a collaborator shared by all jobs built by the
     * same Factory.
     */
    @Nonnull private final MigrationData migrationData;

    public MigrateDataJob(
        @Nonnull final JsonConverter jsonConverter,
        @Nonnull final GetDeviceAccountJob deviceAccountJob,
        @Nonnull final SaveAppIdAndPasswordJob.Factory saveAppIdAndPasswordJobFactory,
        @Nonnull final GetUserAccountJob userAccountJob,
        @Nonnull final SaveUserAccountJob.Factory saveUserAccountJobFactory,
        @Nonnull final AuthenticationTokenRepository authenticationTokenRepository,
        @Nonnull final SaveTicketsJob saveTicketsJob,
        @Nonnull final DeleteAllTicketsJob deleteAllTicketsJob,
        @Nonnull final SaveTicketActivationsJob saveTicketActivationsJob,
        @Nonnull final ApiEntitlements apiEntitlements,
        @Nonnull final DeleteUserAccountJob deleteUserAccountJob,
        @Nonnull final MigrationData migrationData
    ) {
        this.jsonConverter = jsonConverter;
        this.deviceAccountJob = deviceAccountJob;
        this.saveAppIdAndPasswordJobFactory = saveAppIdAndPasswordJobFactory;
        this.userAccountJob = userAccountJob;
        this.saveUserAccountJobFactory = saveUserAccountJobFactory;
        this.authenticationTokenRepository = authenticationTokenRepository;
        this.saveTicketsJob = saveTicketsJob;
        this.deleteAllTicketsJob = deleteAllTicketsJob;
        this.saveTicketActivationsJob = saveTicketActivationsJob;
        this.apiEntitlements = apiEntitlements;
        this.deleteUserAccountJob = deleteUserAccountJob;
        this.migrationData = migrationData;
    }

    /**
     * Tickets that cannot be turned into a JSON array come back as an empty array rather than an
     * error, so saveTickets still clears the stored tickets and then saves an empty list.
     */
    @Nonnull
    private JSONArray getTicketsAsJsonArray() {
        final JSONArray tickets;
        try {
            tickets = new JSONArray(migrationData.getTickets());
        } catch (final JSONException e) {
            return new JSONArray();
        }
        return tickets;
    }

    /**
     * True only when activation details exist and carry an activation duration. Details without
     * one count as missing.
     */
    private boolean hasActivationDetails(Ticket ticket) {
        ActivationDetails activationDetails = ticket.activationDetails;
        if (activationDetails != null && activationDetails.durationMinutes != null) {
            return true;
        }
        return false;
    }

    /**
     * A missing token counts as valid, since the token is optional; only a present token with a
     * null or empty string or a null expiry is rejected, so an expiry of 0 passes.
     */
    private boolean hasInvalidAuthenticationToken() {
        if (migrationData.getAuthenticationToken() == null) {
            return false;
        }
        final String token = migrationData.getAuthenticationToken().getToken();
        final Long expiry = migrationData.getAuthenticationToken().getExpiry();

        if (token == null
                || token.isEmpty()
                || expiry == null) {
            return true;
        }
        return false;
    }

    /**
     * Precondition: the device account is non-null; execute checks this before calling here,
     * because this method dereferences it directly.
     */
    private boolean hasInvalidDeviceAccount() {
        final DeviceAccount deviceAccount = migrationData.getDeviceAccount();
        final String password = deviceAccount.getPassword();
        final String appId = deviceAccount.getAppId();
        if (password == null ||
            password.isEmpty() ||
            appId == null ||
            appId.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Decides whether tickets are written, from the results of the two earlier writes; a null
     * result means that write was not attempted.
     */
    private boolean shouldSaveTickets(final JobResult<Void> saveUserAccountResult, final JobResult<Void> saveTokenResult) {
        // No user account was saved (no user account or no authentication token given).
        if (saveUserAccountResult == null) {
            return true;
        }

        // Previous step has failed. Early return false.
        if (saveUserAccountResult.hasError()) {
            return false;
        }

        if (saveTokenResult == null) {
            return false;
        }

        // In execute this case is a successful account save followed by a failed token save; the
        // account has already been deleted again by then, so the tickets are kept out as well.
        if (saveTokenResult.hasError()) {
            return false;
        }
        return true;
    }

    /**
     * Only tickets with version exactly "3.0" are migrated, so "3" or "3.0.0" are rejected. They
     * also need an id, an activation duration, a validity period, a product id, a purchase time, a
     * price and a status.
     */
    private boolean isMigratableTicket(Ticket ticket) {
        if (ticket == null) return false;
        final String ticketVersion = ticket.version;
        return ticketVersion != null
            && ticketVersion.equals("3.0") && ticket.id != null && hasActivationDetails(ticket)
            && ticket.validityPeriod != null && ticket.productId != null
            && ticket.purchaseTimestamp != null && ticket.price != null && ticket.status != null;
    }

    /**
     * Like the token, the user account is optional; when present, both username and account id
     * must be non-empty.
     */
    private boolean hasInvalidUserAccount() {
        if (migrationData.getUserAccount() == null) {
            return false;
        }
        final String username = migrationData.getUserAccount().getUsername();
        final String accountId = migrationData.getUserAccount().getAccountId();

        if (username == null
                || username.isEmpty()
                || accountId == null
                || accountId.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Each key of the map is saved with its own list in one call, in the map's key order. A null
     * map writes nothing, and unlike saveTickets nothing stored is deleted first.
     */
    private void saveTicketActivations() {
        if (migrationData.getTicketActivationRecords() != null) {
            final Map<String, List<TicketActivationRecord>> ticketActivationRecordsReverseIndex
                    = migrationData.getTicketActivationRecords();
            for (final String activationRecordKey: ticketActivationRecordsReverseIndex.keySet()) {
                saveTicketActivationsJob.saveTicketActivations(
                        activationRecordKey,
                        ticketActivationRecordsReverseIndex.get(activationRecordKey));
            }
        }
    }

    /**
     * A null ticket value leaves the stored tickets untouched. Any other value first deletes every
     * stored ticket, so the migrated list replaces rather than extends them.
     */
    private void saveTickets() {
        if (migrationData.getTickets() != null) {
            deleteAllTicketsJob.deleteAllTickets();

            final List<RawTicket> rawTicketsToStore = new ArrayList<>();
            final JSONArray tickets = getTicketsAsJsonArray();

            // Example: for [ {version "3.0" with every required field}, "x", {version "2.0"} ],
            // the string throws at getJSONObject and is skipped, the "2.0" object fails
            // isMigratableTicket, and one RawTicket is saved.
            for (int i = 0; i < tickets.length(); ++i) {
                try {
                    final JSONObject ticketJson = tickets.getJSONObject(i);
                    // The same JSON is converted twice: the Ticket is used only for the
                    // migratability check, and the RawTicket is what gets stored.
                    final Ticket ticket =
                            jsonConverter.fromNullableString(ticketJson.toString(), Ticket.class);
                    final RawTicket rawTicket =
                            jsonConverter.fromNullableString(ticketJson.toString(), RawTicket.class);
                    if (isMigratableTicket(ticket)) {
                        rawTicketsToStore.add(rawTicket);
                    }
                } catch (final JSONException ignored) {
                    // Tickets that cannot be read are skipped.
                }
            }
            saveTicketsJob.saveTickets(rawTicketsToStore);
        }
    }

    /**
     * For validation and state failures that have no underlying error to wrap.
     */
    @Nonnull
    private JobResult<Void> failWithCode(final Integer errorCode, final String errorMessage) {
        return createErrorResult(errorCode, errorMessage, null);
    }

    @Nonnull
    private JobResult<Void> createErrorResult(
        final Integer errorCode,
        final String errorMessage,
        Error innerError
    ) {
        DataMigrationError error = new DataMigrationError(errorCode, errorMessage, innerError);
        return new JobResult<>(null, error);
    }

    /**
     * Wraps an error returned by a collaborator job under code 900, keeping the collaborator's
     * error as the inner error.
     */
    @Nonnull
    private JobResult<Void> createUnexpectedErrorResult(final Error error) {
        return createErrorResult(
            900,
            "Unexpected error.",
            error
        );
    }

    /**
     * Guards run in a fixed order and the first failing one decides the error code: entitlement,
     * device account presence, device account fields, user account fields, token fields, then the
     * existing device account, user account and token. All of these return before anything is
     * written.
     */
    @Nonnull
    @Override
    public JobResult<Void> execute() {
        if (!apiEntitlements.hasDataMigration()) {
            return failWithCode(
                DataMigrationError.CODE_NO_ENTITLEMENT,
                "The data-migration entitlement is required"
            );
        }
        if (migrationData.getDeviceAccount() == null) {
            return failWithCode(
                DataMigrationError.CODE_NO_DEVICE_ACCOUNT_PROVIDED,
                "Migration data does not contain device account"
            );
        }
        if (hasInvalidDeviceAccount()) {
            return failWithCode(
                    DataMigrationError.CODE_INVALID_DEVICE_ACCOUNT,
                    "The device account is missing fields"
            );
        }
        if (hasInvalidUserAccount()) {
            return failWithCode(
                    DataMigrationError.CODE_INVALID_USER_ACCOUNT,
                    "The user account is missing fields"
            );
        }
        if (hasInvalidAuthenticationToken()) {
            return failWithCode(
                    DataMigrationError.CODE_INVALID_AUTHENTICATION_TOKEN,
                    "The authentication token is missing field"
            );
        }
        // A read error is reported as unexpected, and any stored device account stops the
        // migration, so existing data is never overwritten.
        final JobResult<DeviceAccount> existingDeviceAccountJobResult = deviceAccountJob.getDeviceAccount();
        if (existingDeviceAccountJobResult.hasError()) {
            return createUnexpectedErrorResult(existingDeviceAccountJobResult.getError());
        }
        if (existingDeviceAccountJobResult.getValue() != null) {
            return failWithCode(
                DataMigrationError.CODE_DEVICE_ACCOUNT_EXISTS,
                "Device account exists already"
            );
        }
        final JobResult<UserAccount> existingUserAccountJobResult =
            userAccountJob.getUserAccount();
        if (existingUserAccountJobResult.hasError()) {
            return createUnexpectedErrorResult(existingUserAccountJobResult.getError());
        }
        if (existingUserAccountJobResult.getValue() != null) {
            return failWithCode(
                DataMigrationError.CODE_USER_ACCOUNT_EXISTS,
                "User account exists already"
            );
        }

        final JobResult<AuthenticationToken> existingTokenJobResult =
            authenticationTokenRepository.getToken();
        if (existingTokenJobResult.hasError()) {
            return createUnexpectedErrorResult(existingTokenJobResult.getError());
        }
        if (existingTokenJobResult.getValue() != null) {
            return failWithCode(
                DataMigrationError.CODE_AUTHENTICATION_TOKEN_EXISTS,
                "Authentication token exists already"
            );
        }

        // The first write. If it fails, the job returns before touching the account, token or
        // tickets.
        final JobResult<Void> saveAppIdAndPasswordJobResult =
            saveAppIdAndPasswordJobFactory.create(
                migrationData.getDeviceAccount().getAppId(),
                migrationData.getDeviceAccount().getPassword()
            ).execute();
        if (saveAppIdAndPasswordJobResult.hasError()) {
            return createUnexpectedErrorResult(saveAppIdAndPasswordJobResult.getError());
        }

        // The user account is saved only when a token is also supplied; a user account without a
        // token passes validation but is not written.
        JobResult<Void> saveUserAccountJobResult = null;
        if (migrationData.getUserAccount() != null && migrationData.getAuthenticationToken() != null) {
            saveUserAccountJobResult = saveUserAccountJobFactory.create(
                migrationData.getUserAccount()
            ).execute();
        }

        // The token is skipped after a failed account save. If the token save fails after a
        // successful account save, the account is deleted so that no account is left stored
        // without its token.
        JobResult<Void> saveTokenJobResult = null;
        if (migrationData.getAuthenticationToken() != null
                && (saveUserAccountJobResult == null || !saveUserAccountJobResult.hasError())) {
            saveTokenJobResult = authenticationTokenRepository.saveToken(
                    migrationData.getAuthenticationToken());
            if (saveTokenJobResult.hasError()) {
                if(saveUserAccountJobResult != null) {
                    deleteUserAccountJob.deleteUserAccount();
                }
            }
        }

        // Cases: no account step gives true; a failed account gives false; an account followed by
        // a successful token gives true; an account followed by a failed token gives false.
        if (shouldSaveTickets(saveUserAccountJobResult, saveTokenJobResult)) {
            saveTickets();
        }

        // Runs whenever the app id and password were saved, even if the account or token step
        // failed.
        saveTicketActivations();

        // Errors are reported only after tickets and activations have been handled. The account
        // error is checked first, and it excludes a token error because a failed account skips the
        // token save.
        if (saveUserAccountJobResult != null && saveUserAccountJobResult.hasError()) {
            return createUnexpectedErrorResult(saveUserAccountJobResult.getError());
        }
        if (saveTokenJobResult != null && saveTokenJobResult.hasError()) {
            return createUnexpectedErrorResult(saveTokenJobResult.getError());
        }
        return new JobResult<>(null, null);
    }

    /**
     * Holds the collaborators shared across runs; createJob binds one MigrationData per job. Its
     * constructor takes deleteUserAccountJob before apiEntitlements, while the job's constructor
     * takes them in the opposite order, and createJob swaps them back.
     */
    public static class Factory {

        @Nonnull private final JsonConverter jsonConverter;
        @Nonnull private final GetDeviceAccountJob deviceAccountJob;
        @Nonnull private final SaveAppIdAndPasswordJob.Factory saveAppIdAndPasswordJobFactory;
        @Nonnull private final GetUserAccountJob userAccountJob;
        @Nonnull private final SaveUserAccountJob.Factory saveUserAccountJobFactory;
        @Nonnull private final AuthenticationTokenRepository authenticationTokenRepository;
        @Nonnull private final SaveTicketsJob saveTicketsJob;
        @Nonnull private final DeleteAllTicketsJob deleteAllTicketsJob;
        @Nonnull private final SaveTicketActivationsJob saveTicketActivationsJob;
        @Nonnull private final DeleteUserAccountJob deleteUserAccountJob;
        @Nonnull private final ApiEntitlements apiEntitlements;

        public Factory(
            @Nonnull final JsonConverter jsonConverter,
            @Nonnull final GetDeviceAccountJob deviceAccountJob,
            @Nonnull final SaveAppIdAndPasswordJob.Factory saveAppIdAndPasswordJobFactory,
            @Nonnull final GetUserAccountJob userAccountJob,
            @Nonnull final SaveUserAccountJob.Factory saveUserAccountJobFactory,
            @Nonnull final AuthenticationTokenRepository authenticationTokenRepository,
            @Nonnull final SaveTicketsJob saveTicketsJob,
            @Nonnull final DeleteAllTicketsJob deleteAllTicketsJob,
            @Nonnull final SaveTicketActivationsJob saveTicketActivationsJob,
            @Nonnull final DeleteUserAccountJob deleteUserAccountJob,
            @Nonnull final ApiEntitlements apiEntitlements
        ) {
            this.jsonConverter = jsonConverter;
            this.deviceAccountJob = deviceAccountJob;
            this.saveAppIdAndPasswordJobFactory = saveAppIdAndPasswordJobFactory;
            this.userAccountJob = userAccountJob;
            this.saveUserAccountJobFactory = saveUserAccountJobFactory;
            this.authenticationTokenRepository = authenticationTokenRepository;
            this.saveTicketsJob = saveTicketsJob;
            this.deleteAllTicketsJob = deleteAllTicketsJob;
            this.saveTicketActivationsJob = saveTicketActivationsJob;
            this.deleteUserAccountJob = deleteUserAccountJob;
            this.apiEntitlements = apiEntitlements;
        }

        public MigrateDataJob createJob(@Nonnull final MigrationData migrationData) {
            return new MigrateDataJob(
                jsonConverter,
                deviceAccountJob,
                saveAppIdAndPasswordJobFactory,
                userAccountJob,
                saveUserAccountJobFactory,
                authenticationTokenRepository,
                saveTicketsJob,
                deleteAllTicketsJob,
                saveTicketActivationsJob,
                apiEntitlements,
                deleteUserAccountJob,
                migrationData);
        }
    }
}
