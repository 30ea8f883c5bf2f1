package com.fenlenor.presto.android.consumerapp.networkLayer

/**
 * Represents general error.
 * @see DataError
 */
interface Error
