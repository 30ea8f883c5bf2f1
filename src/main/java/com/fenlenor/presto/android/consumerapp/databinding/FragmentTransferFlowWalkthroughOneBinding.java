/*
 * Base binding for a transfer walkthrough layout that exposes two text views and the learn-more
 * layout.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTransferFlowWalkthroughOneBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView thirdText;
    public final LinearLayout learnMoreLayout;

    /**
     * Takes the root first and the binding component last, the reverse of ViewDataBinding's
     * constructor, and registers zero local fields.
     */
    public FragmentTransferFlowWalkthroughOneBinding(View _root, LinearLayout learnMoreLayout, TextView firstText,
            TextView thirdText, DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.thirdText = thirdText;
        this.learnMoreLayout = learnMoreLayout;
    }

}
