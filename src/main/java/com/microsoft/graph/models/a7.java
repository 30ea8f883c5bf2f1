package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to one of BasicAuthentication's static handlers, chosen by index. */
public final class a7 implements Consumer {
  /**
   * Index 0 selects c. Every other index, negatives included, selects b.
   */
  public final int a;
  public final BasicAuthentication b;

  public a7(final BasicAuthentication basicAuthentication, final int index) {
    this.a = index;
    this.b = basicAuthentication;
  }

  /**
   * The raw Consumer accepts any Object, so a non-ParseNode fails at the cast.
   */
  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0 -> BasicAuthentication.c(b, (ParseNode) value);
      default -> BasicAuthentication.b(b, (ParseNode) value);
    }
  }
}
