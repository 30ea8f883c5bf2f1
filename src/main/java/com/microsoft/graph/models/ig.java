package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The strongly-typed field setters for the DeviceComplianceScheduledActionForRule class. */
public final class ig implements Consumer<Object> {
  /**
   * Set once, so this instance always forwards to the same DeviceComplianceScheduledActionForRule
   * method.
   */
  public final int a;
  @jakarta.annotation.Nonnull public final DeviceComplianceScheduledActionForRule b;

  /**
   * Creates a field setter for the given DeviceComplianceScheduledActionForRule.
   * @param instance the instance of the DeviceComplianceScheduledActionForRule to target when setting the field.
   * @param selector the field selector.
   */
  public ig(@jakarta.annotation.Nonnull final DeviceComplianceScheduledActionForRule instance, final int selector) {
    this.a = selector;
    this.b = instance;
  }

  @Override
  public final void accept(@jakarta.annotation.Nonnull final Object value) {
    // A value that is not a ParseNode throws ClassCastException at the cast.
    switch(a) {
      case 0:
        DeviceComplianceScheduledActionForRule.c(b, (ParseNode)value);
        break;
      // Every selector except 0 reaches this call.
      default:
        DeviceComplianceScheduledActionForRule.d(b, (ParseNode)value);
        break;
    }
  }

}
