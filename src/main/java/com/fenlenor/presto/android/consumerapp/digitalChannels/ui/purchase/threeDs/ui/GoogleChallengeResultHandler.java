/*
 * Single-argument callback that ends a GoogleChallengeRequestScreen with an activity result chosen
 * by resultType. Type 0 passes the 3DS response string back under the GOOGLE_3DS_RESPONSE extra
 * with code 1051; every other type returns code 1052 with an empty intent. Both paths set the
 * result, then finish the screen and return Unit.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.ui;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GoogleChallengeResultHandler implements Function1 {
    public final int resultType;
    public final GoogleChallengeRequestScreen screen;

    public GoogleChallengeResultHandler(GoogleChallengeRequestScreen googleChallengeRequestScreen, int i) {
        this.resultType = i;
        this.screen = googleChallengeRequestScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.resultType;
        Unit unit = Unit.INSTANCE;
        GoogleChallengeRequestScreen googleChallengeRequestScreen = this.screen;
        switch (i) {
            case 0:
                // The cast makes a non-String argument fail with ClassCastException before any
                // result is set; a null argument passes the cast and is stored as a null extra.
                String threeDsResult = (String) obj;
                int i2 = GoogleChallengeRequestScreen.defaultCode;
                Intent intent = new Intent();
                intent.putExtra("GOOGLE_3DS_RESPONSE", threeDsResult);
                // The result has to be set before finish() for the calling activity to receive
                // this code and intent.
                googleChallengeRequestScreen.setResult(1051, intent);
                googleChallengeRequestScreen.finish();
                return unit;
            // Any resultType other than 0, for example 1, lands here and ignores the callback
            // argument.
            default:
                int i3 = GoogleChallengeRequestScreen.defaultCode;
                googleChallengeRequestScreen.setResult(1052, new Intent());
                googleChallengeRequestScreen.finish();
                return unit;
        }
    }
}
