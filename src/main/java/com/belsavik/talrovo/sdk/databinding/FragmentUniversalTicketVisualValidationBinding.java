/*
 * Holds the views of one inflated layout whose root is a VisualValidationView. The root and the
 * public visualValidation field share that type and are kept as two fields; getRoot returns only
 * the private root.
 */
package com.belsavik.talrovo.sdk.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belsavik.talrovo.sdk.ui.features.ticket.VisualValidationView;

public final class FragmentUniversalTicketVisualValidationBinding implements ViewBinding {
    @NonNull
    private final VisualValidationView rootView;
    @NonNull
    public final VisualValidationView visualValidation;

    public FragmentUniversalTicketVisualValidationBinding(@NonNull VisualValidationView rootView,
            @NonNull VisualValidationView visualValidation) {
        this.rootView = rootView;
        this.visualValidation = visualValidation;
    }

    @Override
    @NonNull
    public VisualValidationView getRoot() {
        return rootView;
    }

}
