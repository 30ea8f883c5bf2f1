/*
 * Creates one view for the main ticket screen on each invoke, picking the kind from the id given
 * at construction. The views are styled text views from the fragment, button frames, fragment
 * containers, a rounded vertical layout, or a plain frame for any other id. Each branch sets a
 * fixed resource id on its view, and dp sizes are turned into whole pixels with the fragment's
 * display metrics. Most branches call requireContext, which throws if the fragment has no context,
 * so invoke must run while the fragment is attached.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket.main

import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import com.belsavik.talrovo.sdk.R
import com.belsavik.talrovo.sdk.ui.displayMetrics
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.UniversalTicketButtonFrame

/**
 * Implementing Function0 lets an instance be passed wherever a no-argument supplier is expected.
 * The return type is Any, so callers must cast the result to the view type they need.
 */
class MainTicketViewFactory(
   val fragment: MainTicketFragment,
   val id: Int
) : Function0<Any> {
   override fun invoke(): Any {
      when (this.id) {
         0 -> {
            val view = fragment.createTextView()
            view.id = R.id.useItOrLoseItTextView
            // requireContext throws IllegalStateException when the fragment has no context; branch
            // 1 instead skips its colours in that case.
            view.setTextColor(fragment.requireContext().getColor(R.color.com_belsavik_talrovo_sdk_universal_ticket_text_colour))
            view.setBackgroundColor(fragment.requireContext().getColor(R.color.com_belsavik_talrovo_sdk_universal_ticket_grey_divider))
            return view
         }
         1 -> {
            val view = fragment.createTextView()
            val context = fragment.context
            // With a null context the text view keeps its default colours but still gets its id.
            if (context != null) {
               view.setTextColor(context.getColor(R.color.com_belsavik_talrovo_sdk_universal_ticket_recent_activation_indication_text_colour))
               view.setBackgroundColor(context.getColor(R.color.com_belsavik_talrovo_sdk_universal_ticket_recent_activation_indication_background_colour))
            }

            view.id = R.id.recentActivationIndicatorTextView
            return view
         }
         2 -> {
            val view = fragment.createTextView()
            view.id = R.id.finalizationReasonTextView
            // This branch uses fixed white-on-black platform colours rather than colour resources.
            view.setTextColor(Color.WHITE)
            view.setBackgroundColor(Color.BLACK)
            return view
         }
         3 -> {
            val view = fragment.createTextView()
            // No colours are set here, so the view keeps whatever createTextView gives it.
            view.id = R.id.activationInstructionTextView
            return view
         }
         4 -> {
            val context = fragment.requireContext()
            val buttonText = fragment.getString(R.string.com_belsavik_talrovo_sdk_ticket_activate_button)
            // The button text is passed at construction; branch 5 builds its frame without text.
            val frame = UniversalTicketButtonFrame(context, null, buttonText)
            frame.id = R.id.activationButtonContainer
            // The inner button gets its own id, separate from the container's id.
            frame.setButtonId(R.id.activationButton)
            // The frame fills the width and wraps its height.
            val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val metrics = fragment.displayMetrics
            // At density 2.0, 3 dp gives a 6 px bottom margin. toInt truncates, so
            // at density 1.5 the 4.5 px result becomes 4.
            params.setMargins(0, 0, 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0F, metrics).toInt())
            frame.layoutParams = params
            return frame
         }
         5 -> {
            val context = fragment.requireContext()
            val frame = UniversalTicketButtonFrame(context, null)
            val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val metrics = fragment.displayMetrics
            // This uses the same 3 dp conversion as the activation frame but applies it to both
            // top and bottom; at density 3.0 that is 9 px each.
            val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0F, metrics).toInt()
            params.setMargins(0, margin, 0, margin)
            frame.layoutParams = params
            frame.id = R.id.importantActionButtonContainer
            frame.setButtonId(R.id.importantActionButton)
            return frame
         }
         6 -> {
            val context = fragment.requireContext()
            val view = FragmentContainerView(context)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val metrics = fragment.displayMetrics
            // The container gets 5 dp of padding top and bottom; at density 2.0 that is 10 px
            // each.
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0F, metrics).toInt()
            view.setPadding(0, padding, 0, padding)
            view.id = R.id.universalTicketBarcodeFragmentContainer
            return view
         }
         7 -> {
            val view = fragment.createTextView()
            view.id = R.id.straplineTextView
            return view
         }
         8 -> {
            val context = fragment.requireContext()
            val layout = LinearLayout(context)
            layout.orientation = LinearLayout.VERTICAL
            val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val metrics = fragment.displayMetrics
            // The top and bottom margins are each 5 dp, computed from the same display metrics
            // read twice.
            params.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0F, metrics).toInt()
            val bottomMetrics = fragment.displayMetrics
            params.bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0F, bottomMetrics).toInt()
            layout.layoutParams = params
            // The background comes from the fragment's drawable factory, called with 0 and 8.0F.
            // clipToOutline then clips the children to the outline, which follows that background.
            layout.background = fragment.drawableFactory.createRoundedBackground(0, 8.0F)
            layout.clipToOutline = true
            layout.id = R.id.visualBlockLayout
            return layout
         }
         9 -> {
            val context = fragment.requireContext()
            val view = FragmentContainerView(context)
            val metrics = fragment.displayMetrics
            // Unlike the other containers, the height is fixed at 50 dp: 100 px at density 2.0,
            // and 131 px at density 2.625 after truncation.
            val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0F, metrics).toInt()
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            view.id = R.id.visualValidationFragmentContainer
            return view
         }
         10 -> {
            val context = fragment.requireContext()
            val view = FragmentContainerView(context)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            view.id = R.id.ticketFaceFragmentContainer
            return view
         }
         else -> {
            val context = fragment.requireContext()
            // Any id outside 0 to 10 yields a plain FrameLayout that fills the width and wraps its
            // height.
            val view = FrameLayout(context)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            view.id = R.id.ticketFaceViewContainer
            return view
         }
      }
   }
}
