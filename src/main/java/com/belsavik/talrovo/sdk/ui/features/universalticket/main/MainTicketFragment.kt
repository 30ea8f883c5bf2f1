package com.belsavik.talrovo.sdk.ui.features.universalticket.main

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView

import com.belsavik.talrovo.sdk.R
import com.belsavik.talrovo.sdk.databinding.FragmentUniversalTicketMainBinding
import com.belsavik.talrovo.sdk.exception.MissingArgumentException
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketDisplayBundle
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketState
import com.belsavik.talrovo.sdk.models.ticket.UniversalTicketLayoutPreset
import com.belsavik.talrovo.sdk.ui.base.fragments.BaseFragment
import com.belsavik.talrovo.sdk.ui.configuration.DrawableFactory
import com.belsavik.talrovo.sdk.ui.configuration.screens.ticket.UniversalTicketAction
import com.belsavik.talrovo.sdk.ui.displayMetrics
import com.belsavik.talrovo.sdk.ui.features.universalticket.UniversalTicketFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.FrostedScrollView
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.UniversalTicketButtonFrame
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.UniversalTicketViewModelAwareBundle
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.UniversalTicketViewModelAwareBundle.putTicketId
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.setTintedLeftDrawable
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.barcode.UniversalTicketBarcodeFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.exceptions.UnknownLayoutPresetException
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.ticketface.TicketFaceFragment
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.visualvalidation.VisualValidationFragment

/**
 * The main face of a universal ticket: product name, ticket face, barcode and visual validation
 * (active tickets), activation button (live tickets) or finalisation status, and the actions and
 * details buttons. The views are built once by MainTicketViewFactory and laid out by preset.
 */
class MainTicketFragment : BaseFragment() {

    internal var presenter: MainTicketPresenter? = null
    private var binding: FragmentUniversalTicketMainBinding? = null

    /** Set once the rider asked to activate, until the disclaimer is dismissed. */
    var activationRequested = false
    /** Set while the activation job runs. */
    var isActivating = false

    internal val drawableFactory by lazy { DrawableFactory(displayMetrics) }

