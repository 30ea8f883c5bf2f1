/*
 * Holds a SensorSettings and a fixed selector; accept forwards each ParseNode with that object to
 * one of five static SensorSettings methods.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class SensorSettingsConsumer implements Consumer<ParseNode> {
  public final SensorSettings settings;
  public final int selector;
  public SensorSettingsConsumer(final SensorSettings objValue, final int selectValue) {
    selector = selectValue;
    settings = objValue;
  }
  @Override
  public final void accept(ParseNode value) {
    // the selector picks which field deserializer handles the node
    switch(this.selector) {
      case 0: SensorSettings.a(settings, value); break;
      case 1: SensorSettings.e(settings, value); break;
      case 2: SensorSettings.c(settings, value); break;
      case 3: SensorSettings.d(settings, value); break;
      // Selector 4 and every value outside 0 to 3, such as 10, call b.
      default: SensorSettings.b(settings, value); break;
    }
  }
}
