package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The strongly-typed field setters for the SharedWithChannelTeamInfo class. */
public final class ia0 implements Consumer<Object> {
  /**
   * Set once, so this instance always forwards to the same SharedWithChannelTeamInfo method.
   */
  public final int a;
  @jakarta.annotation.Nonnull public final SharedWithChannelTeamInfo b;

  /**
   * Creates a field setter for the given SharedWithChannelTeamInfo.
   * @param instance the instance of the SharedWithChannelTeamInfo to target when setting the field.
   * @param selector the field selector.
   */
  public ia0(@jakarta.annotation.Nonnull final SharedWithChannelTeamInfo instance, final int selector) {
    this.a = selector;
    this.b = instance;
  }

  @Override
  public final void accept(@jakarta.annotation.Nonnull final Object value) {
    // A value that is not a ParseNode throws ClassCastException at the cast.
    switch(a) {
      case 0:
        SharedWithChannelTeamInfo.f(b, (ParseNode)value);
        break;
      // Any selector other than 0, negatives included, reaches this call.
      default:
        SharedWithChannelTeamInfo.g(b, (ParseNode)value);
        break;
    }
  }

}
