/*
 * Shows a ticket's validity as three lines of text: a title, the expiry date and time, and the
 * time left. The fragment builds its own vertical layout in code and wraps it in a binding. It
 * then observes the shared view model's display bundle, and each emission builds a
 * ValidityPresenter whose strings fill the views.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket.details.validity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belsavik.talrovo.sdk.R
import com.belsavik.talrovo.sdk.databinding.FragmentValidityBinding
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.UniversalTicketViewModelAwareBundle

internal class ValidityFragment : Fragment() {

    companion object

    /**
     * Set only inside the observer, so reading it before the first emission would throw.
     */
    private lateinit var presenter: ValidityPresenter
    /**
     * Holds a value only while the view exists; the observer checks for null before touching any
     * view.
     */
    private var binding: FragmentValidityBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val newBinding = FragmentValidityBinding(root, TextView(context), TextView(context), root, TextView(context))
        // The order of these calls sets the on-screen order: title first, then the expiry date,
        // then the time left.
        root.addView(newBinding.text)
        root.addView(newBinding.endText)
        root.addView(newBinding.startText)
        binding = newBinding
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is looked up from the fragment arguments and the activity. Observing with
        // viewLifecycleOwner stops updates once the view is destroyed.
        UniversalTicketViewModelAwareBundle.getViewModel(arguments, requireActivity())
            .displayBundle
            .observe(viewLifecycleOwner) { bundle ->
                val binding = binding ?: return@observe

                // A new presenter is built on every emission, taking the text view's current
                // colour at that moment. The ticket expires at its expected finalisation.
                presenter = ValidityPresenter(
                    bundle.ticketState,
                    bundle.ticketSummary.expectedFinalisationDate,
                    binding.endText.currentTextColor,
                    resources
                )

                binding.text.setText(R.string.com_belsavik_talrovo_sdk_universal_ticket_details_ticket_validity_title)
                binding.endText.text = presenter.formatExpiryDate()
                // The time left is worked out once per emission, so it changes only when the
                // displayed bundle changes.
                binding.startText.text = presenter.getTimeLeftText()
            }
    }
}
