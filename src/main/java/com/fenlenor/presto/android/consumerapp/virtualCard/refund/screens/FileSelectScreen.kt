/*
 * Builds the refund flow's attachment step, where the user picks documents, sees them listed,
 * removes them and continues. FileSelectScreen collects view model flows into state and passes
 * plain values and view model method references to FileSelectScreenContent. The content keeps no
 * list of its own, so every add, remove and clear goes back through the view model and returns
 * through fileListFlow. toFileDataModel turns a picked document's Uri into a FileDataModel using
 * the content resolver. Leaving through the header or system back clears the list before
 * navigating, and Next continues only after a suspend check on the attachments.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.Header
import com.fenlenor.presto.android.consumerapp.compose.composables.OutlinedButton
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.composables.TopBar
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.FileDataModel
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.RequestRefundViewModel
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.isFileAttachmentMandateFulfilled
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.common.FileAttachmentRow
import kotlinx.coroutines.launch
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/**
 * Turns view model flows into Compose state and forwards those values and method references to the
 * content composable below.
 */
@Composable
fun FileSelectScreen(
    viewModel: RequestRefundViewModel,
    onBackClickNav: () -> Unit,
    onNextClick: () -> Unit,
) {
    val customerName by viewModel.customName.collectAsStateWithLifecycle("")
    val concession by viewModel.mediaLabel.collectAsStateWithLifecycle("")
    // Each flow has an initial value so the first frame can render before anything is emitted;
    // null here means the list has not emitted yet.
    val fileList by viewModel.fileListFlow.collectAsStateWithLifecycle(null)
    // Unlike the others, this flow is collected for as long as the screen is in composition, not
    // only while the lifecycle is started.
    val errorMessage by viewModel.messageFlow.collectAsState("")

    // This reads summaryState's current value rather than collecting it, so it is recomputed only
    // when something else recomposes the screen. It is null when no entry is selected or the state
    // is null.
    val refundMethodConstant = viewModel.summaryState.value?.firstOrNull {
        it.isSelected
    }?.refundMethodConstant

    val isSubmitting by viewModel.isSubmitting.collectAsStateWithLifecycle(false)

    val dynamicContents by viewModel.dynamicContentsFlow.collectAsStateWithLifecycle(null)

    FileSelectScreenContent(
        onBackClickNav = onBackClickNav,
        onNextClick = onNextClick,
        customerName = customerName,
        concession = concession,
        files = fileList,
        errorMessage = errorMessage,
        addFileToList = viewModel::addFileToList,
        removeFileFromList = viewModel::removeFileFromList,
        clearFileList = viewModel::clearFileList,
        isFileAttachmentMandateFulfilled = viewModel::isFileAttachmentMandateFulfilled,
        refundMethodConstant = refundMethodConstant,
        dynamicContents = dynamicContents,
        isSubmitting = isSubmitting
    )
}

/**
 * Takes all data and actions as parameters and creates only the picker launcher and the coroutine
 * scope itself.
 */
@Composable
fun FileSelectScreenContent(
    onBackClickNav: () -> Unit,
    onNextClick: () -> Unit,
    customerName: String,
    concession: String,
    files: List<FileDataModel>?,
    errorMessage: String?,
    addFileToList: (FileDataModel) -> Unit,
    removeFileFromList: (Int) -> Unit,
    clearFileList: () -> Unit,
    isFileAttachmentMandateFulfilled: suspend () -> Boolean,
    refundMethodConstant: String?,
    dynamicContents: Map<String, String>?,
    isSubmitting: Boolean,
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // OpenDocument returns null when the user cancels, and then nothing is added; a chosen Uri is
    // converted here with the current context.
    val pickFile = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let { addFileToList(it.toFileDataModel(context)) }
    }

    val title = getStringForResource(R.string.request_refund, dynamicContents)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalCustomColorPalette.current.backgroundColor)
    ) {
        Header(
            modifier = Modifier,
            title = title,
            onBackClick = {
                clearFileList()
                onBackClickNav()
            },
        )
        TopBar(
            title = customerName,
            subtitle = concession,
            showWallet = isSubmitting
        )

        // The error row appears only for a non-null, non-empty message, so the initial "" keeps it
        // hidden.
        if (!errorMessage.isNullOrEmpty()) {
            showFileError(errorMessage)
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
        ) {
            // This shadows the nullable parameter, and null becomes an empty list that leaves only
            // the upload row.
            val files = files.orEmpty()
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(top = 16.dp, bottom = 70.dp)
            ) {
                // The first row opens the document picker (pickFile) for the accepted file types.
                item {
                    OutlinedButton(
                        text = getStringForResource(R.string.upload_files, dynamicContents),
                        modifier = Modifier.padding(bottom = 16.dp),
                        onButtonClick = remember(pickFile) { ScreenActionLambda(pickFile, 1) }
                    )
                }
                itemsIndexed(files) { index, fileDataModel ->
                    FileAttachmentRow(
                        fileDataModel = fileDataModel,
                        islast = index + 1 == files.size,
                        index = index,
                        onRemoveAttachment = removeFileFromList
                    )
                }
            }

            val next = getStringForResource(R.string.next, dynamicContents)
            PrimaryButton(
                text = next,
                modifier = Modifier.align(Alignment.BottomCenter),
                onClick = {
                    coroutineScope.launch {
                        // Moves on only once the required attachments are present
                        if (isFileAttachmentMandateFulfilled()) {
                            onNextClick()
                        }
                    }
                },
            )
        }
    }

    // This intercepts system back with the same clear-then-navigate order as the header's back
    // button.
    BackHandler(onBack = {
        clearFileList()
        onBackClickNav()
    })
}

/**
 * Shows an error icon and the message side by side, with the text vertically centred and indented
 * 8dp from the icon.
 */
@Composable
fun showFileError(error: String) {
    Row(
        Modifier
            .padding(
                top = 8.dp,
                bottom = 16.dp
            ),
        horizontalArrangement = Arrangement.Center
    ) {
        val icon = painterForResource(id = R.drawable.ic_error_i_red, context = LocalContext.current)
        Icon(
            painter = icon,
            contentDescription = "File Error",
            tint = Color.Unspecified
        )
        Text(
            text = error,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(
                    start = 8.dp
                ),
            style = LocalCustomTypography.current.textError2
        )
    }
}

/** The picked document's display name, size and MIME type, read from the content resolver. */
fun Uri.toFileDataModel(context: Context): FileDataModel {
    // These fallbacks are kept if the resolver returns no cursor or lacks the columns: the Uri's
    // last path segment (or "") as the name, and 0 as the size.
    var name = lastPathSegment ?: ""
    var size = 0L
    // A null projection requests all columns, and use closes the cursor even if reading throws.
    context.contentResolver.query(this, null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            // getColumnIndex returns -1 for an absent column, hence the checks; a null display
            // name keeps the fallback name.
            if (nameIndex >= 0) name = cursor.getString(nameIndex) ?: name
            if (sizeIndex >= 0) size = cursor.getLong(sizeIndex)
        }
    }
    // The size is passed twice, once formatted for display by the platform's short file-size
    // formatter and once as raw bytes; an unknown MIME type becomes "".
    return FileDataModel(this, name, android.text.format.Formatter.formatShortFileSize(context, size), size,
        context.contentResolver.getType(this) ?: "")
}
