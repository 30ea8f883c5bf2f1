/*
 * Marker FieldType for string fields that adds no state or behavior.
 */
package com.belsavik.ticket.schema.field.type;

public class StringFieldType extends FieldType {
}
