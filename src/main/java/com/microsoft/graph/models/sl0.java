/*
 * Calls one of fourteen static Win32LobApp methods with the stored app and the incoming parse
 * node. The method is chosen by the integer fixed at construction, and the final fields keep that
 * choice for the object's lifetime.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the static Win32LobApp handler selected by {@code a}.
 */
public final class sl0 implements Consumer {
  /**
   * Cases 0 through 12 each map to a distinct method, and the default takes everything else.
   */
  public final int a;
  public final Win32LobApp b;

  public sl0(Win32LobApp app, int kind) {
    this.a = kind;
    this.b = app;
  }

  @Override
  public final void accept(Object o) {
    // Example: kind 13 has no case, so it lands on the default and calls Win32LobApp.D, as kind 14
    // or -1 would.
    switch (a) {
      case 0: Win32LobApp.E(b, (ParseNode) o); break;
      case 1: Win32LobApp.y(b, (ParseNode) o); break;
      case 2: Win32LobApp.B(b, (ParseNode) o); break;
      case 3: Win32LobApp.H(b, (ParseNode) o); break;
      case 4: Win32LobApp.C(b, (ParseNode) o); break;
      case 5: Win32LobApp.v(b, (ParseNode) o); break;
      case 6: Win32LobApp.A(b, (ParseNode) o); break;
      case 7: Win32LobApp.z(b, (ParseNode) o); break;
      case 8: Win32LobApp.I(b, (ParseNode) o); break;
      case 9: Win32LobApp.G(b, (ParseNode) o); break;
      case 10: Win32LobApp.w(b, (ParseNode) o); break;
      case 11: Win32LobApp.F(b, (ParseNode) o); break;
      case 12: Win32LobApp.x(b, (ParseNode) o); break;
      default: Win32LobApp.D(b, (ParseNode) o); break;
    }
  }
}
