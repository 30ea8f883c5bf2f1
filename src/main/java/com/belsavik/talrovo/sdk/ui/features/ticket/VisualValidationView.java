package com.belsavik.talrovo.sdk.ui.features.ticket;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The ticket screen's visual validation area (fragment_ticket, fragment_universal_ticket_visual_validation).
 * The fragment turns its animation on or off from its arguments.
 */
public class VisualValidationView extends FrameLayout {
    private boolean visualValidationAnimationEnabled;

    public VisualValidationView(Context context) {
        this(context, null);
    }

    public VisualValidationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVisualValidationAnimationEnabled(boolean enabled) {
        visualValidationAnimationEnabled = enabled;
        invalidate();
    }
}
