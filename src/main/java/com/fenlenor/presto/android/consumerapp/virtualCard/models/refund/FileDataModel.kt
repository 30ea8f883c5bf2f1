/*
 * Holds one chosen file's URI, name, type, and size as text and in bytes.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.refund

import android.net.Uri

data class FileDataModel(
    var fileUri: Uri,
    var fileName: String,
    var fileSize: String,
    var fileSizeInBytes: Long,
    var fileType: String,
)
