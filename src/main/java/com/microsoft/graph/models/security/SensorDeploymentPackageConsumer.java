/*
 * Pairs a SensorDeploymentPackage with a selector so that accept can forward each ParseNode and
 * that package to one of three static SensorDeploymentPackage methods, fixed per instance.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class SensorDeploymentPackageConsumer implements Consumer<ParseNode> {
  public final SensorDeploymentPackage sensorDeploymentPackage;
  public final int selector;
  public SensorDeploymentPackageConsumer(final SensorDeploymentPackage objValue,
      final int selectValue) {
    selector = selectValue;
    sensorDeploymentPackage = objValue;
  }
  @Override
  public final void accept(ParseNode value) {
    // the selector picks which field deserializer handles the node
    switch(this.selector) {
      case 0: SensorDeploymentPackage.c(sensorDeploymentPackage, value); break;
      case 1: SensorDeploymentPackage.b(sensorDeploymentPackage, value); break;
      // Selector 2, or any value other than 0 and 1, reaches a.
      default: SensorDeploymentPackage.a(sensorDeploymentPackage, value); break;
    }
  }
}
