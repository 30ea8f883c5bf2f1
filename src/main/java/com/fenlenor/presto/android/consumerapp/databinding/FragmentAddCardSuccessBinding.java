/*
 * Holds twenty final view references for one layout binding, each set once by the constructor. A
 * subclass locates the views and hands them in, and this class only stores them. It passes a local
 * field count of zero to ViewDataBinding, so it observes nothing. The fields mix CardView,
 * ComposeView, ImageView, Button and TextView types.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAddCardSuccessBinding extends ViewDataBinding {
    /**
     * Field names need not match the layout ids: the subclass fills autoLoadCard from the view
     * with id cvAutoLoad and text1 from txt1.
     */
    public final CardView autoLoadCard;
    /**
     * cvEnterCardNumber and cvFeedBack are ComposeViews, unlike the CardView fields beside
     * them.
     */
    public final ComposeView cvEnterCardNumber;
    public final ComposeView cvFeedBack;
    public final CardView loadPrestoCard;
    public final CardView autoRenewCard;
    public final ImageView ivTick;
    /**
     * The only Button here; the subclass fills it from the registerCardDone id, the last slot
     * (21).
     */
    public final Button registerCardDoneButton;
    public final TextView titleCardAddedText;
    public final TextView titleCardInfoText;
    public final TextView autoRenewDescriptionText;
    public final TextView autoRenewText;
    public final TextView cardNumberText;
    public final TextView loadPrestoCardDescriptionText;
    public final TextView nicknameText;
    public final TextView autoLoadDescriptionText;
    public final TextView transitPassesTitleText;
    public final TextView text1;
    public final TextView text3;
    public final TextView autoLoadText;
    public final TextView loadFundText;

    /**
     * Arguments are positional and thirteen of them share TextView as their type, so swapping two
     * in a caller still compiles but points each field at the other view. Keep the order in step
     * with the field list and with the subclass's casts.
     */
    public FragmentAddCardSuccessBinding(DataBindingComponent _bindingComponent, View _root,
                                            CardView autoLoadCard, ComposeView cvEnterCardNumber,
                                            ComposeView cvFeedBack, CardView loadPrestoCard, CardView autoRenewCard,
                                            ImageView ivTick, Button registerCardDoneButton,
                                            TextView titleCardAddedText, TextView titleCardInfoText,
                                            TextView autoRenewDescriptionText, TextView autoRenewText,
                                            TextView cardNumberText, TextView loadPrestoCardDescriptionText,
                                            TextView nicknameText, TextView autoLoadDescriptionText,
                                            TextView transitPassesTitleText, TextView text1, TextView text3,
                                            TextView autoLoadText, TextView loadFundText) {
        // Zero local fields means no observable objects are registered, which matches the
        // subclass's onFieldChange returning false.
        super(_bindingComponent, _root, 0);
        this.autoLoadCard = autoLoadCard;
        this.cvEnterCardNumber = cvEnterCardNumber;
        this.cvFeedBack = cvFeedBack;
        this.loadPrestoCard = loadPrestoCard;
        this.autoRenewCard = autoRenewCard;
        this.ivTick = ivTick;
        this.registerCardDoneButton = registerCardDoneButton;
        this.titleCardAddedText = titleCardAddedText;
        this.titleCardInfoText = titleCardInfoText;
        this.autoRenewDescriptionText = autoRenewDescriptionText;
        this.autoRenewText = autoRenewText;
        this.cardNumberText = cardNumberText;
        this.loadPrestoCardDescriptionText = loadPrestoCardDescriptionText;
        this.nicknameText = nicknameText;
        this.autoLoadDescriptionText = autoLoadDescriptionText;
        this.transitPassesTitleText = transitPassesTitleText;
        this.text1 = text1;
        this.text3 = text3;
        this.autoLoadText = autoLoadText;
        this.loadFundText = loadFundText;
    }
}
