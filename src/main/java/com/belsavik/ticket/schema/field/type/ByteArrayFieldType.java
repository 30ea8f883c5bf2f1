package com.belsavik.ticket.schema.field.type;

/**
 * Field type for storing a byte array.
 */
public class ByteArrayFieldType extends FieldType {
}
