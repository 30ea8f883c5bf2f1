/*
 * One-argument callbacks for the transit agency UI; the variant picks how primary, secondary and
 * the incoming argument are used. A callback either forwards an index and raises a flag, sets an
 * accessibility description, or passes an agency's display text on.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitAgencyDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenActionLambda implements Function1 {
  /**
   * 0 is the index callback, 1 the semantics block, and any other value the agency-text callback.
   */
  public final int variant;
  public final Object primary;
  public final Object secondary;

  public ScreenActionLambda(int variant, Object primary, Object secondary) {
    this.variant = variant;
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
        Function1 function1 = (Function1) this.primary;
        MutableState mutableState = (MutableState) this.secondary;
        ((Number) obj).intValue();
        function1.invoke(Integer.valueOf(((Number) obj).intValue()));
        // The state is set only after the callback has run, so the callback still sees the state's
        // previous value.
        mutableState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
      case 1:
        TransitAgencyDetails transitAgencyDetails = (TransitAgencyDetails) this.primary;
        String extraText = (String) this.secondary;
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        // The parts are joined with no separators: name "A" and extra text ", B. " give "A, B.
        // Double tap to select", so any spacing must come from the captured text.
        SemanticsPropertiesKt.setContentDescription(receiver,
            new StringBuilder()
                .append(transitAgencyDetails.getTransitUiName()).append(extraText).append("Double tap to select").toString());
        return Unit.INSTANCE;
      default:
        Function1 function12 = (Function1) this.primary;
        TransitAgencyDetails transitAgencyDetails2 = (TransitAgencyDetails) this.secondary;
        Offset offset = (Offset) obj;
        // The Offset argument is cast but not read; only the captured agency's display text
        // reaches the callback.
        function12.invoke(transitAgencyDetails2.getTransitDisplayTxt());
        return Unit.INSTANCE;
    }
  }
}
