/*
 * Pairs an EducationOnPremisesInfo with a fixed index as a Consumer; index 0 sends each accepted
 * ParseNode to static method b, and every other index, not just 1, sends it to a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the EducationOnPremisesInfo deserializer chosen by index. */
public final class ak implements Consumer {
  public final int a;

  public final EducationOnPremisesInfo b;

  public ak(final EducationOnPremisesInfo target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object t) {
    switch (this.a) {
        case 0:
            EducationOnPremisesInfo.b(this.b, (ParseNode)t);
            return;

        default:
            EducationOnPremisesInfo.a(this.b, (ParseNode)t);
            return;
    }
  }
}
