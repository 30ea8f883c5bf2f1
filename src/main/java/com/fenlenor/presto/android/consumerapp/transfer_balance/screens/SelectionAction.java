/*
 * Click action for a selection row, with two forms chosen by constructor. The card form copies the
 * card's display text, talkback text and dpan into three Compose states, reports the card through
 * onSelect and closes through a fourth state. The language form saves the chosen code in shared
 * preferences, copies the name state into the detail state, reports the code and sets the third
 * state to false.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionAction implements Function0<Unit> {
    // 0 selects a card; 1 selects an app language.
    public final int variant;
    public final MutableState $codeState;
    /**
     * A CardModel for variant 0 or a Context for variant 1; invoke casts it back according to the
     * variant.
     */
    public final Object $data;
    public final MutableState $detailState;
    /**
     * A MutableState for variant 0 or the language string for variant 1.
     */
    public final Object $extra;
    public final MutableState $nameState;
    public final Function1 $onSelect;

    public SelectionAction(CardModel cardModel, Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.variant = 0;
        this.$data = cardModel;
        this.$onSelect = function1;
        this.$nameState = mutableState;
        this.$detailState = mutableState2;
        this.$codeState = mutableState3;
        this.$extra = mutableState4;
    }

    public SelectionAction(Context context, String str, Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.variant = 1;
        this.$data = context;
        this.$extra = str;
        this.$onSelect = function1;
        this.$nameState = mutableState;
        this.$detailState = mutableState2;
        this.$codeState = mutableState3;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                CardModel cardModel = (CardModel) this.$data;
                MutableState mutableState = (MutableState) this.$extra;
                this.$nameState.setValue(cardModel.getTextToShow());
                this.$detailState.setValue(cardModel.getTalkbackText());
                this.$codeState.setValue(cardModel.getDpan());
                this.$onSelect.invoke(cardModel);
                // The close flag is cleared last, after the states and the callback have been
                // updated.
                mutableState.setValue(false);
                break;
            default:
                Context context = (Context) this.$data;
                String str = (String) this.$extra;
                // The same value is written under two keys, so code reading either key sees the
                // new language.
                AppSharePreferences.getInstance(context).putString("languageselect", str);
                AppSharePreferences.getInstance(context).putString("USER_SELECTED_APP_LANGUAGE", str);
                this.$detailState.setValue((String) this.$nameState.getValue());
                this.$onSelect.invoke(str);
                this.$codeState.setValue(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
