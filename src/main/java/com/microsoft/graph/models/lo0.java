/*
 * Binds a WindowsUpdateScheduledInstall to an index. Accept passes each ParseNode and that
 * instance to static b when the index is 0 and to c otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class lo0 implements Consumer {
  public final int a;
  public final WindowsUpdateScheduledInstall b;
  public lo0(WindowsUpdateScheduledInstall item, int index) {
    this.a = index;
    this.b = item;
  }
  @Override
  public final void accept(Object p) {
    switch (a) {
      case 0: WindowsUpdateScheduledInstall.b(b, (ParseNode) p); break;
      default: WindowsUpdateScheduledInstall.c(b, (ParseNode) p); break;
    }
  }
}
