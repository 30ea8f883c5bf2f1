package com.belsavik.talrovo.sdk.error.constants;

/**
 * Codes of the broker's "UserServiceError" domain that the SDK maps or acts on.
 */
public final class UserServiceErrorConstants {

    public static final Integer CODE_LOGIN_FAILED = 1;
    public static final Integer CODE_BLOCKED = 2;
    public static final Integer CODE_SESSION_EXPIRED = 3;
    public static final Integer CODE_RESET_APP = 4;
    public static final Integer CODE_CHANGE_PASSWORD_FAILED_BAD_PASSWORD = 5;
    public static final Integer CODE_CHANGE_PASSWORD_FAILED_NO_MATCH = 6;
    public static final Integer CODE_UNVERIFIED_ACCOUNT = 7;

    private UserServiceErrorConstants() {
    }
}
