/*
 * Shows the transfer window content in two hosts: a modal bottom sheet driven by a shared
 * visibility flag, and an inline copy for the dashboard. In the sheet, the flag decides whether
 * the sheet is composed at all. Dismissal goes through a remembered web-form action. The close
 * button animates the sheet away before the flag is cleared.
 */
package com.fenlenor.presto.android.consumerapp.transferWindow

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.AppTheme
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomColorPalette
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens.WebFormActionFunction

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetTransferWindow(showBottomSheet: MutableState<Boolean>, validity: String, progressInfo:Pair<Float, Boolean>, progressBarDescription:String, ) {
    // Sheet state and scope are remembered whether or not the sheet is shown, so they persist
    // while the flag toggles.
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()

    if (showBottomSheet.value) {
        // The dismiss handler is remembered without keys, so it keeps the first showBottomSheet
        // instance it was given.
        ModalBottomSheet(
            onDismissRequest = remember { WebFormActionFunction(showBottomSheet as MutableState<Any>, 6) as () -> Unit },
            sheetState = sheetState,
            containerColor = CustomColorPalette.current.bottomSheetBackground
        ) {
            // Closing hides the sheet first; the flag drops once the hide has ended and the sheet is
            // no longer visible.
            val onClose = remember<() -> Unit>(scope, sheetState, showBottomSheet) {
                {
                    scope.launch(block = SheetHideLambda(sheetState)).invokeOnCompletion {
                        if (!sheetState.isVisible) showBottomSheet.value = false
                    }
                }
            }
            TransferWindowContent(validity, progressInfo, onClose, progressBarDescription)
        }
    }
}
@Composable
fun DashboardTransferWindow(validity: String, progressInfo: Pair<Float, Boolean>, onCloseClick: () -> Unit, progressBarDescription: String) {
    // Always passes darkTheme = false to AppTheme, whatever the system setting.
    AppTheme(
        darkTheme = false,
    ) {
        TransferWindowContent(validity, progressInfo, onCloseClick, progressBarDescription)
    }
}
