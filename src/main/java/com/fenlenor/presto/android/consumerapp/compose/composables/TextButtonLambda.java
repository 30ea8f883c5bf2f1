/*
 * Draws a Material 3 text button with the saved text when that text is not blank, and draws
 * nothing when it is. The click handler is a DismissCallback built from the saved onClick and
 * MutableState and remembered in the composition; it is rebuilt only when onClick changes. The two
 * variants follow the same steps and differ only in their group keys, the DismissCallback variant
 * and the TextContentLambda variant.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class TextButtonLambda implements Function2 {
    public final int variant;
    public final String text;
    public final Function0 onClick;
    public final MutableState state;

    public TextButtonLambda(String text, Function0 onClick, MutableState mutableState, int variant) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // The first argument is false only when the low two bits of the flags equal 2, as
                // with flags 2 or 6, and bit 0 goes along as the force bit. When shouldExecute
                // returns false, the body is skipped.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    String text = this.text;
                    // Whitespace-only text counts as blank, so a string of spaces renders no
                    // button.
                    if (!StringsKt.isBlank(text)) {
                        // The two branches open groups with different keys, so the composer can
                        // tell the button layout from the empty one when the text switches between
                        // blank and non-blank.
                        composer.startReplaceGroup(1203976219);
                        Function0 onClick = this.onClick;
                        boolean changed = composer.changed(onClick);
                        Object remembered = composer.rememberedValue();
                        // The callback is rebuilt when onClick differs from the value recorded
                        // last time or when this slot has nothing remembered yet. Otherwise the
                        // same callback instance is kept across recompositions.
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new DismissCallback(onClick, this.state, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 function02 = (Function0) remembered;
                        // Only the click handler and the remembered content lambda carry values.
                        // The other parameters are null or false, and the last two ints are passed
                        // through as this call's flags.
                        ButtonKt.TextButton(function02, null, false, null, null, null, null, null, null, (Function3)
                                ComposableLambdaKt.rememberComposableLambda(-194115072, true, new TextContentLambda(text, 8), composer, 54), composer, 805306368, 510);
                        composer.endReplaceGroup();
                    } else {
                        // Opening and closing an empty group keeps the group structure balanced
                        // when the text is blank.
                        composer.startReplaceGroup(1204344282);
                        composer.endReplaceGroup();
                    }
                } else {
                    // Skipping leaves what this lambda emitted last time in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Repeats case 0 for every other variant, with its own group keys and
            // TextContentLambda variant 7.
            default:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    String text = this.text;
                    if (!StringsKt.isBlank(text)) {
                        composer2.startReplaceGroup(931924663);
                        Function0 onClick = this.onClick;
                        boolean changed2 = composer2.changed(onClick);
                        Object remembered2 = composer2.rememberedValue();
                        if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                            // Builds DismissCallback with variant 0, where case 0 uses variant 1.
                            remembered2 = new DismissCallback(onClick, this.state, 0);
                            composer2.updateRememberedValue(remembered2);
                        }
                        Function0 function04 = (Function0) remembered2;
                        ButtonKt.TextButton(function04, null, false, null, null, null, null, null, null, (Function3)
                                ComposableLambdaKt.rememberComposableLambda(-421336062, true, new TextContentLambda(text, 7), composer2, 54), composer2, 805306368, 510);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(932386904);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
