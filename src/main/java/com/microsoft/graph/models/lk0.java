/*
 * Holds a VirtualEventExternalInformation and an index so accept hands a ParseNode plus that
 * instance to static method a, c or b.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class lk0 implements Consumer {
  public final int a;
  public final VirtualEventExternalInformation b;
  public lk0(VirtualEventExternalInformation item, int index) {
    this.a = index;
    this.b = item;
  }
  @Override
  public final void accept(Object p) {
    // 0 calls a, 1 calls c, and anything else calls b.
    switch (a) {
      case 0: VirtualEventExternalInformation.a(b, (ParseNode) p); break;
      case 1: VirtualEventExternalInformation.c(b, (ParseNode) p); break;
      default: VirtualEventExternalInformation.b(b, (ParseNode) p); break;
    }
  }
}
