/*
 * Defines a message with a repeated KeyValue field at tag 1, together with its Builder and Wire
 * adapter, in the same shape as Headers. Decode appends one KeyValue for each tag-1 entry to the
 * Builder's mutable list, and the constructor stores an immutable copy of it. Encoding, sizing and
 * redaction run through KeyValue.KEY_VALUE_ADAPTER for each element. Each element's own rules
 * therefore apply: an empty key or null value is omitted, and the nested AnyValue is redacted.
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

public final class KeyValueList extends Message<KeyValueList, KeyValueList.Builder> {
    /**
     * Raw List whose elements are KeyValue instances, added and cast by decode, and read as such
     * by the repeated KeyValue adapter.
     */
    public final List values;

    @Override
    public final Builder newBuilder() {
        KeyValueList.Builder builder = new KeyValueList.Builder();
        // The Builder gets its own mutable copy, so adding to it leaves this message's immutable
        // list unchanged.
        builder.values = Internal.copyOf(this.values);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        List values = this.values;
        // The field is left out of the text when the list is empty.
        if (!values.isEmpty()) {
            builder.append(", values=");
            builder.append(this.values);
        }

        return MergedAppHelpers.replaceAndAppend(builder, 0, 2, "KeyValueList{", '}');
    }

    @Override
    public final boolean equals(Object obj){
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyValueList)) {
            return false;
        }
        KeyValueList other = (KeyValueList) obj;
        // Ordered comparison: the same pairs in a different order are not equal. Unknown fields
        // must match as well.
        return unknownFields().equals(other.unknownFields()) && values.equals(other.values);
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Cached with 0 meaning not computed: the unknown-field hash times 37, plus the list's
            // hash.
            result = unknownFields().hashCode() * 37;
            result += values.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public KeyValueList(List values, ByteString unknownFields) {
        super(KEY_VALUE_LIST_ADAPTER, unknownFields);
        // The immutable copy keeps this message independent of later changes to the list passed
        // in.
        this.values = Internal.immutableCopyOf("values", values);
    }

    public static final ProtoAdapter KEY_VALUE_LIST_ADAPTER = ((ProtoAdapter) (new ProtoAdapter_KeyValueList(FieldEncoding.LENGTH_DELIMITED, KeyValueList.class, "type.googleapis.com/galvarix.proto.KeyValueList", Syntax.PROTO_3, "anyvalue.proto")));
    private static final long serialVersionUID = 0L;

    public static final class Builder extends com.squareup.wire.Message.Builder<KeyValueList, Builder>{
        public List values;

        @Override
        public final KeyValueList build() {
            return new KeyValueList(this.values, this.buildUnknownFields());
        }

        public Builder() {
            // Starts as an empty mutable list so decode can append to it, and an untouched Builder
            // builds an empty list.
            this.values = Internal.newMutableList();
        }
    }
    public static final class ProtoAdapter_KeyValueList extends ProtoAdapter<KeyValueList>{

        @Override
        public final void encode(ProtoWriter writer, Object value) throws IOException {
            KeyValueList list = (KeyValueList)value;
            // Each KeyValue is written as its own length-delimited tag-1 entry, and an empty list
            // writes nothing.
            KeyValue.KEY_VALUE_ADAPTER.asRepeated().encodeWithTag(writer, 1, list.values);
            writer.writeBytes(list.unknownFields());


        }

        @Override
        public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
            KeyValueList list = (KeyValueList)value;
            // Unknown fields go first for ReverseProtoWriter, so in the final bytes they follow
            // the list entries.
            writer.writeBytes(list.unknownFields());
            KeyValue.KEY_VALUE_ADAPTER.asRepeated().encodeWithTag(writer,1,list.values);
        }

        @Override
        public final int encodedSize(Object value){
            KeyValueList list = (KeyValueList)value;
            // Sums each element's tag, length prefix and body, then adds the unknown-field bytes.
            // This must agree with encode.
            int result = KeyValue.KEY_VALUE_ADAPTER.asRepeated().encodedSizeWithTag(1, list.values);
            result += list.unknownFields().size();
            return result;
        }

        @Override
        public final KeyValueList redact(Object value) {
            KeyValueList list = (KeyValueList)value;
            KeyValueList.Builder builder = new KeyValueList.Builder();
            builder.values = Internal.copyOf(list.values);
            builder.addUnknownFields(list.unknownFields());
            // Each element goes through KeyValue's redact, which drops its unknown fields and
            // redacts its nested AnyValue. This message's own unknown fields are then cleared.
            Internal.redactElements(builder.values, KeyValue.KEY_VALUE_ADAPTER);
            builder.clearUnknownFields();
            return new KeyValueList(builder.values, builder.buildUnknownFields());
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            KeyValueList.Builder builder = new KeyValueList.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    // Builds through the Builder, so the immutable copy is taken from the list
                    // decode filled.
                    return builder.build();
                }
                if(tag == 1){
                    // Each tag-1 entry decodes one nested KeyValue and appends it, keeping the
                    // order they had on the wire.
                    builder.values.add((KeyValue) KeyValue.KEY_VALUE_ADAPTER.decode(reader));
                }else{
                    reader.readUnknownField(tag);
                }
            }
        }

        public ProtoAdapter_KeyValueList(FieldEncoding encoding, Class type, String typeUrl, Syntax syntax, String sourceFile){
            super(encoding, type, typeUrl, syntax, sourceFile);
        }

}
}
