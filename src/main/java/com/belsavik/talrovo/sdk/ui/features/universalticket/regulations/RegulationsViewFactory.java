/*
 * Builds one of three views for the ticket regulations fragment each time invoke runs, choosing by
 * the integer kind given at construction. Kind 0 gives a vertical container holding the fragment's
 * dotted line and navigation views. Kind 1 gives a styled terms title, and any other kind gives
 * the link-enabled body text. Each call creates new views from the fragment's context, string and
 * resources. Because Fragment.getString and getResources throw when the fragment is detached,
 * invoke must run while the fragment is attached.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket.regulations;

import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavik.talrovo.sdk.R;
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.TextViewExtensionsKt;

import kotlin.jvm.functions.Function0;

public final class RegulationsViewFactory implements Function0 {

    public final int kind;
    public final TicketRegulationsFragment fragment;

    public RegulationsViewFactory(TicketRegulationsFragment ticketRegulationsFragment, int kind) {
        this.kind = kind;
        this.fragment = ticketRegulationsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        TicketRegulationsFragment ticketRegulationsFragment = this.fragment;
        switch (kind) {
            case 0:
                LinearLayout linearLayout = new LinearLayout(ticketRegulationsFragment.getContext());
                // The dotted line sits above the navigation layout.
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.addView(ticketRegulationsFragment.dottedLineView.getValue());
                linearLayout.addView(ticketRegulationsFragment.navigationLayoutView.getValue());
                return linearLayout;
            case 1:
                TextView textView = new TextView(ticketRegulationsFragment.getContext());
                textView.setText(ticketRegulationsFragment.getString(R.string.com_belsavik_talrovo_sdk_terms));
                textView.setTextAppearance(R.style.TalroVoSDKUniversalTitleTextAppearance);
                // Gravity.START aligns to the leading edge in both LTR and RTL layouts.
                textView.setGravity(Gravity.START);
                // Extra spacing is 0 and the multiplier is 1.4, so a 20px line becomes 28px tall.
                textView.setLineSpacing(0.0f, 1.4f);
                // Left and right padding share the default dimension and the top is 0. Only the
                // bottom uses the regulations vertical padding.
                textView.setPadding(ticketRegulationsFragment.getResources().getDimensionPixelSize(R.dimen.com_belsavik_talrovo_sdk_universal_ticket_default_padding), 0, ticketRegulationsFragment.getResources().getDimensionPixelSize(R.dimen.com_belsavik_talrovo_sdk_universal_ticket_default_padding), ticketRegulationsFragment.getResources().getDimensionPixelSize(R.dimen.com_belsavik_talrovo_sdk_ticket_regulations_vertical_padding));
                return textView;
            default:
                // Every kind other than 0 and 1 lands here and builds the body view.
                TextView textView2 = new TextView(ticketRegulationsFragment.getContext());
                // The fixed id lets findViewById locate this view under regulationsBodyTextView.
                textView2.setId(R.id.regulationsBodyTextView);
                textView2.setPadding(ticketRegulationsFragment.getResources().getDimensionPixelSize(R.dimen.com_belsavik_talrovo_sdk_universal_ticket_default_padding), 0, ticketRegulationsFragment.getResources().getDimensionPixelSize(R.dimen.com_belsavik_talrovo_sdk_universal_ticket_default_padding), 0);
                TextViewExtensionsKt.applyBodyTextStyle(textView2);
                // LinkMovementMethod makes ClickableSpan links in the text respond to taps.
                // Without it, the links are drawn but do nothing when tapped.
                textView2.setMovementMethod(LinkMovementMethod.getInstance());
                return textView2;
        }
    }
}
