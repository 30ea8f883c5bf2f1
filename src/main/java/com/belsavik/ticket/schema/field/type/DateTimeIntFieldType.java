package com.belsavik.ticket.schema.field.type;

/**
 * Field type for storing date times as an int.
 */
public class DateTimeIntFieldType extends NumberFieldType {
}
