/*
 * Couples a DirectoryDefinition with a fixed index as a Consumer, so each accepted ParseNode goes
 * with that target to one of six static DirectoryDefinition methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the DirectoryDefinition deserializer chosen by index. */
public final class ai implements Consumer {
  public final int a;

  public final DirectoryDefinition b;

  public ai(final DirectoryDefinition target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object t) {
    switch (this.a) {
        case 0:
            DirectoryDefinition.e(this.b, (ParseNode)t);
            return;

        case 1:
            DirectoryDefinition.f(this.b, (ParseNode)t);
            return;

        case 2:
            DirectoryDefinition.d(this.b, (ParseNode)t);
            return;

        case 3:
            DirectoryDefinition.h(this.b, (ParseNode)t);
            return;

        case 4:
            DirectoryDefinition.c(this.b, (ParseNode)t);
            return;

        // Index 5 and anything outside 0 to 4 call g.
        default:
            DirectoryDefinition.g(this.b, (ParseNode)t);
            return;
    }
  }
}
