package com.belsavik.ticket.schema.field.type;

/**
 * Field type for storing booleans.
 */
public class BooleanFieldType extends FieldType {
}
