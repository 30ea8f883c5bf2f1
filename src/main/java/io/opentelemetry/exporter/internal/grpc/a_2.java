/*
 * Lets one Consumer class stand in for two GrpcExporter static handlers, chosen by a kind fixed at
 * construction, and forwards the exporter, result code and recording it was built with.
 */
package io.opentelemetry.exporter.internal.grpc;

import io.opentelemetry.exporter.internal.metrics.ExporterInstrumentation;
import io.opentelemetry.sdk.common.CompletableResultCode;

import java.util.function.Consumer;

/** Passes a gRPC response or failure on to the exporter with the result code and recording. */
public final class a_2 implements Consumer {

  /**
   * A value of 0 routes the argument as a GrpcResponse; any other value routes it as a Throwable.
   */
  public final int kind;

  public final GrpcExporter exporter;
  public final CompletableResultCode result;
  public final ExporterInstrumentation.Recording recording;

  public a_2(
      GrpcExporter exporter,
      CompletableResultCode result,
      ExporterInstrumentation.Recording recording,
      int kind) {
    this.kind = kind;
    this.exporter = exporter;
    this.result = result;
    this.recording = recording;
  }

  @Override
  public final void accept(Object object) {
    switch (kind) {
      case 0:
        {
          GrpcResponse object2 = (GrpcResponse) object;
          GrpcExporter.b(exporter, result, recording, object2);
          break;
        }

      default:
        {
          // The runtime type is not checked, so an argument that is not a Throwable throws
          // ClassCastException here.
          Throwable object2 = (Throwable) object;
          GrpcExporter.a(exporter, result, recording, object2);
        }
    }
  }
}
