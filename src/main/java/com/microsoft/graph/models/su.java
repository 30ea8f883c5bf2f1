/*
 * Calls one of three static MediaContentRatingNewZealand methods with the stored object and the
 * parse node, chosen by the final selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the static MediaContentRatingNewZealand handler selected by {@code a}.
 */
public final class su implements Consumer {
  /**
   * 0 selects a, 1 selects c, and any other value selects b.
   */
  public final int a;
  public final MediaContentRatingNewZealand b;

  public su(MediaContentRatingNewZealand zealand, int kind) {
    this.a = kind;
    this.b = zealand;
  }

  @Override
  public final void accept(Object o) {
    switch (a) {
      case 0: MediaContentRatingNewZealand.a(b, (ParseNode) o); break;
      case 1: MediaContentRatingNewZealand.c(b, (ParseNode) o); break;
      default: MediaContentRatingNewZealand.b(b, (ParseNode) o); break;
    }
  }
}
