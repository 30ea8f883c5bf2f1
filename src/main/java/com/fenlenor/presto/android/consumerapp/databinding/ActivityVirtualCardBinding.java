/*
 * Abstract data-binding base for the virtual card screen, holding its views, five included
 * sub-layout bindings and two bindable variables. The constructor stores each argument under a
 * field name that does not always match the parameter name, and it reserves six observed local
 * fields. The subclass supplies the variable setters and the change handling.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardViewModel;

public abstract class ActivityVirtualCardBinding extends ViewDataBinding {
    public final ConstraintLayout blockedMediaTransferLyt;
    public final ComposeView cvTransferWindow;
    public final ImageView ivBlockedMediaTransferSign;
    /**
     * Each of these five fields holds the binding of an included layout rather than a view.
     */
    public final LayoutBlockedPrestoCardInfoBinding blockedCardInfo;
    public final LayoutNotActivePrestoCardInfoBinding notActiveCardInfo;
    public final LayoutPrestoGooglePayCardOptionsBinding googlePayOptions;
    public final LayoutRefundStatusBinding refundStatus;
    public final LayoutVcCardOptionsBinding layoutVirtualCardOptionsId;
    public final RelativeLayout activityPrestoChkBalanceIv;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView btnEditDashboard;
    public final View divider;
    public final View separator;

    /**
     * Direct writes to these public fields bypass setCardFlag and setViewModel, whose
     * implementations live in a subclass.
     */
    public Boolean cardFlag;
    public VcCardViewModel viewModel;

    /**
     * Several parameters map to differently named fields: rootLayout goes to
     * activityPrestoChkBalanceIv, cardLayout to blockedMediaTransferLyt, titleText to
     * btnEditDashboard, composeView to cvTransferWindow, logoImage to ivBlockedMediaTransferSign
     * and cardOptions to layoutVirtualCardOptionsId.
     */
    public ActivityVirtualCardBinding(DataBindingComponent component, View root,
                                         RelativeLayout rootLayout,
                                         ConstraintLayout cardLayout,
                                         TextView titleText,
                                         View divider,
                                         ComposeView composeView,
                                         ImageView logoImage,
                                         LayoutBlockedPrestoCardInfoBinding blockedCardInfo,
                                         LayoutNotActivePrestoCardInfoBinding notActiveCardInfo,
                                         LayoutPrestoGooglePayCardOptionsBinding googlePayOptions,
                                         LayoutRefundStatusBinding refundStatus,
                                         View separator,
                                         LayoutVcCardOptionsBinding cardOptions,
                                         TextView primaryText,
                                         TextView secondaryText) {
        // Six is the number of observed local field slots the base class allocates. The
        // implementation's onFieldChange therefore receives local field ids from 0 to 5.
        super(component, root, 6);

        this.activityPrestoChkBalanceIv = rootLayout;
        this.blockedMediaTransferLyt = cardLayout;
        this.btnEditDashboard = titleText;
        this.divider = divider;
        this.cvTransferWindow = composeView;
        this.ivBlockedMediaTransferSign = logoImage;
        this.blockedCardInfo = blockedCardInfo;
        this.notActiveCardInfo = notActiveCardInfo;
        this.googlePayOptions = googlePayOptions;
        this.refundStatus = refundStatus;
        this.separator = separator;
        this.layoutVirtualCardOptionsId = cardOptions;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Takes a boxed Boolean, so null is a valid argument at compile time.
     */
    public abstract void setCardFlag(Boolean value);

    public abstract void setViewModel(VcCardViewModel value);
}
