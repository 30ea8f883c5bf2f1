/*
 * Base binding for a transfer walkthrough layout that exposes three text views as firstText,
 * secondText and thirdText.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTransferFlowWalkthroughTwoBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public FragmentTransferFlowWalkthroughTwoBinding(DataBindingComponent _bindingComponent, View _root,
            TextView firstText, TextView secondText, TextView thirdText) {
        // Registers zero local fields, since nothing is observed; the three views are stored as
        // given.
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
