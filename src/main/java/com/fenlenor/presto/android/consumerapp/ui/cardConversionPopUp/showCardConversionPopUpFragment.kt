/*
 * Shows a bottom sheet whose content is the Compose CardConversionPopUpDialog, and hands that
 * dialog a callback that dismisses the sheet.
 */
package com.fenlenor.presto.android.consumerapp.ui.cardConversionPopUp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class showCardConversionPopUpFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflator: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The qualified this points at the fragment, not at the ComposeView that apply makes
            // the receiver.
            val firstOnDismiss = showCardConversionBottomSheetFragment@{
                this@showCardConversionPopUpFragment.dismiss()

            }

            setContent {

                CardConversionPopUpDialog(firstOnDismiss)
            }

        }

    }

}
