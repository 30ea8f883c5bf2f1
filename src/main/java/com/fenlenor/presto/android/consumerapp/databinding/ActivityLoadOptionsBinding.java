/*
 * Holds typed references to two buttons and one text view of a screen; a concrete subclass finds
 * them and passes them to the constructor.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoadOptionsBinding extends ViewDataBinding {
    @NonNull
    public final Button loadLaterButton;
    @NonNull
    public final Button loadNowButton;
    @NonNull
    public final TextView loadLaterLearnMore;

    /**
     * The text view is the middle argument, so callers must pass the two buttons on either side of
     * it.
     */
    public ActivityLoadOptionsBinding(DataBindingComponent _bindingComponent, View _root, Button loadLaterButton,
                                      @Nullable TextView loadLaterLearnMoreTextView, Button loadNowButton) {
        // The 0 declares no observed local fields for this binding.
        super(_bindingComponent, _root, 0);
        this.loadLaterButton = loadLaterButton;
        this.loadLaterLearnMore = loadLaterLearnMoreTextView;
        this.loadNowButton = loadNowButton;
    }

}
