/*
 * Top-level string status values. Being const, they are inlined at each use site. Each value
 * equals its constant's name except one, and the values are exact strings, so an equals comparison
 * against them is case-sensitive.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model

const val ACCEPTED = "ACCEPTED"
const val ACTIVE = "ACTIVE"
const val ERROR = "ERROR"
const val OK = "OK"
const val SUCCESSFUL = "SUCCESSFUL"
/**
 * The constant's name lacks the REJECTED_MEDIA_ prefix that its value carries.
 */
const val REGISTERED_TO_ANOTHER_ACCOUNT = "REJECTED_MEDIA_REGISTERED_TO_ANOTHER_ACCOUNT"
const val REJECTED_MEDIA_NOT_FOUND = "REJECTED_MEDIA_NOT_FOUND"
const val REJECTED_MEDIA_TRANSFER_NOT_ELIGIBLE = "REJECTED_MEDIA_TRANSFER_NOT_ELIGIBLE"
const val REJECTED_MEDIA_NAME_ALREADY_EXISTS = "REJECTED_MEDIA_NAME_ALREADY_EXISTS"
const val REJECTED_BALANCE_EXCEED_THRESHOLD = "REJECTED_BALANCE_EXCEED_THRESHOLD"
const val REJECTED_PII_RECORD_DOES_NOT_EXIST = "REJECTED_PII_RECORD_DOES_NOT_EXIST"
const val REJECTED_MEDIA_LIMIT_EXCEEDED = "REJECTED_MEDIA_LIMIT_EXCEEDED"
const val REJECTED_IVR_PIN_AUTH_FAILED = "REJECTED_IVR_PIN_AUTH_FAILED"
const val REJECTED_EXCEPTION = "REJECTED_EXCEPTION"
