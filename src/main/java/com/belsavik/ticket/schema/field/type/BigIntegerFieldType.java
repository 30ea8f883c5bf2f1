package com.belsavik.ticket.schema.field.type;

/**
 * Field type for storing big integers.
 */
public class BigIntegerFieldType extends FieldType {
}
