/*
 * Holds two immutable doubles for package download progress, a percentage and a rate in bytes per
 * second, and converts them to and from protobuf wire bytes. The nested adapter decodes by filling
 * a Builder and then building it. Its size and encode methods omit any value whose boxed Double
 * equals 0.0. Both fields are primitives, so nothing here can be null.
 */
package galvarix.proto;

import androidx.compose.foundation.text.selection.SharedHelpers;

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

import okio.ByteString;

public final class PackageDownloadDetails extends Message<PackageDownloadDetails, PackageDownloadDetails.Builder> {
  /**
   * Shared codec passed to the base class by the constructor; the type URL names this message when
   * it is packed into a protobuf Any.
   */
  public static final ProtoAdapter<PackageDownloadDetails> ADAPTER = new ProtoAdapter_PackageDownloadDetails(
      FieldEncoding.LENGTH_DELIMITED, PackageDownloadDetails.class,
      "type.googleapis.com/galvarix.proto.PackageDownloadDetails", Syntax.PROTO_3, "galvarix.proto");

  private static final long serialVersionUID = 0L;

  public final double downloadPercent;

  public final double downloadBytesPerSecond;

  /**
   * No range checks are made: negative, NaN or infinite values are stored as given.
   */
  public PackageDownloadDetails(double downloadPercent, double downloadBytesPerSecond,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.downloadPercent = downloadPercent;
    this.downloadBytesPerSecond = downloadBytesPerSecond;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.downloadPercent = downloadPercent;
    builder.downloadBytesPerSecond = downloadBytesPerSecond;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PackageDownloadDetails)) return false;
    PackageDownloadDetails o = (PackageDownloadDetails) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.e(downloadPercent, o.downloadPercent)
        && Internal.e(downloadBytesPerSecond, o.downloadBytesPerSecond);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed.
    // Double.hashCode works on the bit pattern, so 0.0 and -0.0 hash differently even though 0.0
    // == -0.0 is true.
    int result = hashCode;
    if (result == 0) {
      int hash = unknownFields().hashCode();
      hash = hash * 37 + Double.hashCode(downloadPercent);
      hash = hash * 37 + Double.hashCode(downloadBytesPerSecond);
      result = hash;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Both values are always printed, including the zeros that the adapter leaves off the wire.
    StringBuilder builder = SharedHelpers.newBuilder(", download_percent=");
    builder.append(downloadPercent);
    builder.append(", download_bytes_per_second=").append(downloadBytesPerSecond);
    return MergedAppHelpers.replaceAndAppend(builder, 0, 2, "PackageDownloadDetails{", '}');
  }

  public static final class ProtoAdapter_PackageDownloadDetails extends ProtoAdapter<PackageDownloadDetails> {
    public ProtoAdapter_PackageDownloadDetails(FieldEncoding fieldEncoding, Class<?> type, String typeUrl,
        Syntax syntax, String sourceFile) {
      super(fieldEncoding, type, typeUrl, syntax, sourceFile);
    }

    @Override
    public int encodedSize(PackageDownloadDetails value) {
      double downloadPercent = value.downloadPercent;
      double downloadBytesPerSecond = value.downloadBytesPerSecond;
      int size = 0;
      // Objects.equals boxes both sides and uses Double.equals, which compares bit patterns: 0.0
      // is skipped, but -0.0 differs from 0.0 and is written, and so is NaN. These tests must
      // match both encode methods, or the size will be wrong.
      if (!Objects.equals(downloadPercent, 0.0d)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.downloadPercent);
      if (!Objects.equals(downloadBytesPerSecond, 0.0d)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, downloadBytesPerSecond);
      size += value.unknownFields().e();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PackageDownloadDetails value) throws IOException {
      double downloadPercent = value.downloadPercent;
      double downloadBytesPerSecond = value.downloadBytesPerSecond;
      // Tag 1 goes out before tag 2, and the unknown fields follow them.
      if (!Objects.equals(downloadPercent, 0.0d)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.downloadPercent);
      if (!Objects.equals(downloadBytesPerSecond, 0.0d)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, downloadBytesPerSecond);
      writer.a(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, PackageDownloadDetails value) throws IOException {
      ByteString unknownFields = value.unknownFields();
      double downloadPercent = value.downloadPercent;
      // Unknown fields go to the reverse writer first, and tag 2 before tag 1, so the finished
      // bytes come out in the same order as the forward encode.
      writer.d(unknownFields);
      double downloadBytesPerSecond = value.downloadBytesPerSecond;
      if (!Objects.equals(downloadBytesPerSecond, 0.0d)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, downloadBytesPerSecond);
      if (!Objects.equals(downloadPercent, 0.0d)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, downloadPercent);
    }

    @Override
    public PackageDownloadDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.e();
      int tag;
      while ((tag = reader.h()) != -1) {
        switch (tag) {
          // A repeated tag overwrites the earlier value; a field that never appears keeps the
          // Builder's 0.0.
          case 1: builder.downloadPercent = ProtoAdapter.DOUBLE.decode(reader); break;
          case 2: builder.downloadBytesPerSecond = ProtoAdapter.DOUBLE.decode(reader); break;
          default: reader.n(tag); break;
        }
      }
      builder.addUnknownFields(reader.f(token));
      return builder.build();
    }

    @Override
    public PackageDownloadDetails redact(PackageDownloadDetails value) {
      // Fails with NullPointerException on null input; both doubles are copied unchanged, and only
      // the unknown fields are dropped.
      value.getClass();
      Builder builder = new Builder();
      builder.downloadPercent = value.downloadPercent;
      builder.downloadBytesPerSecond = value.downloadBytesPerSecond;
      builder.addUnknownFields(value.unknownFields());
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PackageDownloadDetails, Builder> {
    public double downloadBytesPerSecond;

    public double downloadPercent;

    public Builder() {
      // 0.0 is the value the adapter omits, so a default Builder yields a message that encodes to
      // nothing beyond its unknown fields.
      downloadPercent = 0.0d;
      downloadBytesPerSecond = 0.0d;
    }

    @Override
    public PackageDownloadDetails build() {
      return new PackageDownloadDetails(downloadPercent, downloadBytesPerSecond, buildUnknownFields());
    }
  }
}
