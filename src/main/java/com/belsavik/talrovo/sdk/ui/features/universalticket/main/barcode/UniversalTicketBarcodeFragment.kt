/*
 * Shows the ticket's primary barcode in a frame that centres an image, an error text and a
 * progress bar. onViewCreated observes the shared view model's display bundle. Each bundle hides
 * the progress bar. When the bundle has a primary barcode result, its symbology is matched to a
 * BarcodeFormat by name. The payload is then encoded at a fixed density-scaled size through
 * EncodeBarcodeJob from the SDK's service locator. A bitmap shows the image; otherwise the error
 * text with the result's error code appears. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket.main.barcode

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.belsavik.talrovo.sdk.R
import com.belsavik.talrovo.sdk.databinding.FragmentBarcodeBinding
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketDisplayBundle
import com.belsavik.talrovo.sdk.jobs.barcode.EncodeBarcodeJob
import com.belsavik.talrovo.sdk.ui.base.fragments.BaseFragment
import com.belsavik.talrovo.sdk.ui.configuration.screens.ticket.BarcodeFormat
import com.belsavik.talrovo.sdk.ui.displayMetrics
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.UniversalTicketViewModelAwareBundle

/**
 * The active ticket's primary barcode on the universal ticket, drawn from the display bundle's
 * barcode generator; a barcode that cannot be made shows the failed-loading message instead.
 */
class UniversalTicketBarcodeFragment : BaseFragment() {

    private var binding: FragmentBarcodeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val newBinding = FragmentBarcodeBinding(FrameLayout(context), TextView(context), ImageView(context), ProgressBar(context))
        // A lambda, so each child gets its own params object.
        val centred = { FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER) }
        newBinding.root.addView(newBinding.image, centred())
        newBinding.root.addView(newBinding.text, centred())
        // Added last, so the progress bar draws above the image and the text.
        newBinding.root.addView(newBinding.progress, centred())
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UniversalTicketViewModelAwareBundle.getViewModel(arguments, requireActivity())
            .displayBundle.observe(viewLifecycleOwner) { showBarcode(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun showBarcode(bundle: TicketDisplayBundle) {
        // With no view, there is nothing to update.
        val binding = binding ?: return
        binding.progress.visibility = View.GONE
        // With no generator or no primary result, it returns with the progress bar hidden and the
        // image and text left as they were.
        val result = bundle.barcodeGenerator?.primaryBarcode ?: return
        val barcode = result.barcode
        // Case-insensitive match on enum names, so a symbology spelt in lower case matches a
        // constant of the same name in upper case. An unknown symbology gives null.
        val format = BarcodeFormat.values().firstOrNull { it.name.equals(barcode?.symbology, ignoreCase = true) }
        // 200 dp converted to pixels and truncated, e.g. 400 px at a density of 2.0.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BARCODE_SIZE_DP, displayMetrics).toInt()
        // A null barcode or an unmatched format skips encoding and falls through to the error
        // text.
        val bitmap = if (barcode != null && format != null) {
            talrovoSDK.uiElements.serviceLocator.get(EncodeBarcodeJob::class.java)
                .encodeBarcode(barcode.payload, format, size).value
        } else null
        if (bitmap != null) {
            // Anti-aliasing off keeps module edges sharp.
            binding.image.setImageDrawable(BitmapDrawable(resources, bitmap).apply { setAntiAlias(false) })
            binding.image.visibility = View.VISIBLE
            binding.text.visibility = View.GONE
        } else {
            binding.image.visibility = View.GONE
            binding.text.text = getString(
                R.string.com_belsavik_talrovo_sdk_failed_loading_barcode_message_format,
                result.error?.code ?: 0
            )
            binding.text.visibility = View.VISIBLE
        }
    }

    private companion object {
        const val BARCODE_SIZE_DP = 200f
    }
}
