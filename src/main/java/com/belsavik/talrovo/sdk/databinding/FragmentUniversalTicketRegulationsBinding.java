package com.belsavik.talrovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belsavik.talrovo.sdk.R;
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.FrostedScrollView;

/**
 * Holds a back button and a scroll view. The root LinearLayout is private and reached only
 * through getRoot, and both children are set once.
 */
public final class FragmentUniversalTicketRegulationsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button backButton;
    @NonNull
    public final FrostedScrollView termsScrollView;

    public FragmentUniversalTicketRegulationsBinding(@NonNull LinearLayout rootView,
            @NonNull Button backButton,
            @NonNull FrostedScrollView termsScrollView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.termsScrollView = termsScrollView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUniversalTicketRegulationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_universal_ticket_regulations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUniversalTicketRegulationsBinding bind(@NonNull View rootView) {
        return new FragmentUniversalTicketRegulationsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.backButton), rootView.findViewById(R.id.termsScrollView));
    }
}
