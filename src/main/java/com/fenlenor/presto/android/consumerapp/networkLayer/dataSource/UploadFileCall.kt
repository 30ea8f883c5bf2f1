/*
 * Holds one multipart body and, when invoked, passes it to the service's addFile call.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel

import okhttp3.MultipartBody

internal class UploadFileCall(
    private val dataSource: AtsDataSource,
    private val body: MultipartBody
) {
    /**
     * The nullable result is returned straight from addFile, unchanged.
     */
    suspend operator fun invoke(): CommonStatusModel? {
        return dataSource.atsService.addFile(body)
    }
}
