package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the static IosVppAppAssignmentSettings handler selected by {@code a}.
 */
public final class sq implements Consumer {
  /**
   * 0 picks one handler; any other value picks the default.
   */
  public final int a;
  public final IosVppAppAssignmentSettings b;

  public sq(IosVppAppAssignmentSettings settings, int kind) {
    this.a = kind;
    this.b = settings;
  }

  @Override
  public final void accept(Object o) {
    // Non-ParseNode arguments throw ClassCastException at the cast.
    switch (a) {
      case 0: IosVppAppAssignmentSettings.b(b, (ParseNode) o); break;
      default: IosVppAppAssignmentSettings.c(b, (ParseNode) o); break;
    }
  }
}
