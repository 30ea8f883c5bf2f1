/*
 * Packs thirty unrelated single-argument mappings into one Function class, with the branch picked
 * by a kind fixed at construction. The branches parse text into a number, build metric helpers
 * from a Meter, read fields or attributes from SDK, model and Reactor objects, convert a Duration
 * into whole units, and map disk-buffering key-values and values through LogRecordDataMapper. Each
 * branch casts its argument to the type it expects, so pairing a kind with the wrong input throws
 * ClassCastException. Numeric results come back boxed because apply returns Object.
 */
package io.opentelemetry.exporter.internal.grpc;

import co.elastic.otel.android.okhttp.internal.plugin.OkHttp3Singletons;

import com.belsavik.talrovo.sdk.internal.models.common.PaginationLink;
import com.belsavik.talrovo.sdk.internal.models.ticketoffers.TicketOfferInternal;

import io.opentelemetry.api.metrics.Meter;
import io.opentelemetry.contrib.disk.buffering.internal.exporter.FromDiskExporterBuilder;
import io.opentelemetry.contrib.disk.buffering.internal.exporter.ToDiskExporterBuilder;
import io.opentelemetry.contrib.disk.buffering.internal.serialization.mapping.logs.LogRecordDataMapper;
import io.opentelemetry.diskbuffering.proto.common.v1.AnyValue;
import io.opentelemetry.diskbuffering.proto.common.v1.KeyValue;
import io.opentelemetry.instrumentation.api.incubator.semconv.genai.GenAiClientMetrics;
import io.opentelemetry.instrumentation.api.incubator.semconv.http.HttpClientExperimentalMetrics;
import io.opentelemetry.instrumentation.api.incubator.semconv.http.HttpServerExperimentalMetrics;
import io.opentelemetry.instrumentation.api.incubator.semconv.rpc.RpcClientMetrics;
import io.opentelemetry.instrumentation.api.incubator.semconv.rpc.RpcServerMetrics;
import io.opentelemetry.instrumentation.api.instrumenter.SpanNameExtractor;
import io.opentelemetry.instrumentation.api.semconv.url.UrlAttributesExtractor;
import io.opentelemetry.sdk.metrics.internal.data.EmptyExponentialHistogramBuckets;
import io.opentelemetry.sdk.metrics.internal.state.CallbackRegistration;
import io.opentelemetry.sdk.metrics.internal.state.SdkObservableMeasurement;

import java.time.Duration;
import java.util.Collection;
import java.util.function.Function;
import java.util.stream.Stream;

import reactor.core.Scannable;
import reactor.util.function.Tuple2;

/** Mapping functions selected by {@code kind}. */
public final class d implements Function {

  /**
   * Values 0 to 28 have their own branch; any other value falls into the Scannable stream branch
   * at the end.
   */
  public final int kind;

