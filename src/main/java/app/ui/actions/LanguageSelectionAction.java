/*
 * Runs one of two exits from the language selection activity as a callback. Variant 0 opens
 * account settings in a fresh task and then closes the activity. Any other variant only closes it.
 */
package app.ui.actions;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.account_settings.AccountSettingsActivity;
import com.fenlenor.presto.android.consumerapp.uidc.language.LanguageSelectionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LanguageSelectionAction implements Function0<Unit> {
    // Selects which action invoke() performs
    public final int variant;
    /**
     * The same activity serves as the Intent's context and as the screen that gets finished.
     */
    public final LanguageSelectionActivity activity;

    public LanguageSelectionAction(LanguageSelectionActivity languageSelectionActivity, int variant) {
        this.variant = variant;
        this.activity = languageSelectionActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        LanguageSelectionActivity languageSelectionActivity = this.activity;
        switch (variant) {
            case 0:
                int accountFlag = LanguageSelectionActivity.defaultFlag;
                Intent intent = new Intent(languageSelectionActivity, AccountSettingsActivity.class);
                // Together, NEW_TASK and CLEAR_TASK clear the existing task before account
                // settings starts, so back navigation cannot return to earlier screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                languageSelectionActivity.startActivity(intent);
                // finish() runs after startActivity, so the activity closes only once the new
                // screen has been requested.
                languageSelectionActivity.finish();
                return unit;
            default:
                int finishFlag = LanguageSelectionActivity.defaultFlag;
                languageSelectionActivity.finish();
                return unit;
        }
    }
}
