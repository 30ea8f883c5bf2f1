/*
 * Holds a private companion list of two fixed MediaType values.
 */
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaType

class NotificationMapper {
    companion object {
        private val mediaTypes = listOf(MediaType.CRDNC, MediaType.OPENP)
    }
}
