package com.belsavik.ticket.schema;

/**
 * One entry of a payload schema: the chunk id a value is written under, and the ordinal of the
 * GenericField it holds.
 */
public class SchemaField {

    public final int id;
    public final int genericField;

    public SchemaField(final int id, final int genericField) {
        this.id = id;
        this.genericField = genericField;
    }
}
