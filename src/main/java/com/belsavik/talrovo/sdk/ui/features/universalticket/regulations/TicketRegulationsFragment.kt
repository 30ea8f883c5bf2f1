/*
 * Builds the ticket regulations screen in code: a vertical layout with a frosted scroll view above
 * a back button. Once the view exists, the cached regulations layout is placed in the scroll view,
 * and the button pops the back stack. The ticket's display bundle, observed from the shared view
 * model, fills the text. The binding is valid only between onCreateView and onDestroyView.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket.regulations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.belsavik.talrovo.sdk.R
import com.belsavik.talrovo.sdk.databinding.FragmentUniversalTicketRegulationsBinding
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketDisplayBundle
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.FrostedScrollView
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.UniversalTicketViewModelAwareBundle
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.setTintedLeftDrawable

/**
 * Shows the regulations of a universal ticket in a scrollable view.
 */
public class TicketRegulationsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the getters below use !!, so reading them
     * when there is no view throws.
     */
    private var binding: FragmentUniversalTicketRegulationsBinding? = null

    private val scrollView: FrostedScrollView
        get() = binding!!.scrollView
    private val backButton: Button
        get() = binding!!.acceptButton

    /**
     * Each is built once per fragment instance on first access and stays cached when the
     * fragment's view is recreated: the root layout holds the "Terms" title and the body text.
     */
    private val rootLayout: LinearLayout by lazy { RegulationsViewFactory(this, 0).invoke() as LinearLayout }
    /**
     * Exposed as a Lazy holder, so callers read value and can check isInitialized without building
     * the view.
     */
    @JvmField val dottedLineView = lazy { RegulationsViewFactory(this, 1).invoke() as TextView }
    @JvmField val navigationLayoutView = lazy { RegulationsViewFactory(this, 2).invoke() as TextView }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        val newBinding = FragmentUniversalTicketRegulationsBinding(
            LinearLayout(context).apply { orientation = LinearLayout.VERTICAL },
            Button(context),
            FrostedScrollView(context)
        )
        // Height 0 with weight 1 gives the scroll view all height left after the button, which
        // keeps its own height at the bottom.
        newBinding.root.addView(newBinding.scrollView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        newBinding.root.addView(newBinding.acceptButton)
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        // The lazy layout outlives the view, so it is detached here and has no parent when the
        // next view's scroll view takes it.
        super.onDestroyView()
        (rootLayout.parent as? ViewGroup)?.removeView(rootLayout)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        scrollView.setScrollSubview(rootLayout)

        backButton.setTintedLeftDrawable(R.drawable.com_belsavik_talrovo_sdk_icon_back_small)
        backButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // Tied to viewLifecycleOwner, so a recreated view does not stack a second observer.
        UniversalTicketViewModelAwareBundle.getViewModel(arguments, requireActivity())
            .displayBundle
            .observe(viewLifecycleOwner) { bundle ->
                renderUI(bundle)
            }
    }

    /** The regulations are the product description of the ticket, which may carry HTML links. */
    private fun renderUI(bundle: TicketDisplayBundle) {
        // A null description renders as empty text.
        navigationLayoutView.value.text =
            HtmlCompat.fromHtml(bundle.ticketDetails.productDescription.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
