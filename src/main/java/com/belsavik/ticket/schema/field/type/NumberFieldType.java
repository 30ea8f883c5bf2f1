package com.belsavik.ticket.schema.field.type;

/**
 * Field type for storing a numeric type
 */
public class NumberFieldType extends FieldType {
}
