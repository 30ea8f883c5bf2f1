/*
 * Dispatches each parse node to one of four static Win32LobAppRestartSettings methods, selected by
 * the constructor's index, and always pairs it with the same stored instance.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the Win32LobAppRestartSettings field deserializers, chosen by index. */
public final class cm0 implements Consumer {
  public final int a;
  public final Win32LobAppRestartSettings b;

  public cm0(Win32LobAppRestartSettings ref, int i) {
    b = ref;
    a = i;
  }

  @Override
  public final void accept(final Object n) {
    switch (a) {
      case 0:
        Win32LobAppRestartSettings.a(b, (ParseNode) n);
        break;
      case 1:
        Win32LobAppRestartSettings.c(b, (ParseNode) n);
        break;
      case 2:
        Win32LobAppRestartSettings.b(b, (ParseNode) n);
        break;
      // Reached by every index outside 0 to 2, so a = 3 and a = 40 behave alike.
      default:
        Win32LobAppRestartSettings.d(b, (ParseNode) n);
        break;
    }
  }
}
