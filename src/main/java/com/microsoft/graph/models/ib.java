package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The strongly-typed field setters for the CloudPcOnPremisesConnectionHealthCheck class. */
public final class ib implements Consumer<Object> {
  /**
   * Fixed at construction, so every accept call reaches the same
   * CloudPcOnPremisesConnectionHealthCheck method.
   */
  public final int a;
  @jakarta.annotation.Nonnull public final CloudPcOnPremisesConnectionHealthCheck b;

  /**
   * Creates a field setter for the given CloudPcOnPremisesConnectionHealthCheck.
   * @param instance the instance of the CloudPcOnPremisesConnectionHealthCheck to target when setting the field.
   * @param selector the field selector.
   */
  public ib(@jakarta.annotation.Nonnull final CloudPcOnPremisesConnectionHealthCheck instance, final int selector) {
    this.a = selector;
    this.b = instance;
  }

  @Override
  public final void accept(@jakarta.annotation.Nonnull final Object value) {
    // Cases 0 to 7 each map to one method. Renumbering them changes which method an existing
    // selector reaches. The cast throws ClassCastException for any value that is not a ParseNode.
    switch(a) {
      case 0:
        CloudPcOnPremisesConnectionHealthCheck.f(b, (ParseNode)value);
        break;
      case 1:
        CloudPcOnPremisesConnectionHealthCheck.c(b, (ParseNode)value);
        break;
      case 2:
        CloudPcOnPremisesConnectionHealthCheck.i(b, (ParseNode)value);
        break;
      case 3:
        CloudPcOnPremisesConnectionHealthCheck.e(b, (ParseNode)value);
        break;
      case 4:
        CloudPcOnPremisesConnectionHealthCheck.h(b, (ParseNode)value);
        break;
      case 5:
        CloudPcOnPremisesConnectionHealthCheck.g(b, (ParseNode)value);
        break;
      case 6:
        CloudPcOnPremisesConnectionHealthCheck.d(b, (ParseNode)value);
        break;
      case 7:
        CloudPcOnPremisesConnectionHealthCheck.b(b, (ParseNode)value);
        break;
      // Selector 8 and any value outside 0 to 7 end up here.
      default:
        CloudPcOnPremisesConnectionHealthCheck.a(b, (ParseNode)value);
        break;
    }
  }

}
