/*
 * Renders a text payload as a QR or Aztec barcode bitmap with ZXing, reporting problems through a
 * JobResult instead of throwing. The public encodeBarcode picks the ZXing format and writer. The
 * private overload encodes a margin-free BitMatrix, paints it pixel by pixel, and scales it by a
 * whole-number factor. A WriterException from any of these steps becomes a TicketValidationError
 * with code 108.
 */
package com.belsavik.talrovo.sdk.jobs.barcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.google.zxing.WriterException
import com.google.zxing.aztec.AztecWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.belsavik.talrovo.sdk.error.Error
import com.belsavik.talrovo.sdk.error.ticket.TicketValidationError
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter
import com.belsavik.talrovo.sdk.jobs.JobResult
import com.belsavik.talrovo.sdk.ui.configuration.screens.ticket.BarcodeFormat

class EncodeBarcodeJob(private val exceptionToErrorConverter: ExceptionToErrorConverter) {
    fun encodeBarcode(
        payload: String,
        barcodeFormat: BarcodeFormat,
        size: Int,
    ): JobResult<Bitmap> {
        // Declared without initialisers because the exhaustive when assigns both exactly once for
        // each enum case.
        val zxingBarcodeFormat: com.google.zxing.BarcodeFormat
        val barcodeWriter: Writer
        when (barcodeFormat) {
            BarcodeFormat.QR -> {
                zxingBarcodeFormat = com.google.zxing.BarcodeFormat.QR_CODE
                barcodeWriter = QRCodeWriter()
            }
            BarcodeFormat.AZTEC -> {
                zxingBarcodeFormat = com.google.zxing.BarcodeFormat.AZTEC
                barcodeWriter = AztecWriter()
            }
        }
        return encodeBarcode(
            barcodeWriter,
            payload,
            zxingBarcodeFormat,
            size
        )
    }

    private fun encodeBarcode(
        barcodeWriter: Writer,
        data: String,
        barcodeFormat: com.google.zxing.BarcodeFormat,
        size: Int
    ): JobResult<Bitmap> {
        // Both encoding and the size check in convertBitMatrix throw WriterException, so this one
        // catch covers both.
        return try {
            val bitMatrix: BitMatrix = getBitMatrix(barcodeWriter, data, barcodeFormat)
            val bitmap: Bitmap = convertBitMatrix(bitMatrix, size)
            JobResult(bitmap, null)
        } catch (exception: WriterException) {
            val error: Error = exceptionToErrorConverter.convertExceptionToError(exception)
            notifyError(
                108,
                error
            )
        }
    }

    private fun convertBitMatrix(bitMatrix: BitMatrix, size: Int): Bitmap {
        val matrixWidth: Int = bitMatrix.width
        val matrixHeight: Int = bitMatrix.height
        // One pixel per matrix module at this stage, and RGB_565 is enough because only black and
        // white are drawn.
        val bitmap: Bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.RGB_565)
        for (x in 0 until matrixWidth) {
            for (y in 0 until matrixHeight) {
                if (bitMatrix.get(x, y)) {
                    bitmap.setPixel(x, y, Color.BLACK)
                } else {
                    bitmap.setPixel(x, y, Color.WHITE)
                }
            }
        }
        // Rounds size down to the largest whole multiple of the matrix dimension so every module
        // scales evenly; for example, size 100 and width 21 give (100 / 21) * 21 = 84.
        val scalingX = (size / matrixWidth) * matrixWidth
        val scalingY = (size / matrixHeight) * matrixHeight
        // A size smaller than the matrix makes the factor zero, and the exception reaches the
        // caller as error code 108.
        if (scalingX == 0 || scalingY == 0) {
            throw WriterException("Requested size $size is smaller than the barcode matrix")
        }
        // Filtering is off so enlarged modules keep hard edges.
        return Bitmap.createScaledBitmap(bitmap, scalingX, scalingY, false)
    }

    private fun notifyError(errorCode: Int, error: Error): JobResult<Bitmap> {
        return JobResult(null, TicketValidationError(errorCode, error))
    }

    @Throws(WriterException::class)
    fun getBitMatrix(
        barcodeWriter: Writer,
        payload: String,
        barcodeFormat: com.google.zxing.BarcodeFormat
    ): BitMatrix {
        // Zero margin leaves only modules to scale. Width and height 0 ask ZXing for the matrix's
        // minimum size.
        val hints: MutableMap<EncodeHintType, Any?> = HashMap()
        hints[EncodeHintType.MARGIN] = 0
        hints[EncodeHintType.QR_MASK_PATTERN] = 0
        return barcodeWriter.encode(payload, barcodeFormat, 0, 0, hints)
    }
}
