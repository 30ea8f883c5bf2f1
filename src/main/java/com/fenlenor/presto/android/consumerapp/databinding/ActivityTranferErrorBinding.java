/*
 * Holds two included card layouts of one screen, each as a nested binding in a public final field.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTranferErrorBinding extends ViewDataBinding
{
    public ActivityTranferErrorBinding(DataBindingComponent dataBindingComponent, View _root, final LayoutCardTransferFailBinding cardTransferFailBinding, final LayoutCardTransferOctFailBinding cardTransferOctFailBinding)
    {
        // Two local field slots, one per nested binding; the subclass routes slot 0 and slot 1 to
        // separate change handlers.
        super(dataBindingComponent, _root, 2);
        this.cardTransferFailBinding = cardTransferFailBinding;
        this.cardTransferOctFailBinding = cardTransferOctFailBinding;
    }

    public final LayoutCardTransferFailBinding cardTransferFailBinding;
    public final LayoutCardTransferOctFailBinding cardTransferOctFailBinding;
}
