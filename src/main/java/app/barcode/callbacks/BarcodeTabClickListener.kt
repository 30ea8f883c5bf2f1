package app.barcode.callbacks

import android.graphics.Color
import android.view.View
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.barcode.UniversalTicketBarcodeFragment

/**
 * Click listener for the two barcode tabs in [UniversalTicketBarcodeFragment].
 * `branch == 0` selects the first tab, any other value the second one.
 * Does nothing while the fragment has no presenter.
 */
class BarcodeTabClickListener(
    private val fragment: UniversalTicketBarcodeFragment, private val branch: Int,
) : View.OnClickListener {
    /**
     * Both branches mirror each other. Branch 0 sets g to 0, passes b.b and deselects b.c. Other
     * branches set g to 1, pass b.c and deselect b.b.
     */
    override fun onClick(it: View) {
        when (branch) {
            0 -> {
                val presenter = fragment.c
                if (presenter != null) {
                    presenter.g = 0
                    fragment.A()
                    // The null check covers only c. If b is null here, this throws.
                    fragment.z(fragment.b!!.b)
                    val other = fragment.b!!.c
                    other.isSelected = false
                    fragment.B(other, -1, Color.BLACK)
                }
            }
            else -> {
                val presenter = fragment.c
                if (presenter != null) {
                    presenter.g = 1
                    fragment.A()
                    fragment.z(fragment.b!!.c)
                    val other = fragment.b!!.b
                    other.isSelected = false
                    fragment.B(other, -1, Color.BLACK)
                }
            }
        }
    }
}
