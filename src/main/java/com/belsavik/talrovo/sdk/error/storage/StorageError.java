/*
 * Error type for storage failures, with codes 100 to 108 and three constructors that pair the code
 * with a cause, a description, or both.
 */
package com.belsavik.talrovo.sdk.error.storage;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** Failures of the SDK's file, credential and memory storage. */
public class StorageError extends Error {
    public static final String DOMAIN_STORAGE = "storage";

    public static final Integer CODE_GET_DATA_FAILED = 100;
    public static final Integer CODE_SAVE_DATA_FAILED = 101;
    public static final Integer CODE_DELETE_DATA_FAILED = 102;
    public static final Integer CODE_NO_DATA_FOR_KEY = 103;
    public static final Integer CODE_NO_ITEM_FOR_KEY = 104;
    public static final Integer CODE_DELETE_TICKET_FAILED = 105;
    /**
     * Codes 106 and 107 separate a secret key failure while building a decryptor from one while
     * building an encryptor.
     */
    public static final Integer CODE_GET_DECRYPTOR_FAILED_SECRET_KEY = 106;
    public static final Integer CODE_GET_ENCRYPTOR_FAILED_SECRET_KEY = 107;
    public static final Integer CODE_MIGRATION_TO_NO_BACKUP_TALROVO_FOLDER_FAILED = 108;

    public StorageError(@Nonnull Integer code, @Nullable Error cause) {
        super(DOMAIN_STORAGE, code, cause);
    }

    /**
     * This and the cause-only overload differ just in the second parameter's type. A literal null
     * there is ambiguous and needs a cast to String or Error.
     */
    public StorageError(@Nonnull Integer code, @Nullable String description) {
        super(DOMAIN_STORAGE, code, description);
    }

    public StorageError(@Nonnull Integer code, @Nullable String description, @Nullable Error cause) {
        super(DOMAIN_STORAGE, code, description, cause);
    }
}
