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
     * Both branches mirror each other. Branch 0 selects index 0 and the first button and deselects
     * the second. Other branches select index 1 and the second button and deselect the first.
     */
    override fun onClick(it: View) {
        when (branch) {
            0 -> {
                val presenter = fragment.presenter
                if (presenter != null) {
                    presenter.selectedIndex = 0
                    fragment.refreshBarcodes()
                    // The null check covers only presenter. If binding is null here, this throws.
                    fragment.selectButton(fragment.binding!!.firstButton)
                    val other = fragment.binding!!.secondButton
                    other.isSelected = false
                    fragment.styleButton(other, -1, Color.BLACK)
                }
            }
            else -> {
                val presenter = fragment.presenter
                if (presenter != null) {
                    presenter.selectedIndex = 1
                    fragment.refreshBarcodes()
                    fragment.selectButton(fragment.binding!!.secondButton)
                    val other = fragment.binding!!.firstButton
                    other.isSelected = false
                    fragment.styleButton(other, -1, Color.BLACK)
                }
            }
        }
    }
}
