/*
 * Wraps SheetState.hide as a suspend function object so it can be passed straight in as a launch
 * block. It suspends until the hide animation finishes or is cancelled.
 */
package com.fenlenor.presto.android.consumerapp.transferWindow

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class SheetHideLambda(val sheetState: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        return sheetState.hide()
    }
}
