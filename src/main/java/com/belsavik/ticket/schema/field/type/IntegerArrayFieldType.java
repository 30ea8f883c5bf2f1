package com.belsavik.ticket.schema.field.type;

/**
 * Field type for storing an array of 32 bit integers
 */
public class IntegerArrayFieldType extends FieldType {
}
