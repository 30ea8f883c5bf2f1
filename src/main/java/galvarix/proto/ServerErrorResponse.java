/*
 * An immutable proto3 message holds a server error kind, an error text and an optional retry
 * block, and comes with a Wire adapter that encodes, decodes and redacts it. Callers fill a
 * Builder, which starts from the proto3 zero values, and build() passes the fields to the
 * constructor, which rejects a null type or text. Encoding leaves out fields equal to those zero
 * values. The reverse-writer path writes the same fields in the opposite order. Decoding fills a
 * fresh Builder tag by tag, so fields missing from the input keep their defaults.
 */
package galvarix.proto;

import com.google.auto.factory.processor.MergedAppHelpers;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Objects;

import net.bytebuddy.a_2;

import okio.ByteString;

public final class ServerErrorResponse extends Message<ServerErrorResponse, ServerErrorResponse.Builder>
{
  private static final long serialVersionUID = 0L;

  /**
   * The constructor passes this shared adapter to the superclass, so every instance refers to it;
   * it is set up as length-delimited and proto3 under the given type URL.
   */
  public static final ProtoAdapter<ServerErrorResponse> ADAPTER = new ProtoAdapter_ServerErrorResponse(
                                                 FieldEncoding.LENGTH_DELIMITED,
                                                 ServerErrorResponse.class,
                                                 "type.googleapis.com/galvarix.proto.ServerErrorResponse",
                                                 Syntax.PROTO_3, "galvarix.proto");

  public final ServerErrorResponseType type;

  public final String errorMessage;

  public final RetryInfo retryInfo;

  /**
   * The type and the error text are required, while retryInfo may be null when no retry data is
   * present.
   */
  public ServerErrorResponse(ServerErrorResponseType type, String errorMessage, RetryInfo retryInfo, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    if (type == null) {
      throw new IllegalArgumentException("type == null");
    }
    this.type = type;
    if (errorMessage == null) {
      throw new IllegalArgumentException("error_message == null");
    }
    this.errorMessage = errorMessage;
    this.retryInfo = retryInfo;
  }


  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if ( !(other instanceof ServerErrorResponse) ) {
      return false;
    }
    ServerErrorResponse o = (ServerErrorResponse) other;
    // Unknown fields are compared too, so two messages with the same three fields but different
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
           && Internal.e(type, o.type)
           && Internal.e(errorMessage, o.errorMessage)
           && Internal.e(retryInfo, o.retryInfo);
  }


  public int hashCode()
  {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (errorMessage != null ? errorMessage.hashCode() : 0);
      result = result * 37 + (retryInfo != null ? retryInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }


  /**
   * The builder receives the same field references and the unknown fields, so calling build() on
   * it unchanged yields a message equal to this one.
   */
  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.type = type;
    builder.errorMessage = errorMessage;
    builder.retryInfo = retryInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }


  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", " separator, and null fields are skipped.
    if (type != null) {
      builder.append(", type=").append(type);
    }
    if (errorMessage != null) {
      a_2.appendSanitized(builder, ", error_message=", errorMessage);
    }
    if (retryInfo != null) {
      builder.append(", retry_info=").append(retryInfo);
    }
    return MergedAppHelpers.replaceAndAppend(builder, 0, 2, "ServerErrorResponse{", '}');
  }


  public static final class Builder extends Message.Builder<ServerErrorResponse, Builder>
  {
    public ServerErrorResponseType type;
    public String errorMessage;
    public RetryInfo retryInfo;

    /**
     * These defaults are the proto3 zero values, so build() on a fresh builder passes the
     * constructor's null checks.
     */
    public Builder()
    {
      type = ServerErrorResponseType.ServerErrorResponseType_Unknown;
      errorMessage = "";
    }


    public ServerErrorResponse build()
    {
      // This throws IllegalArgumentException if a caller has set type or errorMessage to null.
      return new ServerErrorResponse(type, errorMessage, retryInfo, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ServerErrorResponse extends ProtoAdapter<ServerErrorResponse>
  {
    public ProtoAdapter_ServerErrorResponse(FieldEncoding fieldEncoding, Class<ServerErrorResponse> type,
                                            String typeUrl, Syntax syntax, String sourceFile)
    {
      super(fieldEncoding, type, typeUrl, syntax, sourceFile);
    }


    public int encodedSize(ServerErrorResponse value)
    {
      // Fields at their default add 0, which keeps the size in step with encode(); for example,
      // type Unknown with an empty text counts only retry_info and the unknown fields.
      return ((!Objects.equals(value.type, ServerErrorResponseType.ServerErrorResponseType_Unknown) ? ServerErrorResponseType.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
              + (!Objects.equals(value.errorMessage, "") ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errorMessage) : 0)
              + RetryInfo.adapter.encodedSizeWithTag(3, value.retryInfo)
              + value.unknownFields().e());
    }


    public void encode(ProtoWriter writer, ServerErrorResponse value)
    {
      if (!Objects.equals(value.type, ServerErrorResponseType.ServerErrorResponseType_Unknown)) {
        ServerErrorResponseType.ADAPTER.encodeWithTag(writer, 1, value.type);
      }
      if (!Objects.equals(value.errorMessage, "")) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errorMessage);
      }
      // retryInfo is passed even when it is null, without a presence check.
      RetryInfo.adapter.encodeWithTag(writer, 3, value.retryInfo);
      writer.a(value.unknownFields());
    }


    public void encode(ReverseProtoWriter writer, ServerErrorResponse value)
    {
      ByteString bytes = value.unknownFields();
      ServerErrorResponseType type = value.type;
      // The reverse writer fills its output from the back, so writing unknown fields first, then
      // tags 3, 2 and 1, gives the same byte order as the forward encode().
      writer.d(bytes);
      RetryInfo.adapter.encodeWithTag(writer, 3, value.retryInfo);
      String errorMessage = value.errorMessage;
      if (!Objects.equals(errorMessage, "")) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errorMessage);
      }
      if (!Objects.equals(type, ServerErrorResponseType.ServerErrorResponseType_Unknown)) {
        ServerErrorResponseType.ADAPTER.encodeWithTag(writer, 1, type);
      }
    }


    public ServerErrorResponse decode(ProtoReader reader)
    throws IOException
    {
      Builder builder = new Builder();
      long token = reader.e();
      while (true) {
        int tag = reader.h();
        // The loop ends when the tag call returns -1.
        if (tag == -1) {
          break;
        }
        switch (tag) {
          case 1: {
            try {
              builder.type = ServerErrorResponseType.ADAPTER.decode(reader);
            }
            catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised enum number is kept as a varint unknown field under tag 1, so
              // re-encoding preserves it while builder.type keeps its previous value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.a);
            }
            break;
          }
          case 2: {
            // If a tag repeats, the later value overwrites the earlier one.
            builder.errorMessage = ProtoAdapter.STRING.decode(reader);
            break;
          }
          case 3: {
            builder.retryInfo = RetryInfo.adapter.decode(reader);
            break;
          }
          default: {
            reader.n(tag);
          }
        }
      }
      // The token taken before the loop is passed back here, and the result becomes the builder's
      // unknown fields.
      builder.addUnknownFields(reader.f(token));
      return builder.build();
    }


    public ServerErrorResponse redact(ServerErrorResponse value)
    throws IllegalAccessException
    {
      // Only retryInfo is redacted, recursively. The type and the error text are copied unchanged,
      // and the unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.retryInfo != null) {
        builder.retryInfo = RetryInfo.adapter.redact(builder.retryInfo);
      }
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
