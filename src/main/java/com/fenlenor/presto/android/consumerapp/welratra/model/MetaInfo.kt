/*
 * Carries the optional pagination object, null when the JSON lacks that key.
 */
package com.fenlenor.presto.android.consumerapp.welratra.model

import com.google.gson.annotations.SerializedName

data class MetaInfo(
    @SerializedName("pagination") val pagination: Pagination?
)
