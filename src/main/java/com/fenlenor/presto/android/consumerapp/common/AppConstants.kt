/*
 * Holds app-wide string constants: an intent action that opens the system notification settings
 * for an app, and status codes passed between view models and screens as plain strings.
 */
package com.fenlenor.presto.android.consumerapp.common

object AppConstants {
    const val ACTION_APP_NOTIFICATION = "android.settings.APP_NOTIFICATION_SETTINGS"


    /** Codes of the loader and navigation pairs that view models post to their screens. */
    const val SHOW_LOADER = "SHOW_LOADER"
    const val HIDE_LOADER = "HIDE_LOADER"
    /**
     * Each code's value equals its own name, so codes are matched by string equality and any new
     * code needs a distinct value.
     */
    const val ERROR = "ERROR"
    const val ERROR_ASSOCIATE_ERROR = "ERROR_ASSOCIATE_ERROR"
    const val ERROR_ASSOCIATE_FAILED = "ERROR_ASSOCIATE_FAILED"
    const val ERROR_NO_TOTER_FOUND = "ERROR_NO_TOTER_FOUND"
    const val ERROR_UPDATE_FARECARD_FAILED = "ERROR_UPDATE_FARECARD_FAILED"
    const val ERROR_UPDATE_FARECARD_DUPLICATE_ERROR = "ERROR_UPDATE_FARECARD_DUPLICATE_ERROR"
    const val ERROR_MERCHANT = "ERROR_MERCHANT"
    /**
     * The one success code sits among the error codes.
     */
    const val SUCCESS_MEDIA_BEEN_ACCEPTED = "SUCCESS_MEDIA_BEEN_ACCEPTED"
    const val ERROR_INVALID_MEDIA_ID = "ERROR_INVALID_MEDIA_ID"
    const val ERROR_DUPLICATE_MEDIA_ERROR = "ERROR_DUPLICATE_MEDIA_ERROR"
    const val ERROR_MAX_LINKS_ERROR = "ERROR_MAX_LINKS_ERROR"
    const val ERROR_INVALID_CVN = "ERROR_INVALID_CVN"
    const val ERROR_EXCEPTION = "ERROR_EXCEPTION"
    const val ERROR_SOMETHING_ELSE = "ERROR_SOMETHING_ELSE"
    const val ERROR_NO_MEDIA_FOUND = "ERROR_NO_MEDIA_FOUND"
}
