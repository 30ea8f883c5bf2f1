package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the static OnOtpSendCustomExtensionHandler handler selected by {@code a}.
 */
public final class sx implements Consumer {
  /**
   * 0 picks one handler; all other values pick the default.
   */
  public final int a;
  public final OnOtpSendCustomExtensionHandler b;

  public sx(OnOtpSendCustomExtensionHandler handler,
      int kind) {
    this.a = kind;
    this.b = handler;
  }

  @Override
  public final void accept(Object o) {
    // The raw Consumer hands over Object, so a non-ParseNode throws ClassCastException.
    switch (a) {
      case 0: OnOtpSendCustomExtensionHandler.b(b, (ParseNode) o); break;
      default: OnOtpSendCustomExtensionHandler.c(b, (ParseNode) o); break;
    }
  }
}
