package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the WindowsDeviceAccount field deserializers, chosen by index. */
@SuppressWarnings("all")
public final class cn0 implements Consumer {
  /**
   * 0 selects a; any other index, including 1 and negative values, selects b with no range check.
   */
  public final int a;
  public final WindowsDeviceAccount b;

  public cn0(WindowsDeviceAccount ref, int i) {
    b = ref;
    a = i;
  }

  @Override
  public final void accept(final Object n) {
    switch (a) {
      case 0:
        WindowsDeviceAccount.a(b, (ParseNode) n);
        break;
      default:
        WindowsDeviceAccount.b(b, (ParseNode) n);
        break;
    }
  }
}
