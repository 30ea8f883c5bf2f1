/*
 * Shows the card-conversion dialog inside a modal bottom sheet that opens only fully expanded,
 * with 30dp rounded top corners and no drag handle.
 */
package com.fenlenor.presto.android.consumerapp.ui.cardConversionPopUp

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardConversionPopUpFragment(
    onClick: () -> Unit,
    ) {
    // remember keeps the flag across recompositions but not across configuration changes; the
    // sheet starts open.
    val isSheetOpen = remember { mutableStateOf(true) }
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    if(isSheetOpen.value){
        // A swipe or outside tap calls onClick without clearing isSheetOpen, so only the dialog's
        // own buttons remove the sheet here.
        ModalBottomSheet(
            onDismissRequest = {onClick() },
            shape =  RoundedCornerShape(
                topStart = 30.dp,
                topEnd = 30.dp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            ),
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            sheetState = bottomSheetState,
            dragHandle = null
        ) {
           // Closing the sheet before onClick removes it from composition even if the caller keeps
           // this composable shown.
           CardConversionPopUpDialog(onClick = {
               isSheetOpen.value = false
               onClick()
           })
        }
    }
}
