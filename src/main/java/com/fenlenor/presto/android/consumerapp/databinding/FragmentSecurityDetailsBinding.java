/*
 * Abstract data-binding base that exposes the views of one scrollable screen as public final
 * fields, each set once in the constructor from views a subclass looks up by index. The screen has
 * three EditText inputs, each paired with a RelativeLayout container, a TextView label and a
 * Button. It also has three CardView blocks with texts and buttons. The zero passed to the
 * superclass means no observable fields are tracked.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSecurityDetailsBinding extends ViewDataBinding {
    public final Button actionButtonOne;
    public final Button actionButtonThree;
    public final Button actionButtonTwo;
    public final CardView firstCard;
    public final CardView secondCard;
    public final CardView thirdCard;
    /**
     * The three EditText fields pair by number with the RelativeLayout containers and TextView
     * labels declared below.
     */
    public final EditText inputOne;
    public final RelativeLayout inputOneContainer;
    public final EditText inputThree;
    public final RelativeLayout inputThreeContainer;
    public final EditText inputTwo;
    public final RelativeLayout inputTwoContainer;
    public final Button fourthButton;
    public final TextView cardFourText;
    public final Button submitButton;
    public final TextView cardOneText;
    public final ScrollView scrollView;
    public final TextView cardThreeText;
    public final TextView cardTwoText;
    public final TextView descriptionText;
    public final TextView inputOneLabel;
    public final TextView inputThreeLabel;
    public final TextView inputTwoLabel;
    public final TextView subtitleText;
    public final TextView titleText;
    public final Button secondCardButton;
    public final Button thirdCardButton;
    
    /**
     * The constructor is positional, with ten TextView and seven Button parameters among the rest.
     * A subclass must pass views in this exact order, because swapping two of the same type
     * compiles silently and binds the wrong view.
     */
    public FragmentSecurityDetailsBinding(final Object bindingComponent, final View view, final LinearLayout layout, final LinearLayout layoutAction, final ScrollView scrollView, final TextView titleText, final TextView subtitleText, final TextView descriptionText, final EditText inputOne, final Button submitButton, final RelativeLayout inputOneContainer, final TextView inputOneLabel, final EditText inputTwo, final Button actionButtonTwo, final RelativeLayout inputTwoContainer, final TextView inputTwoLabel, final EditText inputThree, final Button actionButtonThree, final RelativeLayout inputThreeContainer, final TextView inputThreeLabel, final Button fourthButton, final CardView firstCard, final CardView secondCard, final CardView thirdCard, final TextView cardOneText, final TextView cardTwoText, final TextView cardThreeText, final TextView cardFourText, final Button actionButtonOne, final Button secondCardButton, final Button thirdCardButton) {
        // Zero local fields, so the base class tracks no observable object for this binding.
        super(bindingComponent, view, 0);
        // The subclass passes slot 0 of its bindings array here and later clears this view's tag
        // through the field.
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.inputOne = inputOne;
        this.submitButton = submitButton;
        this.inputOneContainer = inputOneContainer;
        this.inputOneLabel = inputOneLabel;
        this.inputTwo = inputTwo;
        this.actionButtonTwo = actionButtonTwo;
        this.inputTwoContainer = inputTwoContainer;
        this.inputTwoLabel = inputTwoLabel;
        this.inputThree = inputThree;
        this.actionButtonThree = actionButtonThree;
        this.inputThreeContainer = inputThreeContainer;
        this.inputThreeLabel = inputThreeLabel;
        this.fourthButton = fourthButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.cardFourText = cardFourText;
        this.cardOneText = cardOneText;
        this.cardThreeText = cardThreeText;
        this.cardTwoText = cardTwoText;
        this.actionButtonOne = actionButtonOne;
        this.secondCardButton = secondCardButton;
        this.thirdCardButton = thirdCardButton;
    }
}
