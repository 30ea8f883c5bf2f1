/*
 * Draws a surface filled with the stored color, whose content is the stored composable lambda
 * wrapped in a remembered ComposeBlockInvoker at variant 1.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceContent implements Function2 {
    public final long color;
    public final ComposableLambdaImpl content;

    public SurfaceContent(final long color, final ComposableLambdaImpl composableLambdaImpl) {
        this.color = color;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Example: an Integer of 2 gives (2 & 3) == 2, so the first argument is false and the
        // composer may skip. An Integer of 3 gives true with a low bit of 1, so the body runs.
        // When the composer skips, skipToGroupEnd moves past the group's recorded content instead.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            FillElement fillElement = SizeKt.c;
            ComposableLambdaImpl surfaceBody = ComposableLambdaKt.rememberComposableLambda(-1182148508, true, new ComposeBlockInvoker(this.content, 1), composer, 54);
            SurfaceKt.a(fillElement, null, this.color, 0L, 0.0f, 0.0f, null, surfaceBody, composer, 12582918, 122);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
