/*
 * Holds two included layouts of one transfer screen, each kept as a nested binding in a public
 * final field.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTransferFlowBinding extends ViewDataBinding
{
    public ActivityTransferFlowBinding(DataBindingComponent dataBindingComponent, View _root, final LayoutTransferPrestoCardBinding transferPrestoCardBinding, final LayoutAddCardToWalletBinding addCardToWalletBinding)
    {
        // Two local field slots; the subclass maps slot 0 to the add-to-wallet child and slot 1 to
        // the transfer child.
        super(dataBindingComponent, _root, 2);
        this.transferPrestoCardBinding = transferPrestoCardBinding;
        this.addCardToWalletBinding = addCardToWalletBinding;
    }

    public final LayoutTransferPrestoCardBinding transferPrestoCardBinding;
    public final LayoutAddCardToWalletBinding addCardToWalletBinding;
}
