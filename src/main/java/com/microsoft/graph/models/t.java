package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the static AccessPackageNotificationSettings handler selected by {@code a}.
 */
public final class t implements Consumer {
  /**
   * 0 picks one handler; every other value, negative included, picks the default.
   */
  public final int a;
  public final AccessPackageNotificationSettings b;

  public t(AccessPackageNotificationSettings settings,
      int kind) {
    this.a = kind;
    this.b = settings;
  }

  @Override
  public final void accept(Object o) {
    // A non-ParseNode argument throws ClassCastException.
    switch (a) {
      case 0: AccessPackageNotificationSettings.b(b, (ParseNode) o); break;
      default: AccessPackageNotificationSettings.a(b, (ParseNode) o); break;
    }
  }
}
