/*
 * Pagination link data, made parcelable by the Parcelize-generated implementation.
 */
package com.belsavik.talrovo.sdk.models.commons

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Callers must supply href, but start may be null.
 */
@Parcelize data class PaginationLink (
        val href: String,
        val start: String?
): Parcelable
