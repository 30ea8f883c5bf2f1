/*
 * A bottom-sheet dialog that shows the add-to-cart UI through Compose and looks for a dismiss
 * listener when it attaches. Callers set the public fields before showing it. Those fields live
 * only in memory, so a recreated sheet has lost them and closes itself.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import cart.sheet.compose.CartSheetComposable
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.AddCartUiState

class CartBottomSheetFragment : BottomSheetDialogFragment() {

    @JvmField var sheetListener: BottomCartSheetListener? = null
    @JvmField var addCartUiState: AddCartUiState? = null
    @JvmField var addCartMap:Map<String, String?>?=null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener set by the caller is kept. Otherwise the parent fragment is tried, then the
        // host context, and the field stays null if neither implements the interface.
        if (sheetListener == null) {
            sheetListener = parentFragment as? BottomCartSheetListener
                ?: context as? BottomCartSheetListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Recreated without cart state: close the sheet
        if (savedInstanceState != null && addCartUiState == null) {
            val dialog = dialog as? BottomSheetDialog
            dialog?.behavior?.isFitToContents
            // dismissAllowingStateLoss commits without the state-saved check that dismiss
            // performs, so closing during recreation does not throw.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is built each time the view is created, so the sheet content is
        // composed from scratch after every view recreation.
        return ComposeView(requireContext()).apply {
            setContent {
                CartSheetComposable(this@CartBottomSheetFragment, 0)(currentComposer, 0)
            }
        }
    }

    /** Closes the sheet before the cart actions open the cart. */
    fun dismissSheet() = dismiss()
}
