/*
 * Implements a raw Consumer that casts each accepted value to ParseNode and passes it, with the
 * WindowsInformationProtectionApp stored at construction, to one of six static methods of that
 * class chosen by the selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the WindowsInformationProtectionApp deserializer chosen by the selector. */
public final class hn0 implements Consumer {
  public final WindowsInformationProtectionApp app;
  public final int selector;

  public hn0(final WindowsInformationProtectionApp app,
      final int selector) {
    this.selector = selector;
    this.app = app;
  }

  @Override
  public final void accept(final Object val) {
    // Selector 0 calls f and 4 calls d; 5 and any int outside 0 to 4 call c. Each case returns
    // right after its call.
    switch (this.selector) {
      case 0:
        WindowsInformationProtectionApp.f(this.app, (ParseNode) val);
        return;
      case 1:
        WindowsInformationProtectionApp.a(this.app, (ParseNode) val);
        return;
      case 2:
        WindowsInformationProtectionApp.b(this.app, (ParseNode) val);
        return;
      case 3:
        WindowsInformationProtectionApp.e(this.app, (ParseNode) val);
        return;
      case 4:
        WindowsInformationProtectionApp.d(this.app, (ParseNode) val);
        return;
      default:
        WindowsInformationProtectionApp.c(this.app, (ParseNode) val);
        return;
    }
  }
}
