/*
 * Builds a plain vertical error screen in code and shows the failure type number it was created
 * with. The type travels in the fragment arguments, so it survives recreation. The retry button
 * reaches the parent only when that parent is a UniversalTicketFragment.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

import com.belsavik.talrovo.sdk.R
import com.belsavik.talrovo.sdk.databinding.FragmentUniversalTicketErrorBinding
import com.belsavik.talrovo.sdk.ui.features.universalticket.UniversalTicketFragment

/**
 * Shown in place of the ticket when it cannot be loaded or shown; type tells which failure it
 * was. Retry loads the ticket again through the parent UniversalTicketFragment.
 */
class ErrorFragment : Fragment() {

    /**
     * getInt returns 0 when the key is absent, so a fragment not made through newInstance shows
     * type 0.
     */
    val type: Int
        get() = requireArguments().getInt(ERROR_TYPE_KEY)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val binding = FragmentUniversalTicketErrorBinding(root, TextView(context), Button(context), TextView(context))
        root.addView(binding.title)
        root.addView(binding.message)
        root.addView(binding.retryButton)
        binding.title.setText(R.string.com_belsavik_talrovo_sdk_error)
        // The type is passed as the message's format argument and appears as a plain number.
        binding.message.text = getString(R.string.com_belsavik_talrovo_sdk_universal_ticket_error_message, type)
        binding.retryButton.setText(R.string.com_belsavik_talrovo_sdk_universal_ticket_error_retry)
        // Under any other parent, or none, the safe cast yields null and the click does nothing.
        binding.retryButton.setOnClickListener {
            (parentFragment as? UniversalTicketFragment)?.refreshTicket()
        }
        return root
    }

    companion object {
        private const val ERROR_TYPE_KEY = "ERROR_TYPE"

        @JvmStatic
        fun newInstance(type: Int): ErrorFragment = ErrorFragment().apply {
            arguments = Bundle().apply { putInt(ERROR_TYPE_KEY, type) }
        }
    }
}
