/*
 * Builds two lookup tables for an enum whose constants implement EnumMember, so that a stored
 * value can be mapped back to its constant either by unique id or by name.
 */
package com.belsavik.ticket.schema.field.type;

import com.belsavik.ticket.schema.EnumMember;

import java.util.HashMap;

/**
 * Field type for storing enums
 *
 * @param <E> The type of enum
 */
public class EnumFieldType<E extends Enum<E> & EnumMember> extends FieldType {
    /**
     * Keyed by getUniqueId(). If two constants share an id, the one declared later replaces the
     * earlier one, because getEnumConstants returns constants in declaration order.
     */
    public final HashMap<Object, E> enumsByUniqueId = new HashMap<>();
    public final HashMap<String, E> enumsByName = new HashMap<>();

    public EnumFieldType(Class<E> enumClass) {
        for (E caseEnum : enumClass.getEnumConstants()) {
            enumsByUniqueId.put(caseEnum.getUniqueId(), caseEnum);
            enumsByName.put(caseEnum.name(), caseEnum);
        }
    }
}
