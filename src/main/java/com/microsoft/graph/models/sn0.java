/*
 * Calls one of four static WindowsMalwareExecutionStateCount methods with the stored count and the
 * incoming parse node. The final selector set at construction picks the method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the static WindowsMalwareExecutionStateCount handler selected by {@code a}.
 */
public final class sn0 implements Consumer {
  /**
   * 0, 1 and 2 select c, b and d; any other value selects a.
   */
  public final int a;
  public final WindowsMalwareExecutionStateCount b;

  public sn0(WindowsMalwareExecutionStateCount count, int kind) {
    this.a = kind;
    this.b = count;
  }

  @Override
  public final void accept(Object o) {
    switch (a) {
      case 0: WindowsMalwareExecutionStateCount.c(b, (ParseNode) o); break;
      case 1: WindowsMalwareExecutionStateCount.b(b, (ParseNode) o); break;
      case 2: WindowsMalwareExecutionStateCount.d(b, (ParseNode) o); break;
      default: WindowsMalwareExecutionStateCount.a(b, (ParseNode) o); break;
    }
  }
}
