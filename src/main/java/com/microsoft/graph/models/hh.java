/*
 * Implements a raw Consumer that forwards each accepted value, cast to ParseNode, with the
 * DeviceLogCollectionResponse captured at construction, to one of eight static methods of that
 * class, chosen by a final int selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the DeviceLogCollectionResponse deserializer chosen by the selector. */
public final class hh implements Consumer {
  public final DeviceLogCollectionResponse response;
  public final int selector;

  public hh(final DeviceLogCollectionResponse response, final int selector) {
    this.selector = selector;
    this.response = response;
  }

  @Override
  public final void accept(final Object val) {
    // Selector 0 reaches i and 6 reaches j; 7 and every value outside 0 to 6 reach e. Each branch
    // returns at once, so exactly one method runs per accept call.
    switch (this.selector) {
      case 0:
        DeviceLogCollectionResponse.i(this.response, (ParseNode) val);
        return;
      case 1:
        DeviceLogCollectionResponse.f(this.response, (ParseNode) val);
        return;
      case 2:
        DeviceLogCollectionResponse.g(this.response, (ParseNode) val);
        return;
      case 3:
        DeviceLogCollectionResponse.h(this.response, (ParseNode) val);
        return;
      case 4:
        DeviceLogCollectionResponse.d(this.response, (ParseNode) val);
        return;
      case 5:
        DeviceLogCollectionResponse.c(this.response, (ParseNode) val);
        return;
      case 6:
        DeviceLogCollectionResponse.j(this.response, (ParseNode) val);
        return;
      default:
        DeviceLogCollectionResponse.e(this.response, (ParseNode) val);
        return;
    }
  }
}
