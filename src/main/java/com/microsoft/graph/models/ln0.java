/*
 * Couples a WindowsInformationProtectionDesktopApp with an index. Accept forwards each ParseNode
 * and the held app to one of three static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ln0 implements Consumer {
  public final int a;
  public final WindowsInformationProtectionDesktopApp b;
  public ln0(WindowsInformationProtectionDesktopApp item, int index) {
    this.a = index;
    this.b = item;
  }
  @Override
  public final void accept(Object p) {
    // 0 calls h, 1 calls g, and any other index calls i.
    switch (a) {
      case 0: WindowsInformationProtectionDesktopApp.h(b, (ParseNode) p); break;
      case 1: WindowsInformationProtectionDesktopApp.g(b, (ParseNode) p); break;
      default: WindowsInformationProtectionDesktopApp.i(b, (ParseNode) p); break;
    }
  }
}
