/*
 * Defines a protobuf message that holds a repeated list of ResourceSpans under field tag 1,
 * together with any fields it did not recognize. The nested Builder collects values and build()
 * turns them into a message. The nested adapter sizes, encodes, decodes and redacts the message,
 * and it names the type by its proto3 type URL and source path. Decoding fills a fresh Builder one
 * field at a time and then builds. Equality and the cached hash both cover the span list and the
 * unknown fields.
 */
package io.opentelemetry.diskbuffering.proto.trace.v1;

import com.google.auto.factory.processor.MergedAppHelpers;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class TracesData extends Message<TracesData, TracesData.Builder> {
  /**
   * Shared adapter that is passed to the Message constructor, so every instance encodes through
   * it. It is created when the class initializes, before any instance exists.
   */
  public static final ProtoAdapter<TracesData> ADAPTER = new ProtoAdapter_TracesData();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 must match the tag used in encodedSize, in both encode methods and in the decode switch.
   * REPEATED means the field holds zero or more ResourceSpans.
   */
  @WireField(
      tag = 1,
      adapter = "io.opentelemetry.diskbuffering.proto.trace.v1.ResourceSpans#ADAPTER",
      jsonName = "resourceSpans",
      label = WireField.Label.REPEATED
  )
  public final List<ResourceSpans> resource_spans;

  /**
   * Delegates with a default unknown-field value, for callers that only have the span list.
   */
  public TracesData(List<ResourceSpans> resource_spans) {
    this(resource_spans, ByteString.d);
  }

  public TracesData(List<ResourceSpans> resource_spans, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.resource_spans = Internal.f("resource_spans", resource_spans);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Carries the span list, through an Internal helper, and the unknown fields into the new
    // builder; redact starts from this builder.
    builder.resource_spans = Internal.b(resource_spans);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TracesData)) return false;
    TracesData o = (TracesData) other;
    return unknownFields().equals(o.unknownFields())
        && resource_spans.equals(o.resource_spans);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 recomputes it on every call. Example: an unknown-field hash
    // of 5 and a list hash of 2 give 5 * 37 + 2 = 187.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + resource_spans.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty span list is left out of the text. Each appended part starts with a comma and a
    // space; the helper receives offsets 0 and 2, the type prefix and the closing brace.
    if (!resource_spans.isEmpty()) builder.append(", resource_spans=").append(resource_spans);
    return MergedAppHelpers.replaceAndAppend(builder, 0, 2, "TracesData{", '}');
  }

  public static final class Builder extends Message.Builder<TracesData, Builder> {
    public List<ResourceSpans> resource_spans;

    public Builder() {
      // decode appends to this list directly, so the list must accept add.
      resource_spans = Internal.h();
    }

    @Override
    public TracesData build() {
      return new TracesData(resource_spans, buildUnknownFields());
    }

    public Builder resource_spans(List<ResourceSpans> resource_spans) {
      // The argument passes an Internal call and is then stored by reference, so later changes to
      // the caller's list show up in this builder.
      Internal.a(resource_spans);
      this.resource_spans = resource_spans;
      return this;
    }
  }

  public static final class ProtoAdapter_TracesData extends ProtoAdapter<TracesData> {
    public ProtoAdapter_TracesData() {
      super(
          FieldEncoding.LENGTH_DELIMITED,
          TracesData.class,
          "type.googleapis.com/opentelemetry.proto.trace.v1.TracesData",
          Syntax.PROTO_3,
          "opentelemetry/proto/trace/v1/trace.proto");
    }

    @Override
    public int encodedSize(TracesData value) {
      // Must agree with what encode writes: the repeated field under tag 1 plus a term for the
      // unknown fields.
      return ResourceSpans.ADAPTER.asRepeated().encodedSizeWithTag(1, value.resource_spans)
          + value.unknownFields().e();
    }

    @Override
    public void encode(ProtoWriter writer, TracesData value) throws IOException {
      ResourceSpans.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.resource_spans);
      writer.a(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, TracesData value) throws IOException {
      // A reverse writer lays bytes down from the end, so writing the unknown fields first places
      // them after the spans, matching the order of the forward encode.
      writer.d(value.unknownFields());
      ResourceSpans.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.resource_spans);
    }

    @Override
    public TracesData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.e();
      // Reads tags until the reader returns -1. Tag 1 appends one decoded ResourceSpans per
      // occurrence, so repeated entries build up in wire order; any other tag goes to reader.n.
      for (int tag; (tag = reader.h()) != -1;) {
        switch (tag) {
          case 1: builder.resource_spans.add(ResourceSpans.ADAPTER.decode(reader)); break;
          default: {
            reader.n(tag);
          }
        }
      }
      // The token taken before the loop is handed back to the reader once every tag is consumed,
      // and its result becomes the builder's unknown fields.
      builder.addUnknownFields(reader.f(token));
      return builder.build();
    }

    @Override
    public TracesData redact(TracesData value) {
      Builder builder = value.newBuilder();
      // Each span entry is processed with ResourceSpans.ADAPTER through an Internal helper. The
      // unknown fields are then cleared, so none of their contents carry into the redacted copy.
      Internal.i(builder.resource_spans, ResourceSpans.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
