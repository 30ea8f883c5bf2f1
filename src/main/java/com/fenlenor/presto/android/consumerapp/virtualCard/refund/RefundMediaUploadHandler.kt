/*
 * Dispatches refund network callbacks by the branch number fixed at construction, casting the
 * single argument to the type that branch expects. On success of the refund request (branch 0), it
 * locks the media at once when no files are attached. Otherwise it copies each attached file into
 * app storage, posts all of them in one multipart upload, and registers new handlers with branches
 * 5 and 2 for that upload's success and failure. The upload's success reaches the default branch,
 * which locks the media, so the order is: refund accepted, then files uploaded, then media locked.
 * The failure branches report through view model handlers, each call in its own coroutine on
 * viewModelScope.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund

import androidx.lifecycle.viewModelScope
import callbacks.ThrowableIgnorer
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.savedpayment.model.TicketResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundMediaResponse
import java.io.File
import java.io.FileOutputStream
import kotlin.math.min
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Response and failure callbacks for the refund request, the media upload and the media lock,
 * selected by [branch].
 */
class RefundMediaUploadHandler(
    val viewModel: RequestRefundViewModel,
    val branch: Int
): (Any?) -> Unit {

    /**
     * Every cast target is a non-null type, so a null argument or one of the wrong type for the
     * branch throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when(branch) {
            0 -> {
                val result = p1 as RefundMediaResponse
                // Any status other than exactly ACCEPTED, including null, takes the failure path
                // in the else block.
                if(result.status == "ACCEPTED") {
                    // With no attachments there is nothing to upload, so the media is locked at
                    // once and the upload path is skipped.
                    if(viewModel.attachedFiles.isEmpty()) {
                        viewModel.lockMedia()
                        return
                    }
                    // Without a refund id there is no entity to attach the files to, so the
                    // callback ends here with no further calls.
                    val transactionId = result.refundUuid ?: return
                    viewModel.viewModelScope.launch {
                        viewModel.uploadMediaCdc()
                    }
                    val multipartBody = MultipartBody.Builder().apply {
                        setType(MultipartBody.FORM)
                        viewModel.attachedFiles.forEach { file ->
                            val fileUri = file.fileUri
                            val fileName = file.fileName
                            val context = viewModel.appContext
                            // Copy the selected content into app storage so it can be sent as a file part
                            val tempFile = File(context.filesDir, File(fileName).name)
                            try {
                                // The buffer size is the stream's available byte count, capped at
                                // 1048576 and raised to at least 8192. For example, 500 gives
                                // 8192, 3000000 gives 1048576, and a null stream gives 8192.
                                context.contentResolver.openInputStream(fileUri).use { inputStream ->
                                FileOutputStream(tempFile).use { outputStream ->
                                val buffer = ByteArray(
                                    min(inputStream?.available() ?: 0, 1048576).coerceAtLeast(8192)
                                )
                                while (true) {
                                    // A null stream makes read yield null, which ends the loop and
                                    // leaves the temp file empty.
                                    val count = inputStream?.read(buffer) ?: break
                                    // -1 marks the end of the stream; any other count, even 0, is
                                    // written as is.
                                    if (count == -1) {
                                        break
                                    }
                                    outputStream.write(buffer, 0, count)
                                }
                                }
                                }
                            } catch (e: Exception) {
                                viewModel.viewModelScope.launch {
                                    viewModel.handleRefundFailure()
                                }
                                viewModel.viewModelScope.launch {
                                    viewModel.uploadMediaCdcFailure()
                                }
                                // forEach and apply are inline, so this return leaves invoke
                                // itself and not just the lambda, and no upload request is built
                                // or sent.
                                return
                            }
                            // A null media type sends the part without a Content-Type header.
                            val requestBody = tempFile.asRequestBody(null)
                            addFormDataPart("file", tempFile.name, requestBody)
                        }
                        // These fields follow the file parts and tie the upload to the refund id,
                        // with the type and entity strings fixed.
                        addFormDataPart("entityId", transactionId)
                        addFormDataPart("fileType", "PHOTO_ID")
                        addFormDataPart("associatedEntity", "REFUND_REQUEST")
                    }.build()
                    // Success goes to branch 5, which lands in the default case and locks the
                    // media; an upload DataError goes to branch 2.
                    viewModel.collectApiCall(
                        viewModel.remoteDataSource.apiService.uploadMedia(
                            multipartBody
                        ),
                        RefundMediaUploadHandler(viewModel, 5),
                        RefundMediaUploadHandler(viewModel, 2),
                        ThrowableIgnorer(23)
                    )
                } else {
                    viewModel.viewModelScope.launch {
                        viewModel.handleRefundFailure()
                    }
                    viewModel.viewModelScope.launch {
                        viewModel.uploadMediaCdcFailure()
                    }
                }
            }
            // Branches 1, 2 and 4 each take a DataError and differ in which view model handlers
            // they call with it.
            1 -> {
                val error = p1 as DataError
                viewModel.viewModelScope.launch {
                    viewModel.handleRefundFailure(error)
                }
                viewModel.viewModelScope.launch {
                    viewModel.refundMediaCdc()
                }
            }
            2 -> {
                val error = p1 as DataError
                viewModel.viewModelScope.launch {
                    viewModel.handleFailure(error)
                }
                viewModel.viewModelScope.launch {
                    viewModel.uploadMediaCdcFailure()
                }
            }
            // The TicketResponse is only checked by the cast; its content is never read.
            3 -> {
                p1 as TicketResponse
                viewModel.viewModelScope.launch {
                    viewModel.logFileUploadAttempted()
                }
                viewModel.viewModelScope.launch {
                    viewModel.uploadMediaCdcSuccess()
                }
            }
            4 -> {
                val error = p1 as DataError
                viewModel.viewModelScope.launch {
                    viewModel.handleFailureDetail(error)
                }
            }
            else -> {
                // Reached by branch 5 and by any number outside 0 to 4; only the argument's type
                // is checked.
                p1 as CommonStatusModel
                viewModel.lockMedia()
            }
        }
    }
}