  public d(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object object) {
      switch (kind) {
          case 0:
              {
                  String object2 = (String) object;
                  // Double.parseDouble turns text such as "2.5" into 2.5. A null argument throws
                  // NullPointerException and non-numeric text throws NumberFormatException.
                  double d = Double.parseDouble(object2);
                  return d;
              }

          case 1:
              {
                  Meter object2 = (Meter) object;
                  // Cases 1 to 5 each build one semconv metrics helper from the given Meter.
                  return GenAiClientMetrics.a(object2);
              }
          case 2:
              {
                  Meter object2 = (Meter) object;
                  return HttpClientExperimentalMetrics.a(object2);
              }
          case 3:
              {
                  Meter object2 = (Meter) object;
                  return HttpServerExperimentalMetrics.a(object2);
              }
          case 4:
              {
                  Meter object2 = (Meter) object;
                  return RpcClientMetrics.a(object2);
              }
          case 5:
              {
                  Meter object2 = (Meter) object;
                  return RpcServerMetrics.a(object2);
              }
          case 6:
              {
                  // The argument goes through without a cast, so any type check is left to
                  // UrlAttributesExtractor.a.
                  return UrlAttributesExtractor.a(object);
              }
          case 7:
              {
                  Integer object2 = (Integer) object;
                  // A non-Integer argument fails the cast before
                  // EmptyExponentialHistogramBuckets.a is reached.
                  return EmptyExponentialHistogramBuckets.a(object2);
              }
          case 8:
              {
                  return ((SdkObservableMeasurement) object).getInstrumentDescriptor();
              }
          case 9:
              {
                  SdkObservableMeasurement object2 = (SdkObservableMeasurement) object;
                  return CallbackRegistration.a(
                          object2);
              }
          case 10:
              {
                  SpanNameExtractor object2 = (SpanNameExtractor) object;
                  return OkHttp3Singletons.d(object2);
              }
          case 11:
              {
                  return ((PaginationLink) object).b;
              }
          case 12:
              {
                  return ((TicketOfferInternal) object).c;
              }
          case 13:
              {
                  Collection object2 = (Collection) object;
                  // Cases 13 and 14 hand the whole collection to the disk exporter builders'
                  // static helpers.
                  return FromDiskExporterBuilder.b(object2);
              }
          case 14:
              {
                  Collection object2 = (Collection) object;
                  return ToDiskExporterBuilder.a(object2);
              }
          case 15:
              {
                  // toNanos throws ArithmeticException when the duration needs more nanoseconds
                  // than a long can hold, roughly 292 years.
                  return ((Duration) object).toNanos();
              }
          case 16:
              {
                  Duration object2 = (Duration) object;
                  // Converts to microseconds by dividing nanoseconds by 1000, so 1,500 ns gives 1.
                  // The same overflow as case 15 applies because toNanos runs first.
                  return object2.toNanos() / 1000L;
              }
          case 17:
              {
                  // Cases 17 to 20 and case 22 return whole units and drop the remainder; for
                  // example, 90 seconds gives 1 in case 19.
                  return ((Duration) object).toMillis();
              }
          case 18:
              {
                  return ((Duration) object).getSeconds();
              }
          case 19:
              {
                  return ((Duration) object).toMinutes();
              }
          case 20:
              {
                  return ((Duration) object).toHours();
              }
          case 21:
              {
                  Duration object2 = (Duration) object;
                  // Divides whole hours by 12 in integer arithmetic, so 30 hours gives 30 / 12 =
                  // 2.
                  return object2.toHours() / 12L;
              }
          case 22:
              {
                  return ((Duration) object).toDays();
              }
          case 23:
              {
                  KeyValue object2 = (KeyValue) object;
                  // Cases 23 to 25 map disk-buffering KeyValue and AnyValue messages through
                  // LogRecordDataMapper.
                  return LogRecordDataMapper.a(object2);
              }
          case 24:
              {
                  KeyValue object2 = (KeyValue) object;
                  return LogRecordDataMapper.c(object2);
              }
          case 25:
              {
                  AnyValue object2 = (AnyValue) object;
                  return LogRecordDataMapper.b(object2);
              }
          case 26:
              {
                  Scannable object2 = (Scannable) object;
                  // The scanned value is cast to String, so an attribute of another type throws
                  // ClassCastException, while an absent attribute comes back as null.
                  return (String) object2.scan(Scannable.Attr.k);
              }
          case 27:
              {
                  Tuple2 object2 = (Tuple2) object;
                  // Cases 27 and 28 each return one component of the tuple, cast to String.
                  return (String) object2.a;
              }
          case 28:
              {
                  Tuple2 object2 = (Tuple2) object;
                  return (String) object2.b;
              }
          default:
              {
                  Scannable object2 = (Scannable) object;
                  // scanOrDefault supplies an empty Stream when the attribute is absent, so a
                  // missing attribute gives an empty Stream here rather than null.
                  return (Stream) object2.scanOrDefault(Scannable.Attr.q, Stream.<Object>empty());
              }
      }
  }
}
