package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the EducationOutcome field deserializers, chosen by index. */
@SuppressWarnings("all")
public final class ck implements Consumer {
  /**
   * Only 0 selects d; any other index, including 1 or a negative one, selects c, with no error
   * raised.
   */
  public final int a;
  public final EducationOutcome b;

  public ck(EducationOutcome ref, int i) {
    b = ref;
    a = i;
  }

  @Override
  public final void accept(final Object n) {
    switch (a) {
      case 0:
        EducationOutcome.d(b, (ParseNode) n);
        break;
      default:
        EducationOutcome.c(b, (ParseNode) n);
        break;
    }
  }
}
