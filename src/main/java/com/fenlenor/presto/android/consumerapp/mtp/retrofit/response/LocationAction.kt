/*
 * Holds one location action; every field is nullable, and defaults to 0 or an empty string when
 * omitted.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.response

data class LocationAction(val tAId: Int? = 0,
                          val locationName: String? = "",
                          val locationId: Int? = 0)
