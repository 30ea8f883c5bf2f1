package com.fenlenor.presto.android.consumerapp.welratra

import retrofit2.Response

/**
 * Equality rests on response alone. The hash shifts response's hash by a fixed offset, so equal
 * objects still hash alike.
 */
data class CDNImageResponse(
    val response: Response<*>
) {
    // The feature name is fixed for image responses, so it only shows up in hashCode and toString
    override fun hashCode(): Int = response.hashCode() - 137887500

    override fun toString(): String =
        "CDNImageResponse(cdnFeatureAPIName=CDN_ASSETS_FEATURE, response=$response)"
}
