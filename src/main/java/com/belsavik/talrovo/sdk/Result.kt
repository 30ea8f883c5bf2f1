package com.belsavik.talrovo.sdk

import com.belsavik.talrovo.sdk.error.Error

/**
 * The outcome of reading a SecureEditText: the value, or the error that stopped it.
 */
sealed class Result<out T> {

    data class Success<out T>(val value: T) : Result<T>()

    data class Failure(val reason: Error) : Result<Nothing>()
}
