/*
 * Turns a ticket's visual-validation entries into an array of seeds, each carrying its seed bytes,
 * its start date and the ticket's e-ticket number. A null ticket or a null entry list gives an
 * empty array.
 */
package com.belsavik.talrovo.sdk.jobs.visval;

import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.ticket.VisVal;

import java.util.List;

public class VisualValidationSeedArrayFactory {

	private byte[] convertIntegerListToByteArray(List<Integer> list) {
		byte[] result = new byte[list.size()];
		for (int i = 0; i < result.length; i++) {
			// byteValue keeps only the low 8 bits, so 255 becomes -1 and 256 becomes 0.
			result[i] = list.get(i).byteValue();
		}

		return result;
	}

	public VisualValidationSeed[] create(final Ticket ticket) {
		if (ticket == null || ticket.visVals == null) {
			return new VisualValidationSeed[0];
		}

		VisualValidationSeed[] result = new VisualValidationSeed[ticket.visVals.size()];
		for (int i = 0; i < result.length; i++) {
			final VisVal visVal = ticket.visVals.get(i);
			final byte[] seed = convertIntegerListToByteArray(visVal.seed);
			// shortValue truncates to 16 bits. Array order follows list order, and the generator
			// stops scanning at the first later start date, so entries need to be sorted by start
			// date.
			final short startDate = visVal.startDate.shortValue();
			result[i] = new VisualValidationSeed(seed, startDate, ticket.eTicketNumber);
		}

		return result;
	}
}
