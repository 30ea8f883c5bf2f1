package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the static Pkcs12Certificate handler selected by {@code a}.
 */
public final class t00 implements Consumer {
  /**
   * 0 picks one handler; every other value picks the default.
   */
  public final int a;
  public final Pkcs12Certificate b;

  public t00(Pkcs12Certificate certificate, int kind) {
    this.a = kind;
    this.b = certificate;
  }

  @Override
  public final void accept(Object o) {
    // A non-ParseNode argument throws ClassCastException.
    switch (a) {
      case 0: Pkcs12Certificate.c(b, (ParseNode) o); break;
      default: Pkcs12Certificate.b(b, (ParseNode) o); break;
    }
  }
}
