/*
 * Pairs a Retrofit response of any body type with the name of the CDN feature it answers.
 */
package com.fenlenor.presto.android.consumerapp.welratra

import retrofit2.Response

data class CDNResponse(val cdnFeatureAPIName: String, val response: Response<*>)
