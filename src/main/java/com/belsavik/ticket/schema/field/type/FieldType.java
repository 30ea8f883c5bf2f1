package com.belsavik.ticket.schema.field.type;

/**
 * Base type of all schema field types.
 */
public abstract class FieldType {
}
