/*
 * Replays either IconTextButton or FeedbackSection from stored arguments when invoked with a
 * Composer and an Integer. The constructor picks the variant and also decides what the untyped
 * value and payload fields hold, which invoke then casts back in each branch. Both branches set
 * the lowest bit of the stored changed flags before updateChangedFlags and pass defaults on
 * untouched.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.screen.FeedbackScreenKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FeedbackOrButtonContent implements Function2 {
    public final int variant;
    /**
     * Holds a String label for variant 0 and a MutableState for variant 1.
     */
    public final Object value;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Holds a Painter icon for variant 0 and a Map for variant 1.
     */
    public final Object payload;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    /**
     * The MutableState-first signature sets variant 1, the feedback section.
     */
    public FeedbackOrButtonContent(final MutableState mutableState, final Modifier modifier, final boolean enabled, final Map map, final boolean selected, final Function0 onClick, final int changed, final int defaults) {
        this.variant = 1;
        this.value = mutableState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.payload = map;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The Modifier-first signature sets variant 0, the icon button. Here the painter comes after
     * selected, whereas in the other constructor the map comes before selected.
     */
    public FeedbackOrButtonContent(final Modifier modifier, final String value, final boolean enabled, final boolean selected, final Painter painter, final Function0 onClick, final int changed, final int defaults) {
        this.variant = 0;
        this.modifier = modifier;
        this.value = value;
        this.enabled = enabled;
        this.selected = selected;
        this.payload = painter;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                String str = (String) this.value;
                Painter painter = (Painter) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The argument order matches the constructor: modifier, label, enabled, selected,
                // icon and click callback, followed by the composer and the two flag values.
                ButtonsKt.IconTextButton(this.modifier, str, this.enabled, this.selected, painter, this.onClick, composer, flags, this.defaults);
                break;
            }
            default: {
                MutableState mutableState = (MutableState) this.value;
                Map map = (Map) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here the state comes first and the modifier second, the reverse of the
                // icon-button call.
                FeedbackScreenKt.FeedbackSection(mutableState, this.modifier, this.enabled, map, this.selected, this.onClick, composer, flags, this.defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
