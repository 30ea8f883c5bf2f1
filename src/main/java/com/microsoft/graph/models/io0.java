/*
 * Binds a WindowsUpdateActiveHoursInstall and an index so that accept forwards the node and the
 * instance to c when the index is 0, and to b otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class io0 implements Consumer<ParseNode> {
  public io0(WindowsUpdateActiveHoursInstall install, int index) {
    this.a = index;
    this.b = install;
  }
  public final int a;
  public final WindowsUpdateActiveHoursInstall b;
  @Override
  public final void accept(ParseNode value) {
    switch (this.a) {
       case 0 -> WindowsUpdateActiveHoursInstall.c(this.b,value);
       default -> WindowsUpdateActiveHoursInstall.b(this.b,value);
    }
  }
}
