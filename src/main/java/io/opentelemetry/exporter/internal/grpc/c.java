/*
 * Lets one BiConsumer class stand in for eight key-value callbacks spread across
 * GrpcExporterBuilder, HttpExporterBuilder and DefaultConfigProperties, all acting on the same
 * HashMap. The kind given at construction picks the helper, and the map, key and value are
 * forwarded in that order.
 */
package io.opentelemetry.exporter.internal.grpc;

import io.opentelemetry.exporter.internal.http.HttpExporterBuilder;
import io.opentelemetry.sdk.autoconfigure.spi.internal.DefaultConfigProperties;

import java.util.HashMap;
import java.util.function.BiConsumer;

/** Hands a key and value together with the {@link HashMap} to the builders and config properties. */
public final class c implements BiConsumer {

  /**
   * Values 0 to 6 each have a branch that casts the key and value to String; any other value
   * reaches the default branch.
   */
  public final int kind;

  /**
   * Held by reference, so every call made through this instance passes the same map object the
   * caller supplied.
   */
  public final HashMap map;

  public c(HashMap map, int kind) {
    this.kind = kind;
    this.map = map;
  }

  @Override
  public final void accept(Object object, Object object2) {
    // Branches 0 and 1 target GrpcExporterBuilder, 2 and 3 target HttpExporterBuilder, and 4 to 6
    // plus the default target DefaultConfigProperties.
    switch (kind) {
      case 0:
        {
          String string = (String) object;
          String string2 = (String) object2;
          GrpcExporterBuilder.f(map, string, string2);
          break;
        }

      case 1:
        {
          String string = (String) object;
          String string2 = (String) object2;
          GrpcExporterBuilder.b(map, string, string2);
          break;
        }

      case 2:
        {
          String string = (String) object;
          String string2 = (String) object2;
          HttpExporterBuilder.d(map, string, string2);
          break;
        }

      case 3:
        {
          String string = (String) object;
          String string2 = (String) object2;
          HttpExporterBuilder.b(map, string, string2);
          break;
        }

      case 4:
        {
          String string = (String) object;
          String string2 = (String) object2;
          DefaultConfigProperties.e(map, string, string2);
          break;
        }

      case 5:
        {
          String string = (String) object;
          String string2 = (String) object2;
          DefaultConfigProperties.b(map, string, string2);
          break;
        }

      case 6:
        {
          String string = (String) object;
          String string2 = (String) object2;
          DefaultConfigProperties.i(map, string, string2);
          break;
        }

      default:
        {
          // The only branch without casts: the raw key and value go to DefaultConfigProperties.a,
          // so non-String entries are accepted here and in no other branch of this class.
          DefaultConfigProperties.a(map, object, object2);
        }
    }
  }
}
