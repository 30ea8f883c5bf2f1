/*
 * Lets one BiConsumer class stand in for four joiner callbacks, two on GrpcExporterBuilder and two
 * on HttpExporterBuilder. Each callback receives the shared StringJoiner followed by the key and
 * the value.
 */
package io.opentelemetry.exporter.internal.grpc;

import io.opentelemetry.exporter.internal.http.HttpExporterBuilder;

import java.util.StringJoiner;
import java.util.function.BiConsumer;

/** Hands a key and value together with the {@link StringJoiner} to the exporter builders. */
public final class b implements BiConsumer {

  /**
   * Selects the target: 0 and 1 go to GrpcExporterBuilder.c and .a, 2 goes to
   * HttpExporterBuilder.c, and every other value goes to HttpExporterBuilder.e.
   */
  public final int kind;

  public final StringJoiner joiner;

  public b(StringJoiner joiner, int kind) {
    this.kind = kind;
    this.joiner = joiner;
  }

  @Override
  public final void accept(Object object, Object object2) {
    switch (kind) {
      case 0:
        {
          // Every branch casts both arguments to String, so a non-String key or value fails with
          // ClassCastException before any helper runs.
          String string = (String) object;
          String string2 = (String) object2;
          GrpcExporterBuilder.c(joiner, string, string2);
          break;
        }

      case 1:
        {
          String string = (String) object;
          String string2 = (String) object2;
          GrpcExporterBuilder.a(joiner, string, string2);
          break;
        }

      case 2:
        {
          String string = (String) object;
          String string2 = (String) object2;
          HttpExporterBuilder.c(joiner, string, string2);
          break;
        }
      default:
        {
          String string = (String) object;
          String string2 = (String) object2;
          HttpExporterBuilder.e(joiner, string, string2);
        }
    }
  }
}