    private val usageView = lazy { MainTicketViewFactory(this, 0).invoke() as TextView }
    private val recentActivationView = lazy { MainTicketViewFactory(this, 1).invoke() as TextView }
    private val finalizationReasonView by lazy { MainTicketViewFactory(this, 2).invoke() as TextView }
    private val activationInstructionView by lazy { MainTicketViewFactory(this, 3).invoke() as TextView }
    private val activationButtonFrame by lazy { MainTicketViewFactory(this, 4).invoke() as UniversalTicketButtonFrame }
    private val importantActionFrame by lazy { MainTicketViewFactory(this, 5).invoke() as UniversalTicketButtonFrame }
    private val barcodeContainer by lazy { MainTicketViewFactory(this, 6).invoke() as FragmentContainerView }
    private val straplineView = lazy { MainTicketViewFactory(this, 7).invoke() as TextView }
    private val visualBlockLayout by lazy { MainTicketViewFactory(this, 8).invoke() as LinearLayout }
    private val visualValidationContainer by lazy { MainTicketViewFactory(this, 9).invoke() as FragmentContainerView }
    private val ticketFaceFragmentContainer by lazy { MainTicketViewFactory(this, 10).invoke() as FragmentContainerView }
    private val ticketFaceViewContainer by lazy { MainTicketViewFactory(this, 11).invoke() as FrameLayout }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val buttons = LinearLayout(context)
        val newBinding = FragmentUniversalTicketMainBinding(
            root, Button(context), Button(context), FrostedScrollView(context), createTextView()
        )
        root.addView(newBinding.text)
        root.addView(newBinding.scrollView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        buttons.addView(newBinding.firstButton, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(newBinding.secondButton, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(buttons)
        binding = newBinding
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activationButtonFrame.setOnClickListener(MainTicketClickListener(this, 0))
        binding!!.firstButton.setOnClickListener(MainTicketClickListener(this, 1))
        binding!!.secondButton.setOnClickListener(MainTicketClickListener(this, 2))
        UniversalTicketViewModelAwareBundle.getViewModel(arguments, requireActivity())
            .displayBundle.observe(viewLifecycleOwner) { renderTicket(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        presenter = null
    }

    /** Asks the parent UniversalTicketFragment to activate the ticket. */
    fun activateTicket() {
        isActivating = true
        (parentFragment as? UniversalTicketFragment)?.activateTicket()
    }

    /** A full-width, centred text view for the ticket's text lines. */
    fun createTextView(): TextView = TextView(requireContext()).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F, displayMetrics).toInt()
        setPadding(padding, padding, padding, padding)
    }

    /** Lays out the scroll content in the order the preset names. */
    private fun buildLayout(layoutPreset: String) {
        visualBlockLayout.removeAllViews()
        when (layoutPreset) {
            UniversalTicketLayoutPreset.VISVAL_FIRST.name -> {
                visualBlockLayout.addView(visualValidationContainer)
                visualBlockLayout.addView(barcodeContainer)
            }
            UniversalTicketLayoutPreset.BARCODE_FIRST.name -> {
                visualBlockLayout.addView(barcodeContainer)
                visualBlockLayout.addView(visualValidationContainer)
            }
            else -> throw UnknownLayoutPresetException(layoutPreset)
        }
        val content = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        for (child in listOf(
            straplineView.value, ticketFaceFragmentContainer, ticketFaceViewContainer, visualBlockLayout,
            finalizationReasonView, recentActivationView.value, usageView.value, activationInstructionView,
            activationButtonFrame, importantActionFrame
        )) {
            (child.parent as? ViewGroup)?.removeView(child)
            content.addView(child)
        }
        binding!!.scrollView.setScrollSubview(content)
    }

    private fun removeChildFragment(container: View) {
        childFragmentManager.findFragmentById(container.id)?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
        container.visibility = View.GONE
    }

    /** Shows the indicator that the ticket was activated a moment ago. */
    fun showActivationMessage() {
        recentActivationView.value.setText(R.string.com_belsavik_talrovo_sdk_ticket_activated_successfully)
        recentActivationView.value.visibility = View.VISIBLE
    }

    private fun childArguments(): Bundle {
        val arguments = arguments
            ?: throw MissingArgumentException("Cannot load fragment with null bundle.")
        val ticketId = arguments.getString("TICKET_ID_KEY")
            ?: throw MissingArgumentException("Cannot load fragment without ticket id.")
        return BaseFragment.createArguments(talrovoSDK).apply { putTicketId(ticketId) }
    }

    internal fun renderTicket(bundle: TicketDisplayBundle) {
      val straplineView = this.straplineView
      val countdownView = this.recentActivationView
      val usageView = this.usageView
      val previousPresenter = presenter
      // The previous preset is read before the new presenter is stored. Read after that
      // assignment, it would always equal the new preset and the layout would never be rebuilt.
      val previousLayoutPreset: String? =
          if (previousPresenter != null) previousPresenter.ticketDisplayBundle.displayConfiguration.layoutPreset else null
      val factory = talrovoSDK.uiElements
          .getPresenterFactory(MainTicketPresenter.Factory::class.java) as MainTicketPresenter.Factory
      val ticketFaceProvider = talrovoSDK.uiConfiguration.ticketScreenConfiguration.ticketFaceProvider
      val presenter = MainTicketPresenter(factory.isTicketRecentlyActivatedPredicate, factory.currentTimeProvider,
          bundle, ticketFaceProvider, resources)
      val summary = presenter.ticketSummary
      val ticketState = bundle.ticketState
      val configuration = bundle.displayConfiguration
      val layoutPreset = configuration.layoutPreset
      // buildLayout runs only when the preset changed. An unknown preset shows the parent's
      // error screen 10 and returns at once, before the presenter is stored, so none of the views
      // below are updated and a later bundle with that preset is checked again.
      if (layoutPreset != previousLayoutPreset) {
        try {
          buildLayout(layoutPreset)
        } catch (e: UnknownLayoutPresetException) {
          val parent = parentFragment as? UniversalTicketFragment
          parent?.showErrorScreen(10)
          return
        }
      }
      this.presenter = presenter
      binding!!.text.text = summary.productDisplayName
      configuration.productNameBackgroundColour?.let { binding!!.text.setBackgroundColor(it) }
      val ticketStrapline = summary.ticketStrapline
      if (!ticketStrapline.isNullOrEmpty()) {
        straplineView.value.text = ticketStrapline
        straplineView.value.visibility = View.VISIBLE
      } else {
        straplineView.value.visibility = View.GONE
      }
      // A custom ticket face from the provider takes precedence over the default ticket face fragment.
      var customTicketFaceShown = false
      val provider = presenter.ticketFaceProvider
      if (provider != null) {
        // A provider that returns null falls back to the default ticket face below.
        val ticketFace = provider.getTicketFace(requireContext(), summary)
        if (ticketFace != null) {
          ticketFaceViewContainer.removeAllViews()
          ticketFaceViewContainer.addView(ticketFace)
          ticketFaceFragmentContainer.visibility = View.GONE
          ticketFaceViewContainer.visibility = View.VISIBLE
          customTicketFaceShown = true
        }
      }
      if (!customTicketFaceShown) {
        // The default ticket face fragment is added only if its container has none, so repeated
        // bundles reuse it instead of stacking copies.
        if ((childFragmentManager.findFragmentById(ticketFaceFragmentContainer.id) as TicketFaceFragment?) == null) {
          val ticketFaceFragment = TicketFaceFragment()
          ticketFaceFragment.arguments = childArguments()
          childFragmentManager.beginTransaction().replace(ticketFaceFragmentContainer.id, ticketFaceFragment, null).commit()
        }
        ticketFaceViewContainer.visibility = View.GONE
        ticketFaceFragmentContainer.visibility = View.VISIBLE
      }
      // The action button starts hidden and is shown only when the provider returns an action
      // marked important. Only the first such action is used.
      importantActionFrame.visibility = View.GONE
      val actionsProvider = talrovoSDK.uiConfiguration.universalTicketActionsProvider
      var ticketActions: List<UniversalTicketAction>? = null
      if (actionsProvider != null) ticketActions = actionsProvider.getActionsForUniversalTicket(summary)
      // A null provider, a null list and an empty list all hide the actions entry. Any non-empty
      // list shows it, even with no important action.
      if (ticketActions != null && ticketActions.size > 0) {
        binding!!.firstButton.visibility = View.VISIBLE
        val importantAction = ticketActions.firstOrNull { it.isImportant }
        if (importantAction != null) {
          importantActionFrame.setButtonText(importantAction.title)
          importantActionFrame.setLeftDrawable(importantAction.iconDrawableId)
          importantActionFrame.visibility = View.VISIBLE
          importantActionFrame.setOnClickListener { importantAction.onTicketActionClickListener.onTicketActionClick(it.context, summary) }
        }
      } else {
        binding!!.firstButton.visibility = View.GONE
      }
      // The order of these checks matters: a state is handled by the first predicate it satisfies
      // (live, then active, then live-unusable or before-validity, then finalized). A state
      // matching none shows the parent's error screen 2.
      if (ticketState.isLive) {
        finalizationReasonView.visibility = View.GONE
        countdownView.value.visibility = View.GONE
        // Live, active and unusable states keep the ticket face at 0.99f alpha; the finalized
        // branch dims it to 0.2f.
        ticketFaceFragmentContainer.alpha = 0.99f
        ticketFaceViewContainer.alpha = 0.99f
        activationButtonFrame.visibility = View.VISIBLE
        activationButtonFrame.isEnabled = true
        activationInstructionView.visibility = View.VISIBLE
        removeChildFragment(barcodeContainer)
        removeChildFragment(visualValidationContainer)
        try {
          val usageText = presenter.usagePeriodWarning()
          if (!usageText.isNullOrEmpty()) {
            usageView.value.text = usageText
            usageView.value.visibility = View.VISIBLE
          } else {
            usageView.value.visibility = View.GONE
          }
        } catch (e: UsagePeriodInfoException) {
          // A usage-period error shows the parent's error screen 3 but does not stop the method,
          // so the button styling below still runs.
          val parent = parentFragment as? UniversalTicketFragment
          parent?.showErrorScreen(3)
        }
      } else if (ticketState.isActive) {
        // The visual validation area is 100 dp for the VISVAL_FIRST preset and 50 dp otherwise.
        val heightDp = if (layoutPreset == "VISVAL_FIRST") 100.0f else 50.0f
        val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, displayMetrics).toInt()
        visualValidationContainer.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        finalizationReasonView.visibility = View.GONE
        ticketFaceFragmentContainer.alpha = 0.99f
        ticketFaceViewContainer.alpha = 0.99f
        activationButtonFrame.visibility = View.GONE
        activationButtonFrame.isEnabled = false
        activationInstructionView.visibility = View.GONE
        // This follows the same reuse rule as the ticket face: the barcode fragment is created
        // once per container.
        if ((childFragmentManager.findFragmentById(barcodeContainer.id) as UniversalTicketBarcodeFragment?) == null) {
          val barcodeFragment = UniversalTicketBarcodeFragment()
          barcodeFragment.arguments = childArguments()
          childFragmentManager.beginTransaction().replace(barcodeContainer.id, barcodeFragment, null).commit()
        }
        barcodeContainer.visibility = View.VISIBLE
        if ((childFragmentManager.findFragmentById(visualValidationContainer.id) as VisualValidationFragment?) == null) {
          // The animation flag is copied from this fragment's arguments into the child's; an
          // absent key reads as false.
          val animationEnabled = requireArguments().getBoolean("VISUAL_VALIDATION_ANIMATION_ENABLED")
          val visualValidationFragment = VisualValidationFragment()
          val visualValidationArguments = childArguments()
          visualValidationArguments.putBoolean("VISUAL_VALIDATION_ANIMATION_ENABLED", animationEnabled)
          visualValidationFragment.arguments = visualValidationArguments
          childFragmentManager.beginTransaction().replace(visualValidationContainer.id, visualValidationFragment, null).commit()
        }
        visualValidationContainer.visibility = View.VISIBLE
        usageView.value.visibility = View.GONE
        val activationSummary = summary.activationSummary
        // The indicator duration is in seconds, so 45 becomes 45000 ms.
        val activationWindowMillis = (configuration.recentActivationIndicatorDurationInSeconds ?: 0L) * 1000
        if (presenter.isTicketRecentlyActivatedPredicate.isSummaryRecentlyActivated(activationSummary, activationWindowMillis)) {
          showActivationMessage()
        } else {
          countdownView.value.visibility = View.GONE
        }
      } else if (ticketState.isLiveUnusable || ticketState.isBeforeValidityPeriod) {
        finalizationReasonView.visibility = View.GONE
        countdownView.value.visibility = View.GONE
        ticketFaceFragmentContainer.alpha = 0.99f
        ticketFaceViewContainer.alpha = 0.99f
        activationButtonFrame.visibility = View.VISIBLE
        activationButtonFrame.isEnabled = false
        activationInstructionView.visibility = View.VISIBLE
        removeChildFragment(barcodeContainer)
        removeChildFragment(visualValidationContainer)
        usageView.value.visibility = View.GONE
      } else if (ticketState.isFinalized) {
        finalizationReasonView.visibility = View.VISIBLE
        countdownView.value.visibility = View.GONE
        ticketFaceFragmentContainer.alpha = 0.2f
        ticketFaceViewContainer.alpha = 0.2f
        activationButtonFrame.visibility = View.GONE
        activationButtonFrame.isEnabled = false
        activationInstructionView.visibility = View.GONE
        removeChildFragment(barcodeContainer)
        removeChildFragment(visualValidationContainer)
        usageView.value.visibility = View.GONE
        var statusText: String? = null
        val finalisationDate = summary.finalisationDate
        if (finalisationDate != null) {
          // Only refunded, expired, cancelled and used states that have a finalisation date get
          // a status line. Every other case sets the text to null, clearing any earlier status.
          statusText = when (ticketState) {
            TicketState.REFUNDED -> presenter.resources.getString(
                R.string.com_belsavik_talrovo_sdk_wallet_ticket_status_refunded_on_xx,
                presenter.dateFormat.format(finalisationDate))
            TicketState.EXPIRED -> presenter.resources.getString(
                R.string.com_belsavik_talrovo_sdk_wallet_ticket_status_expired_on_xx,
                presenter.dateFormat.format(finalisationDate))
            TicketState.CANCELLED -> presenter.resources.getString(
                R.string.com_belsavik_talrovo_sdk_wallet_ticket_status_canceled_on_xx,
                presenter.dateFormat.format(finalisationDate))
            TicketState.USED -> presenter.resources.getString(
                R.string.com_belsavik_talrovo_sdk_wallet_ticket_status_used_on_xx,
                presenter.dateFormat.format(finalisationDate))
            else -> null
          }
        }
        finalizationReasonView.text = statusText
      } else {
        val parent = parentFragment as? UniversalTicketFragment
        parent?.showErrorScreen(2)
      }
      // Button frame styling runs after every state branch, including the one that hands off to
      // the parent's error screen 2 and the one that reports a usage-period error.
      val cornerRadius = configuration.activateTicketButtonCornerRadius
      configuration.activateTicketButtonBackgroundColour?.let { activationButtonFrame.backgroundColor = it }
      cornerRadius?.let { activationButtonFrame.cornerRadius = it }
      activationButtonFrame.updateBackground()
      activationButtonFrame.updateForeground()
      val textColor = configuration.navigationButtonsTintColour
      textColor?.let { importantActionFrame.backgroundColor = it }
      cornerRadius?.let { importantActionFrame.cornerRadius = it }
      importantActionFrame.updateBackground()
      importantActionFrame.updateForeground()
      textColor?.let { binding!!.firstButton.setTextColor(it) }
      binding!!.firstButton.setTintedLeftDrawable(R.drawable.com_belsavik_talrovo_sdk_icon_actions)
      textColor?.let { binding!!.secondButton.setTextColor(it) }
      binding!!.secondButton.setTintedLeftDrawable(R.drawable.com_belsavik_talrovo_sdk_icon_details)
    }
}
