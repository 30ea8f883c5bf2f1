/*
 * Gives callers twenty-seven views of the second card step as final fields, set once by the
 * constructor. Three input groups, built around editCreatePinNumber, editConfirmPin and
 * editCardNickname, each have a label, an edit text, a clear button, an error layout, an error
 * text and an error icon. Two media error layouts each come with an icon and a text. The remaining
 * views are a ComposeView, a card view and a next button.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRaldaTecStepTwoBinding extends ViewDataBinding {
    /**
     * This is the label of the nickname group; the editable view is editCardNickname.
     */
    public final TextView cardNickname;

    public final Button clearConfirmPin;

    public final Button clearCreatePin;

    public final Button clearNickname;

    public final CardView createCardView;

    public final RelativeLayout createConfirmPinErrorLayout;

    public final TextView createConfirmPinErrorText;

    /**
     * The nickname error layout is a LinearLayout, while the two other error layouts are
     * RelativeLayouts.
     */
    public final LinearLayout createNicknameErrorLayout;

    public final RelativeLayout createPinErrorLayout;

    public final TextView createPinErrorText;

    public final Button createPinNextButton;

    /**
     * This is the error text of the nickname group: its layout id, createpin_nameerror, sits at
     * slot 20 among that group's slots 16 to 21.
     */
    public final TextView createPinNameError;

    /**
     * A ComposeView that hosts Compose content in this view-based layout.
     */
    public final ComposeView cvEnterCardNumber;

    public final EditText editCardNickname;

    public final EditText editConfirmPin;

    public final EditText editCreatePinNumber;

    public final ImageView imgConfirmPinError;

    public final ImageView imgCreatePinError;

    public final ImageView imgMediaError;

    public final ImageView imgMediaNotFoundError;

    public final ImageView imgNicknameError;

    /**
     * Each media error layout is a LinearLayout paired with one icon and one text view.
     */
    public final LinearLayout mediaNotFoundErrorLayout;

    public final TextView mediaNotFoundText;

    public final LinearLayout rejectedMediaErrorLayout;

    public final TextView rejectedMediaText;

    /**
     * Bound to slot 4, the label just before editCreatePinNumber at slot 5.
     */
    public final TextView textCardNumber;

    /**
     * Bound to slot 10, the label just before editConfirmPin at slot 11.
     */
    public final TextView verificationNumber;

    /**
     * Arguments map to fields of the same name, so a subclass must supply them in exactly this
     * order.
     */
    public FragmentRaldaTecStepTwoBinding(
        DataBindingComponent _bindingComponent,
        View _root,
        TextView cardNickname,
        Button clearConfirmPin,
        Button clearCreatePin,
        Button clearNickname,
        CardView createCardView,
        RelativeLayout createConfirmPinErrorLayout,
        TextView createConfirmPinErrorText,
        LinearLayout createNicknameErrorLayout,
        RelativeLayout createPinErrorLayout,
        TextView createPinErrorText,
        Button createPinNextButton,
        TextView createPinNameError,
        ComposeView cvEnterCardNumber,
        EditText editCardNickname,
        EditText editConfirmPin,
        EditText editCreatePinNumber,
        ImageView imgConfirmPinError,
        ImageView imgCreatePinError,
        ImageView imgMediaError,
        ImageView imgMediaNotFoundError,
        ImageView imgNicknameError,
        LinearLayout mediaNotFoundErrorLayout,
        TextView mediaNotFoundText,
        LinearLayout rejectedMediaErrorLayout,
        TextView rejectedMediaText,
        TextView textCardNumber,
        TextView verificationNumber
    ) {
        // The 0 means ViewDataBinding observes no fields here.
        super(_bindingComponent, _root, 0);
        this.cardNickname = cardNickname;
        this.clearConfirmPin = clearConfirmPin;
        this.clearCreatePin = clearCreatePin;
        this.clearNickname = clearNickname;
        this.createCardView = createCardView;
        this.createConfirmPinErrorLayout = createConfirmPinErrorLayout;
        this.createConfirmPinErrorText = createConfirmPinErrorText;
        this.createNicknameErrorLayout = createNicknameErrorLayout;
        this.createPinErrorLayout = createPinErrorLayout;
        this.createPinErrorText = createPinErrorText;
        this.createPinNextButton = createPinNextButton;
        this.createPinNameError = createPinNameError;
        this.cvEnterCardNumber = cvEnterCardNumber;
        this.editCardNickname = editCardNickname;
        this.editConfirmPin = editConfirmPin;
        this.editCreatePinNumber = editCreatePinNumber;
        this.imgConfirmPinError = imgConfirmPinError;
        this.imgCreatePinError = imgCreatePinError;
        this.imgMediaError = imgMediaError;
        this.imgMediaNotFoundError = imgMediaNotFoundError;
        this.imgNicknameError = imgNicknameError;
        this.mediaNotFoundErrorLayout = mediaNotFoundErrorLayout;
        this.mediaNotFoundText = mediaNotFoundText;
        this.rejectedMediaErrorLayout = rejectedMediaErrorLayout;
        this.rejectedMediaText = rejectedMediaText;
        this.textCardNumber = textCardNumber;
        this.verificationNumber = verificationNumber;
    }
}
