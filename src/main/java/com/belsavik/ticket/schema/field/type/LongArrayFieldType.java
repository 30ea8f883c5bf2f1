package com.belsavik.ticket.schema.field.type;

/**
 * Field type for storing an array of 64 bit integers
 */
public class LongArrayFieldType extends FieldType {
}
