package com.belsavik.talrovo.sdk.ui.features.universalticket.details.validity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belsavik.talrovo.sdk.R
import com.belsavik.talrovo.sdk.databinding.FragmentValidityBinding
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.UniversalTicketViewModelAwareBundle

internal class ValidityFragment : Fragment() {

    companion object

    private lateinit var presenter: ValidityPresenter
    private var binding: FragmentValidityBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_validity, container, false)
        binding = FragmentValidityBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is released here so the binding does not outlive it; the observer below skips
        // updates while this is null.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UniversalTicketViewModelAwareBundle.getViewModel(arguments, requireActivity())
            .observeCurrentTransitStates
            .observe(viewLifecycleOwner) { transitSates ->
                val binding = binding ?: return@observe
                // An empty list leaves whatever text was shown before unchanged.
                if (transitSates.isEmpty()) {
                    return@observe
                }

                // Only the first transit state is displayed; any others are ignored.
                val transitState = transitSates[0]

                // A new presenter is built on every emission, taking the text view's current
                // colour at that moment.
                presenter = ValidityPresenter(
                    transitState.ticketState,
                    transitState.expiryTime,
                    binding.expiryDateTextView.currentTextColor,
                    resources
                )

                binding.expiryDateTextView.text = presenter.formatExpiryDate()
                // The time left is worked out once per emission, so it changes only when the
                // observed states change.
                binding.expiryTimeLeftTextView.text = presenter.getTimeLeftText()
            }
    }
}
