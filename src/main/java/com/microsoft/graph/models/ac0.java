package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to one of SpaApplication's static handlers, chosen by index. */
public final class ac0 implements Consumer {
  /**
   * Index 0 selects a. Every other index, negatives included, selects b.
   */
  public final int a;
  public final SpaApplication b;

  public ac0(final SpaApplication spaApplication, final int index) {
    this.a = index;
    this.b = spaApplication;
  }

  /**
   * A non-ParseNode argument throws ClassCastException.
   */
  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0 -> SpaApplication.a(b, (ParseNode) value);
      default -> SpaApplication.b(b, (ParseNode) value);
    }
  }
}
