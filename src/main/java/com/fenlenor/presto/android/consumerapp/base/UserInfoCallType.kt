package com.fenlenor.presto.android.consumerapp.base

/** Why a user-info or token call was made; callers branch on it when the answer arrives. */
enum class UserInfoCallType {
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
