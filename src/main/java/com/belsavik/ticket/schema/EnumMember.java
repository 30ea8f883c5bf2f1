package com.belsavik.ticket.schema;

/**
 * An enum constant that EnumFieldType stores by its unique id.
 */
public interface EnumMember {

    Object getUniqueId();
}
