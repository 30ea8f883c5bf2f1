package com.belsavik.talrovo.sdk.ui.features.universalticket.main.visualvalidation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belsavik.talrovo.sdk.databinding.FragmentUniversalTicketVisualValidationBinding
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketDisplayBundle
import com.belsavik.talrovo.sdk.jobs.visval.VisualValidationColoursGenerator
import com.belsavik.talrovo.sdk.ui.base.fragments.BaseFragment
import com.belsavik.talrovo.sdk.ui.features.ticket.VisualValidationView
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.UniversalTicketViewModelAwareBundle

/**
 * The active ticket's visual validation on the universal ticket: the colours the display bundle's
 * generator gives, animated when the arguments say so.
 */
class VisualValidationFragment : BaseFragment() {

    private var binding: FragmentUniversalTicketVisualValidationBinding? = null
    private var generator: VisualValidationColoursGenerator? = null
    private var animationEnabled = false

    /** The colours follow the current time, so while animating they are worked out every frame. */
    private val frame = object : Runnable {
        override fun run() {
            val view = binding?.visualValidation ?: return
            generator?.let { view.setColours(it.calculateColours()) }
            if (animationEnabled) view.postDelayed(this, FRAME_MILLIS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = VisualValidationView(inflater.context)
        val newBinding = FragmentUniversalTicketVisualValidationBinding(view, view)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animationEnabled = requireArguments().getBoolean("VISUAL_VALIDATION_ANIMATION_ENABLED")
        binding!!.visualValidation.setVisualValidationAnimationEnabled(animationEnabled)
        UniversalTicketViewModelAwareBundle.getViewModel(arguments, requireActivity())
            .displayBundle.observe(viewLifecycleOwner) { showValidation(it) }
    }

    fun showValidation(bundle: TicketDisplayBundle) {
        generator = bundle.visualValidationColoursGenerator
        binding?.visualValidation?.removeCallbacks(frame)
        frame.run()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.visualValidation?.removeCallbacks(frame)
        binding = null
    }

    private companion object {
        const val FRAME_MILLIS = 50L
    }
}
