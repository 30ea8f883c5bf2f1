package com.fenlenor.presto.android.consumerapp.telvaTix.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.CommonUtilKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two composable calls share this type. Variant 0 draws DragHandle from a Painter, and variant
 * 1 draws showStyledText from a String.
 */
public final class ComposableIconLambda implements Function2 {
    public final int variant;
    public final Object modifier;
    public final long color;
    public final Object content;
    public final Object map;
    public final int flags;

    public ComposableIconLambda(Modifier modifier, Painter painter, long color, Map<String, String> map, int flags) {
        this.variant = 0;
        this.modifier = modifier;
        this.content = painter;
        this.color = color;
        this.map = map;
        this.flags = flags;
    }

    /**
     * In this form flags is the int argument given to showStyledText and is not fed to
     * updateChangedFlags().
     */
    public ComposableIconLambda(Modifier modifier, String text, long color, int flags, Map<String, String> map, int i2) {
        this.variant = 1;
        this.modifier = modifier;
        this.content = text;
        this.color = color;
        this.flags = flags;
        this.map = map;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Painter painter = (Painter) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // flags goes to updateChangedFlags() with bit 0 forced on. For example, flags 6
                // becomes 7, and 7 stays 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ManageCardKt.DragHandle((Modifier) this.modifier, painter, this.color, (Map) this.map, composer, changedFlags, 0);
                return Unit.INSTANCE;
            default:
                String text = (String) this.content;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Variant 1 passes the constant 1 to updateChangedFlags() no matter what flags holds.
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                CommonUtilKt.showStyledText((Modifier) this.modifier, text, this.color, this.flags, (Map) this.map, composer2, changedFlags2, 0);
                return Unit.INSTANCE;
        }
    }
}
