/*
 * Defines a message with a repeated Header field at tag 1, together with its Builder and Wire
 * adapter. The Builder starts with an empty mutable list, and decode appends one element to it for
 * each tag-1 entry. The constructor then stores an immutable copy of that list. Encoding, sizing
 * and redaction delegate each element to Header.HEADER_ADAPTER, so Header's own rules (empty
 * strings omitted, unknown fields dropped on redaction) apply inside every element.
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
import java.util.List;

import okio.ByteString;

public final class Headers extends Message<Headers, Headers.Builder>{

    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter HEADERS_ADAPTER = ((ProtoAdapter) (new ProtoAdapter_Headers(FieldEncoding.LENGTH_DELIMITED, Headers.class, "type.googleapis.com/galvarix.proto.Headers", Syntax.PROTO_3, "galvarix.proto")));
    /**
     * Raw List whose elements are Header instances. Decode casts each one on insertion, and the
     * repeated Header adapter reads them as such.
     */
    public final List headers;

    public Headers(List headers, ByteString unknownFields) {
        super(Headers.HEADERS_ADAPTER, unknownFields);
        // The copy is immutable, so later changes to the list passed in, such as further adds on
        // the Builder's list, do not reach this message.
        this.headers = Internal.immutableCopyOf("headers", headers);
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }else if (!(obj instanceof Headers)) {
            return false;
        }else{
            Headers other = (Headers)obj;
            // List equality compares elements in order through Header.equals, so the same headers
            // in a different order are not equal.
            return unknownFields().equals(other.unknownFields()) && this.headers.equals(other.headers);
        }
    }
    @Override
    public final int hashCode() {
        int result = this.hashCode;
        // Cached like Header's hash, with 0 meaning not computed: the unknown-field hash times 37,
        // plus the list's hash.
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37;
            result += this.headers.hashCode();
            this.hashCode = result;
        }
        return result;
    }
    @Override
    public final Builder newBuilder() {
        Builder builder = new Builder();
        // Internal.copyOf gives the Builder its own mutable list, so adding to it leaves this
        // message's immutable list untouched.
        builder.headers = Internal.copyOf(this.headers);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The field is left out of the text when the list is empty.
        if (!this.headers.isEmpty()) {
            builder.append(", headers=");
            builder.append(this.headers);
        }
        return MergedAppHelpers.replaceAndAppend(builder, 0, 2, "Headers{", '}');
    }

    public static final class Builder extends Message.Builder<galvarix.proto.Headers, Builder>{
        public List headers;

        public Builder(){
            // Starts empty and mutable so decode can append to it, and a Builder with nothing
            // added builds a message with no headers.
            this.headers = Internal.newMutableList();
        }

        @Override
        public final galvarix.proto.Headers build() {
            return new Headers(this.headers, this.buildUnknownFields());
        }

    }

    public static final class ProtoAdapter_Headers extends  ProtoAdapter<Headers>{

        @Override
        public final void encode(ProtoWriter writer, Object value) throws IOException {
            Headers headers = (Headers)value;
            // Each element is written as its own length-delimited tag-1 entry, and an empty list
            // writes nothing.
            Header.HEADER_ADAPTER.asRepeated().encodeWithTag(writer,1,headers.headers);
            writer.writeBytes(headers.unknownFields());

        }
        @Override
        public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
            Headers headers = (Headers)value;
            // Written in reverse for ReverseProtoWriter: the unknown fields go first so that in
            // the final bytes they follow the header entries.
            writer.writeBytes(headers.unknownFields());
            Header.HEADER_ADAPTER.asRepeated().encodeWithTag(writer,1, headers.headers);
        }
        @Override
        public final int encodedSize(Object value){
            Headers headers = (Headers) value;
            // Sums each element's tag, length prefix and body, then adds the unknown-field bytes.
            // This must match what encode writes.
            int result = Header.HEADER_ADAPTER.asRepeated().encodedSizeWithTag(1, headers.headers);
            return result + headers.unknownFields().size();
        }

        @Override
        public final Object redact(Object value) {
            Headers headers = (Headers) value;
            Headers.Builder builder = new Headers.Builder();
            builder.headers = Internal.copyOf(headers.headers);
            builder.addUnknownFields(headers.unknownFields());
            // Each copied element goes through Header's redact, which drops that element's unknown
            // fields. After that this message's own unknown fields are cleared too.
            Internal.redactElements(builder.headers, Header.HEADER_ADAPTER);
            builder.clearUnknownFields();
            return new Headers(builder.headers, builder.buildUnknownFields());
        }
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            Headers.Builder builder = new Headers.Builder();
            long token = reader.beginMessage();

            while(true){
                int tag = reader.nextTag();
                if(tag == -1){
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return new Headers(builder.headers, builder.buildUnknownFields());
                }
                if(tag == 1){
                    // Each tag-1 entry decodes one nested Header and appends it, keeping the order
                    // they had on the wire.
                    builder.headers.add((Header) Header.HEADER_ADAPTER.decode(reader));
                }else{
                    reader.readUnknownField(tag);
                }

            }
        }

        public ProtoAdapter_Headers(FieldEncoding encoding, Class type, String typeUrl, Syntax syntax, String sourceFile) {
            super(encoding, type, typeUrl, syntax, sourceFile);
        }
    }


}
