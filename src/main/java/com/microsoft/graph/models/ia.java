package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The strongly-typed field setters for the ChatRestrictions class. */
public final class ia implements Consumer<Object> {
  /**
   * Fixed at construction, so this instance always targets the same ChatRestrictions method.
   */
  public final int a;
  @jakarta.annotation.Nonnull public final ChatRestrictions b;

  /**
   * Creates a field setter for the given ChatRestrictions.
   * @param instance the instance of the ChatRestrictions to target when setting the field.
   * @param selector the field selector.
   */
  public ia(@jakarta.annotation.Nonnull final ChatRestrictions instance, final int selector) {
    this.a = selector;
    this.b = instance;
  }

  @Override
  public final void accept(@jakarta.annotation.Nonnull final Object value) {
    // A value that is not a ParseNode throws ClassCastException at the cast.
    switch(a) {
      case 0:
        ChatRestrictions.b(b, (ParseNode)value);
        break;
      // Every selector except 0 reaches this call.
      default:
        ChatRestrictions.a(b, (ParseNode)value);
        break;
    }
  }

}
