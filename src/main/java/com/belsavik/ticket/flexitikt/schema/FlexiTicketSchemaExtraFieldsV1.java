package com.belsavik.ticket.flexitikt.schema;

import com.belsavik.ticket.schema.GenericField;
import com.belsavik.ticket.schema.SchemaField;

import java.util.Vector;

/**
 * Version 1 of the extra fields a dynamic FlexiTicket payload carries: which chunk id each
 * GenericField is written under.
 */
public class FlexiTicketSchemaExtraFieldsV1 {

    private final Vector<SchemaField> fields;

    public FlexiTicketSchemaExtraFieldsV1(final Vector<SchemaField> fields) {
        this.fields = fields;
    }

    /** The chunk id of the field, or null when this schema does not carry it. */
    public Integer getChunkId(final GenericField field) {
        for (SchemaField schemaField : fields) {
            if (schemaField.genericField == field.ordinal()) {
                return schemaField.id;
            }
        }
        return null;
    }
}
