package com.belsavik.ticket.schema.field.type;

/**
 * Field type for storing date times as a long.
 */
public class DateTimeLongFieldType extends NumberFieldType {
}
