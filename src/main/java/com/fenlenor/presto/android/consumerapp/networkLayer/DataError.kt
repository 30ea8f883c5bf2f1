/*
 * Groups error codes into nested enums that implement DataError, so one DataError-typed callback
 * can receive any of them. Network and NFCError each define their own UNKNOWN, which are distinct
 * values.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

interface DataError : Error {
    enum class Network : DataError {
        REQUEST_TIMEOUT,
        NO_INTERNET,
        SERVER_ERROR,
        NETWORK_AUTHENTICATION_REQUIRED,
        AUTHENTICATION_ERROR,
        RESOURCE_NOT_FOUND,
        CLIENT_FORBIDDEN,
        JSON_PARSE_ERROR,
        UNKNOWN,
        MAX_RETRIES_EXCEEDED,
        RECAPTCHA_TOKEN_EXPIRED,
        DEFAULT_CONDITION
    }

    enum class ErrorType:DataError{
        TECHNICAL_ERROR
    }

    enum class NFCError : DataError {
        NFC_LOAD_QUERY_FAIL,
        MA_NFC_777,
        MA_NFC_999,
        MA_NFC_805,
        UNKNOWN,
        MSG_NULL
    }

    /**
     * WalletError is the only nested enum that does not implement DataError, so its values cannot
     * be passed where a DataError is expected.
     */
    enum class WalletError{
        GOOGLE_WALLET_NOT_INSTALLED,
        GOOGLE_WALLET_SET_UP_REQUIRED,
        ACTIVE_WALLET_ID_FAILED,
        ACTIVE_WALLET_ID_CANCELED,
        SAVE_LINK_TOKEN_GENERATION_FAILED,
        SAVE_LINK_TOKEN_GENERATION_CANCELED
    }

    enum class CheckEligibleErrors:DataError{
        INELIGIBLE_PRODUCT_PRESENT
    }
}
