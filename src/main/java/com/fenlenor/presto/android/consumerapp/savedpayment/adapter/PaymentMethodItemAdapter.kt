/*
 * Shows saved payment methods as rows with the card's last four characters, a card-type icon, an
 * optional expiry line and a radio button. paymentMethods, activity and listener are lateinit and
 * must be assigned before the list is laid out. The activity is used as the context for every
 * string lookup. selectedIndex decides which row is checked, and it only takes effect when rows
 * are rebound. A tap on an unselected row passes that row's model to the listener. Child views are
 * hidden from accessibility services, so each row is announced through one combined description.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPStringUtil
import com.fenlenor.presto.android.consumerapp.savedpayment.model.PaymentMethodsModel
import com.fenlenor.presto.android.consumerapp.savedpayment.ui.SavedPaymentMainActivity
import com.fenlenor.presto.android.consumerapp.savedpayment.listener.OnItemSelectedListener

class PaymentMethodItemAdapter :
    RecyclerView.Adapter<PaymentMethodItemAdapter.ViewHolder>() {

    /**
     * getItemCount reads this list, so it throws if the list is read before it is assigned.
     */
    lateinit var paymentMethods: ArrayList<PaymentMethodsModel>
    /**
     * Starts at 0, so the first row is shown as selected until this is changed.
     */
    var selectedIndex = 0
    lateinit var activity: SavedPaymentMainActivity
    lateinit var listener: OnItemSelectedListener

    override fun getItemCount(): Int {
        return this.paymentMethods.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cards_list_item, parent, false)
        return ViewHolder(
            view
        )
    }

    /**
     * Declared inner so it can read the adapter's paymentMethods, listener and activity directly.
     */
    inner class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        val cardNumberView: TextView = view.findViewById<TextView>(R.id.cardNumber)!!
        val providerIcon: ImageView = view.findViewById<ImageView>(R.id.cardProvider)!!
        val holderLayout: ConstraintLayout = view.findViewById<ConstraintLayout>(R.id.holder)!!
        val radioButton: RadioButton = view.findViewById<RadioButton>(R.id.radioTickMarkSPM)!!
        val expiryView: TextView = view.findViewById<TextView>(R.id.cardExpiry)!!
        /**
         * Holds -1 until bind runs. The click listener reads it at tap time, so a tap uses the
         * row's last bound position.
         */
        private var position = -1

        init {
            holderLayout.setOnClickListener {
                listener.onItemClicked(paymentMethodsModel = paymentMethods[position])
            }
            // Hiding the child views leaves holderLayout's contentDescription as the only text a
            // screen reader announces for the row.
            cardNumberView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            providerIcon.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            expiryView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            radioButton.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        fun bind(position: Int) {
            this.position = position
            val context = activity
            val model: PaymentMethodsModel = paymentMethods[position]

            var cardNumber: String = model?.maskedPaymentMethod.toString()

            // Strings of three characters or fewer are shown whole. For "****1234", substring(8 -
            // 4) keeps "1234".
            if (cardNumber.length > 3) {
                // Only the last four digits are shown
                cardNumber = cardNumber.substring(cardNumber.length - 4)
                cardNumberView.text = context.getString(
                    R.string.card_number_display,
                    cardNumber
                )
            } else
                cardNumberView.text = context.getString(R.string.card_number_display, cardNumber)

            val cardType: String
            // Every branch sets or clears the icon and its description, so a recycled holder never
            // keeps the previous card's image.
            if (model?.type != null) {
                val cardTypeIconResId = Util.getCardTypeIcon(model?.type)

                // A result of -1 means there is no icon for this type, and the image is cleared.
                if (cardTypeIconResId != -1) {
                    providerIcon.setImageResource(cardTypeIconResId)
                } else {
                    providerIcon.setImageDrawable(null)
                }
                // The label is the icon's description and also the start of the row's spoken
                // summary.
                cardType = Util.getCardTypeLabel(context, model?.type)
                providerIcon.contentDescription = cardType
            } else {
                providerIcon.setImageDrawable(null)
                cardType = ""
                providerIcon.contentDescription = ""
            }
            // spaceString is the row's accessibility text: the card type plus the digits with
            // non-breaking spaces. An expiry line is appended to it below when one is shown.
            var spaceString = context.getString(
                R.string.mtp_acc_home_card_info,
                cardType,
                MTPStringUtil.addNonBreakingSpaces(cardNumber)
            )

            // The expiry view is visible only when formatCardExpiry returns a non-empty string. In
            // every other case it is set to GONE, so recycled rows never show a stale date.
            // expiredStatus chooses between the "expired" wording and the "expiry" wording.
            if (model?.expiry != null) {
                val dateString = Utility.formatCardExpiry(model.expiry!!)
                if (!dateString.isNullOrEmpty()) {
                    expiryView.visibility = View.VISIBLE
                    if (model.expiredStatus) {
                        val expiredTimestamp = context.getString(
                            R.string.expired_timestamp_spm_screen,
                            Utility.formatCardExpiry(model.expiry!!)
                        )
                        this.expiryView.text = expiredTimestamp
                        spaceString += "\n$expiredTimestamp"
                    } else {
                        val expiryTimestamp = context.getString(
                            R.string.expiry_timestamp_spm_screen,
                            Utility.formatCardExpiry(model.expiry!!)
                        )
                        this.expiryView.text = expiryTimestamp
                        spaceString += "\n$expiryTimestamp"
                    }
                } else {
                    expiryView.visibility = View.GONE
                }
            } else {
                expiryView.visibility = View.GONE
            }
            // The selected row is checked and made non-clickable, so tapping it again never
            // reaches the listener. Its description ends with the selected wording, and every
            // other row's ends with the unselected wording.
            if (selectedIndex == position) {
                radioButton.isChecked = true
                holderLayout.contentDescription =
                    "$spaceString\n${context.getString(R.string.selected_contentesc)}"
                holderLayout.isClickable = false
            } else {
                radioButton.isChecked = false
                holderLayout.contentDescription =
                    "$spaceString\n${context.getString(R.string.unselected_contentesc)}"
                holderLayout.isClickable = true
            }
        }
    }
}
