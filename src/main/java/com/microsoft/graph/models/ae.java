/*
 * Stores a CountryNamedLocation and a slot; on accept, slot 0 calls h, slot 1 calls f, and any
 * other slot calls g, each given the location and the value cast to ParseNode.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to one of CountryNamedLocation's static handlers, chosen by index. */
public final class ae implements Consumer {
  public final int a;
  public final CountryNamedLocation b;

  public ae(final CountryNamedLocation countryNamedLocation, final int index) {
    this.a = index;
    this.b = countryNamedLocation;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0 -> CountryNamedLocation.h(b, (ParseNode) value);
      case 1 -> CountryNamedLocation.f(b, (ParseNode) value);
      default -> CountryNamedLocation.g(b, (ParseNode) value);
    }
  }
}
