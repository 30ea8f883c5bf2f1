package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the static MacOSIncludedApp handler selected by {@code a}.
 */
public final class ss implements Consumer {
  /**
   * 0 and 1 are explicit; anything else goes to the default.
   */
  public final int a;
  public final MacOSIncludedApp b;

  public ss(MacOSIncludedApp app, int kind) {
    this.a = kind;
    this.b = app;
  }

  @Override
  public final void accept(Object o) {
    // A non-ParseNode argument throws ClassCastException.
    switch (a) {
      case 0: MacOSIncludedApp.c(b, (ParseNode) o); break;
      case 1: MacOSIncludedApp.b(b, (ParseNode) o); break;
      default: MacOSIncludedApp.a(b, (ParseNode) o); break;
    }
  }
}
