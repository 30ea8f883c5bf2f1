/*
 * Decodes the base64 PDF body of a ticket response, writes it to the app's files directory and
 * emits GetTicketSuccess with the file. A missing body returns quietly, and exceptions are
 * swallowed without emitting a state.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import android.util.Base64
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetETicketResponse
import java.io.File
import java.io.FileOutputStream

internal suspend fun ETicketListViewModel.processTicketPdfFile(
    data: GetETicketResponse
) {
    try {
        val pdfBase64 = data.body ?: return

        // The name comes from the first Content-Disposition value with quotes removed:
        // `attachment; filename="t1.pdf"` gives t1.pdf, a header without "filename=" is used
        // whole, and no header gives ticket.pdf.
        val contentDisposition = data.headers?.contentDisposition?.firstOrNull()
        val fileName = contentDisposition?.let {
            it.substringAfter("filename=", it)
        }?.replace("\"", "") ?: "ticket.pdf"

        val pdfBytes = Base64.decode(pdfBase64, Base64.DEFAULT)

        val dir = BaseApplication.getAppContext().filesDir
        // Keep only the last path segment so the file stays inside filesDir
        val file = File(dir, File(fileName).name)

        FileOutputStream(file).use {
            it.write(pdfBytes)
        }

        ticketsState.emit(ApiStateETicket.GetTicketSuccess(file))

    } catch (e: Exception) {
        e.message
    }
}
