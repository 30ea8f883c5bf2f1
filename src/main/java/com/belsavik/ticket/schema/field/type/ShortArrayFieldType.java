package com.belsavik.ticket.schema.field.type;

/**
 * Field type for storing an array of 16 bit integers
 */
public class ShortArrayFieldType extends FieldType {
}
