/*
 * Function0 over a Context with two unrelated results chosen by variant. Variant 0 starts
 * LandingPageActivity as the root of a fresh task and returns Unit. Any other variant builds and
 * returns a Button styled for the universal ticket, which a caller uses as a View.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import com.belsavik.talrovo.sdk.ui.features.universalticket.components.UniversalTicketButtonFrame;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LandingPageOrButtonAction implements Function0 {
    public final int variant;
    public final Context context;

    public LandingPageOrButtonAction(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Context context = this.context;
        switch (variant) {
            case 0:
                Intent intent = new Intent(context, LandingPageActivity.class);
                // NEW_TASK together with CLEAR_TASK removes the activities already in the task, so
                // pressing back from the landing page does not return to the earlier screens.
                // NEW_TASK also lets this start from a non-activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                return Unit.INSTANCE;
            default:
                int frameValue = UniversalTicketButtonFrame.$stable;
                // The style is passed as defStyleRes with null attrs and defStyleAttr 0, so the
                // style alone supplies the button's look.
                Button button = new Button(context, null, 0, com.belsavik.talrovo.sdk.R.style.TalroVoSDKUniversalTicketButton);
                button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // With clicking and focus turned off, the button is display-only and does not take
                // clicks or focus itself.
                button.setClickable(false);
                button.setFocusable(false);
                return button;
        }
    }
}
