/*
 * Sends a card query to api/NFCTopup/Query, taking the same body and response types as
 * MasService.queryNfcTopup but on a path without the NFC-ciam prefix.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.service

import com.fenlenor.presto.android.consumerapp.querycard.model.QueryRequestParams
import com.fenlenor.presto.android.consumerapp.querycard.model.QueryResponseDO
import retrofit2.http.Body
import retrofit2.http.POST

interface MasGuestService {

    /**
     * Query API to query on selected card
     */
    @POST("api/NFCTopup/Query")
    suspend fun queryNfcTopup(
        @Body queryRequest: QueryRequestParams
    ): QueryResponseDO

}
