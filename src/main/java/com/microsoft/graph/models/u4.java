/*
 * Pairs an AttributeMappingParameterSchema with a fixed kind so that accept can forward a cast
 * ParseNode to one of five static schema methods. Indices do not follow letter order: kind 1 calls
 * c, while kind 2 calls e.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * The setter delegate used for [com.microsoft.graph.models.AttributeMappingParameterSchema] deserialization.
 */
public final class u4 implements Consumer {
  public final int kind;
  public final AttributeMappingParameterSchema target;

  public u4(final AttributeMappingParameterSchema schema, final int kind) {
    this.kind = kind;
    this.target = schema;
  }

  @Override
  public final void accept(final Object n) {
    switch (kind) {
      case 0: AttributeMappingParameterSchema.a(target, (ParseNode) n); return;
      case 1: AttributeMappingParameterSchema.c(target, (ParseNode) n); return;
      case 2: AttributeMappingParameterSchema.e(target, (ParseNode) n); return;
      case 3: AttributeMappingParameterSchema.d(target, (ParseNode) n); return;
      // Kind 4 and any value outside 0 to 3 call b.
      default: AttributeMappingParameterSchema.b(target, (ParseNode) n); return;
    }
  }
}
