package com.belsavik.talrovo.sdk.error.data_migration;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Why migrating a client app's data into the SDK failed. MigrateDataJob uses code 900 for an
 * unexpected error from a lookup or save, carried as the underlying error.
 */
public class DataMigrationError extends Error {
    public static final String DOMAIN_DATA_MIGRATION = "dataMigration";

    public static final Integer CODE_NO_ENTITLEMENT = 100;
    public static final Integer CODE_NO_DEVICE_ACCOUNT_PROVIDED = 101;
    public static final Integer CODE_INVALID_DEVICE_ACCOUNT = 102;
    public static final Integer CODE_INVALID_USER_ACCOUNT = 103;
    public static final Integer CODE_INVALID_AUTHENTICATION_TOKEN = 104;
    public static final Integer CODE_DEVICE_ACCOUNT_EXISTS = 105;
    public static final Integer CODE_USER_ACCOUNT_EXISTS = 106;
    public static final Integer CODE_AUTHENTICATION_TOKEN_EXISTS = 107;

    public DataMigrationError(
            @Nonnull final Integer code,
            @Nullable final String description,
            @Nullable final Error underlyingError
    ) {
        super(DOMAIN_DATA_MIGRATION, code, description, underlyingError);
    }
}
