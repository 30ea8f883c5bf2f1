package com.fenlenor.presto.android.consumerapp.base;

/** What asked for the user info or token call; the handlers branch on it. */
public enum UserInfoCallType {
    Button_Click,
    On_Resume,
    Refresh_Token,
    RETRY_FROM_ERROR,
    RETRY_FROM_SOCKER_ERROR,
    RETRY_FROM_SUCCESS,
    TC_PP,
    TOKEN,
    WIDGET_CHK_TOKEN,
    WIDGET_ERROR,
    WIDGET_RFRSH_TOKEN
}
