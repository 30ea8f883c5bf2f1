/*
 * Each instance is a composable body that draws its single string in the way its variant selects,
 * and it keeps no other state. Variants 0 to 6 check composer.shouldExecute against the low bits
 * of the Integer argument, call skipToGroupEnd when the composer may skip, and return from inside
 * the switch. Variant 7 and the default branch instead type-check the Integer, hand fixed flags to
 * their target composable and then fall out of the switch to the final return. Both constructors
 * set only variant and value.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.fenlenor.presto.android.consumerapp.common.util.ExtensionFunctionKt;
import com.fenlenor.presto.android.consumerapp.compose.ComposeCalls;
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomTypography;
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomTypographyKt;
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.ThemeKt;
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.GuestSignInScreenKt;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens.RowETicketBuyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * One class for several text composables, chosen by variant. Variant 0 wraps variant 1 in
 * AppTheme, 2–5 draw Text, 6 strips the string's markup before BodyTextComponent, and 7 plus every other value
 * forward to screen composables.
 */
public final class ThemedTextContent implements Function2<Composer, Integer, Unit> {
    /**
     * Fixed at construction. Values 0 to 7 have their own branch, and any other value, including a
     * negative one, takes the SectionLabel branch.
     */
    public final int variant;
    /**
     * Every branch except two passes this straight to its target composable. Branch 0 hands it to
     * a new instance, and branch 6 strips markup first.
     */
    public final String value;

    public ThemedTextContent(final String value, final int variant) {
        this.variant = variant;
        this.value = value;
    }

    public ThemedTextContent(final String value, final int changed, final int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Unit invoke(Composer composer, Integer obj2) {
        String value = this.value;
        switch (this.variant) {
            case 0: {
                // Unboxing throws NullPointerException if the Integer is null, and the same holds
                // in each branch up to 6.
                int intValue = obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The theme content is a remembered composable lambda keyed by a fixed
                    // constant, wrapping a new instance with the same string at variant 1, so the
                    // themed content is ButtonText.
                    ThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-527839611, true, new ThemedTextContent(value, 1), composer, 54), composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int intValue = obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Modifier.Companion is the empty modifier, so ButtonText gets no extra
                    // layout, and its second argument is null.
                    ButtonsKt.ButtonText(Modifier.Companion, null, value, composer, 6, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int intValue = obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // An empty string emits no text, but the M/G pair is still made, with a
                    // different constant per branch. value must be non-null here, since length() is
                    // called on it.
                    if (value.length() > 0) {
                        // Example: "  " has length 2, so this branch emits two spaces, whereas
                        // variant 4 would treat it as blank and show nothing.
                        composer.startReplaceGroup(414661343);
                        ComposeCalls.text(value, null, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(414709393);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int intValue = obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Unlike variant 2, the text is emitted even when value is empty.
                    ComposeCalls.text(value, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                int intValue = obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Text appears only when StringsKt.isBlank(value) is false. Variant 5 is identical
                    // apart from its constants and taking alertDialogText instead of
                    // alertDialogTitle from LocalCustomTypography.
                    if (!StringsKt.isBlank(value)) {
                        // Example: "  " is blank and takes the empty group, while " a " is shown
                        // with its spaces.
                        composer.startReplaceGroup(659852833);
                        // The typography is read from LocalCustomTypography only in this branch,
                        // so a blank string never consumes it.
                        ComposeCalls.text(value, composer.consume(CustomTypographyKt.getLocalCustomTypography()).alertDialogTitle, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(659965270);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                int intValue = obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (!StringsKt.isBlank(value)) {
                        composer.startReplaceGroup(523826807);
                        ComposeCalls.text(value, composer.consume(CustomTypographyKt.getLocalCustomTypography()).alertDialogText, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(524009397);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                int intValue = obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The string passes through stripHtml first, so the body text sees the plain
                    // text, not the raw markup (the only String formatter the app has).
                    TextComponentsKtKt.BodyTextComponent(null, ExtensionFunctionKt.stripHtml(value), false, composer, 0, 5);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Here the Integer is only null-checked through getClass and does not gate the
                // call, and updateChangedFlags(1) supplies the flags.
                obj2.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                GuestSignInScreenKt.BulletText(value, composer, flags);
                // break leads to the shared return after the switch.
                break;
            }
            default: {
                obj2.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Reached for 8 and for any value outside 0 to 7, so an unexpected variant still
                // renders the string as a section label.
                RowETicketBuyKt.SectionLabel(value, composer, flags);
                break;
            }
        }
        // Only variant 7 and the default branch reach this return, because the earlier branches
        // return on their own.
        return Unit.INSTANCE;
    }
}
