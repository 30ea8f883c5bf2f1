/*
 * Binds a Sensor to a selector and, on each accept, hands the ParseNode and that sensor to one of
 * ten static Sensor methods. The class name differs from the wrapped type: the target object and
 * every dispatched method belong to Sensor.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class SensorFieldConsumer implements Consumer<ParseNode> {
  public final Sensor sensor;
  public final int selector;
  public SensorFieldConsumer(final Sensor objValue, final int selectValue) {
    selector = selectValue;
    sensor = objValue;
  }
  @Override
  public final void accept(ParseNode value) {
    // the selector picks which field deserializer handles the node
    switch(this.selector) {
      case 0: Sensor.l(sensor, value); break;
      case 1: Sensor.i(sensor, value); break;
      case 2: Sensor.c(sensor, value); break;
      case 3: Sensor.j(sensor, value); break;
      case 4: Sensor.d(sensor, value); break;
      case 5: Sensor.g(sensor, value); break;
      case 6: Sensor.k(sensor, value); break;
      case 7: Sensor.h(sensor, value); break;
      case 8: Sensor.f(sensor, value); break;
      // Selector 9 and any unmatched value call e.
      default: Sensor.e(sensor, value); break;
    }
  }
}
