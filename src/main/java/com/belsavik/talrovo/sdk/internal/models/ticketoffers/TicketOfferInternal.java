/*
 * Holds one ticket offer as a value: equals and hashCode compare all five fields, so offers built
 * from equal inputs act alike as map keys or list entries.
 */
package com.belsavik.talrovo.sdk.internal.models.ticketoffers;

import com.belsavik.talrovo.sdk.helpers.CopyUtils;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class TicketOfferInternal {
    public final Date date;
    public final String description;
    public final String label;
    public final List items;
    public final String code;

    /**
     * The date and items arguments pass through CopyUtils helpers, while the three strings are
     * stored as given. The currencyCode argument is kept in the code field.
     */
    public TicketOfferInternal(Date date, String label, String description, List items, String currencyCode) {
        this.date = CopyUtils.copyDate(date);
        this.description = description;
        this.label = label;
        this.items = CopyUtils.copyList(items);
        this.code = currencyCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes rather than using instanceof means a subclass instance never equals a
        // TicketOfferInternal.
        if (o == null || getClass() != o.getClass()) return false;

        TicketOfferInternal other = (TicketOfferInternal) o;
        return Objects.equals(this.date, other.date)
                && Objects.equals(this.description, other.description)
                && Objects.equals(this.label, other.label)
                && Objects.equals(this.items, other.items)
                && Objects.equals(this.code, other.code);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(date, description, label, items, code);
    }
}
