/*
 * Renders one of two Compose pieces for the delete account flow as a (Composer, Int) lambda,
 * chosen by screenKind. One is a header labelled with the delete-account string; the other is a
 * padded primary done button. Both look up their label in contentStrings through WelraTraUtilKt.
 * Both also remember a DeleteAccountClickAction bound to the activity, so the action is rebuilt
 * only when the activity instance changes. The header uses click action kind 1 and the button uses
 * kind 2, and each of those clears the biometric login flag and logs out.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.compose.ComposeCalls;
import com.fenlenor.presto.android.consumerapp.compose.composables.HeaderKt;
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButtonKt;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.DeleteAccountActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas for the delete account header (kind 0) and the done button (other kinds).
 */
public final class DeleteAccountButtonsContent implements Function2 {
    /**
     * 0 selects the header; any other value selects the done button.
     */
    public final int screenKind;
    public final Map contentStrings;
    public final DeleteAccountActivity activity;

    public DeleteAccountButtonsContent(Map contentStrings, DeleteAccountActivity activity, int screenKind) {
        this.screenKind = screenKind;
        this.contentStrings = contentStrings;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.screenKind) {
        case 0: {
            Composer composer = (Composer) p0;
            int intValue = (Integer) p1;
            // p1 holds the caller's changed bits. The body runs unless the low two bits equal 2.
            // For example, a value of 2 lets the composer skip to the end of the group, while 0 or
            // 3 makes it draw the header.
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                String label = WelraTraUtilKt.getStringForResource(R.string.landing_page_delete_account, this.contentStrings);

                Modifier modifier = Modifier.Companion;
                DeleteAccountActivity activity = this.activity;
                boolean changed = composer.changedInstance(activity);
                Object composable = composer.rememberedValue();
                // Caches the click action in the composer slot and rebuilds it only when the
                // activity instance changed or the slot is still empty. Recompositions with the
                // same activity therefore reuse one DeleteAccountClickAction.
                if (changed || composable == Composer.Companion.getEmpty()) {
                    composable = new DeleteAccountClickAction(activity, 1);
                    composer.updateRememberedValue(composable);
                }
                Function0 clickAction = (Function0) composable;

                HeaderKt.Header(modifier, label, clickAction, composer, 6);
            } else {
                composer.skipToGroupEnd();
            }
            break;
        }
        default: {
            Composer composable = (Composer) p0;
            int intValue = (Integer) p1;
            // Same skip rule as the header branch, applied to the done button.
            if (composable.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                String label = WelraTraUtilKt.getStringForResource(R.string.btn_done, this.contentStrings);
                Modifier modifier = ComposeCalls.padding(Modifier.Companion, 16, 0, 16, 34);
                DeleteAccountActivity activity = this.activity;
                // Refers to the same composer object as composable; both names come from p0.
                Composer composer = (Composer) p0;
                boolean changed = composable.changedInstance(activity);
                Object composable_ = composer.rememberedValue();
                if (changed || composable_ == Composer.Companion.getEmpty()) {
                    composable_ = new DeleteAccountClickAction(activity, 2);
                    composer.updateRememberedValue(composable_);
                }
                Function0 clickAction = (Function0) composable_;
                // The remembered action is passed as the button's click callback, so a tap runs
                // click action kind 2.
                PrimaryButtonKt.PrimaryButton(label, modifier, clickAction, (Composer) p0, 48, 0);
            } else {
                ((Composer) p0).skipToGroupEnd();
            }
            break;
        }
        }
        // Returns Unit for both branches, whether the content was drawn or skipped.
        return Unit.INSTANCE;
    }
}
