/*
 * Forwards each ParseNode and the held WorkbookFormatProtection to d when the index is 0, and to c
 * for any other index value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ip0 implements Consumer<ParseNode> {
  public ip0(WorkbookFormatProtection protection, int index) {
    this.a = index;
    this.b = protection;
  }
  public final int a;
  public final WorkbookFormatProtection b;
  @Override
  public final void accept(ParseNode value) {
    switch (this.a) {
       case 0 -> WorkbookFormatProtection.d(this.b,value);
       default -> WorkbookFormatProtection.c(this.b,value);
    }
  }
}
