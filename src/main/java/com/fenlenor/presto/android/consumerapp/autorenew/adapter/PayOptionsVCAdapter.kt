/*
 * Shows saved payment methods as radio-button rows with a masked card label and a brand icon, and
 * tracks which row is checked. paymentMethods must be set and selectPaymentMethod called before
 * the first bind, because binding dereferences autoSelect with !!, and both getItemCount and
 * binding dereference paymentMethods. While autoSelect is true, binding derives checkedPosition
 * from selectedPosition. A tap through ClickDispatcher kind 0 sets checkedPosition directly, turns
 * autoSelect off and rebinds every row.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.PaymentMethods
import com.fenlenor.presto.android.consumerapp.databinding.ActivityAutoRenewPayOptionsListItemBinding
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CardTypeNameVC

class PayOptionsVCAdapter(val mContext: Context) :
    RecyclerView.Adapter<PayOptionsVCAdapter.MyViewHolder>() {
    var paymentMethods: List<PaymentMethods>? = null
    /**
     * -1 matches no row, so nothing is checked until auto-selection or a tap sets it.
     */
    @JvmField var checkedPosition = -1
    /**
     * Index found by selectPaymentMethod; it stays at its previous value, 0 at first, when no id
     * matches.
     */
    var selectedPosition = 0
    var selectedId: String? = null
    var autoSelect: Boolean? = null
    /**
     * Read by ClickDispatcher to report a tap; when non-null it must be a ListSelectionListener.
     */
    var activity: AppBaseActivity? = null
    /**
     * Extended View holder for item view layout
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Assigned in onCreateViewHolder; reading one before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var paymentOptionText: TextView
        lateinit var container: LinearLayout
        lateinit var cardImage: ImageView
        lateinit var radioButton: RadioButton
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ActivityAutoRenewPayOptionsListItemBinding>(LayoutInflater.from(parent.context), R.layout.activity_auto_renew_pay_options_list_item, parent, false)
        val holder = MyViewHolder(binding.root)
        holder.paymentOptionText = binding.tvPaymentOption
        holder.container = binding.optionLayout
        holder.cardImage = binding.indexImage
        holder.radioButton = binding.radioTickMark
        return holder
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val mHolder = holder
        val container = (mHolder).container
        val cardImage = (mHolder).cardImage
        val radioButton = (mHolder).radioButton
        val paymentOptionText = (mHolder).paymentOptionText

        val gSon = Gson()
        gSon.toJson(position)
        val model = paymentMethods!![position]

        // Example: "****1234" shows "1234" through the last-four branch, and "123" has three
        // characters so it is shown whole. Null, empty or the literal Credit/Debit Card in any
        // letter case show the multiple-options text.
        if (model.maskedPaymentMethod.equals("Credit/Debit Card", ignoreCase = true) || model.maskedPaymentMethod == null || model.maskedPaymentMethod!!.isEmpty()) {
            paymentOptionText.setText(R.string.multiple_payment_options)
        } else if (model.maskedPaymentMethod!!.length > 3) {
            paymentOptionText.text = mContext.getString(R.string.card_number_display, model.maskedPaymentMethod!!.substring(model.maskedPaymentMethod!!.length - 4))
        } else {
            paymentOptionText.text = mContext.getString(R.string.card_number_display, model.maskedPaymentMethod)
        }

        // A null brand throws here; any non-null brand not listed below gets the generic adhoc
        // icon, the same one Sears uses.
        val cardTypeName = CardTypeNameVC.getCardTypeName(model.type)!!
        when (cardTypeName) {
            CardTypeNameVC.Visa -> cardImage.setImageResource(R.drawable.ic_mtp_visa_card)
            CardTypeNameVC.MasterCard -> cardImage.setImageResource(R.drawable.ic_mtp_mastercard_card)
            CardTypeNameVC.AmericanExpressShort -> cardImage.setImageResource(R.drawable.ic_mco_amex)
            CardTypeNameVC.Discover -> cardImage.setImageResource(R.drawable.ic_mco_discover)
            CardTypeNameVC.JCB -> cardImage.setImageResource(R.drawable.ic_mco_jcb)
            CardTypeNameVC.Sears -> cardImage.setImageResource(R.drawable.adhoc)
            CardTypeNameVC.UnionPay -> cardImage.setImageResource(R.drawable.ic_mco_unionpay)
            else -> cardImage.setImageResource(R.drawable.adhoc)
        }

        // Example: with selectedPosition 0, every bind sets checkedPosition to 0. With
        // selectedPosition 2, only the bind of row 2 sets it, so rows 0 and 1 bound earlier stay
        // unchecked and row 2 is checked below.
        if (autoSelect!!) {
            if (selectedPosition == 0) checkedPosition = 0
            else if (selectedPosition == position) checkedPosition = position
        }
        // Unlisted brands get an empty string, so their icon has no spoken description.
        val typeStr = when(cardTypeName){
            CardTypeNameVC.Visa -> {
                mContext.getString(R.string.Visa_Card)
            }
            CardTypeNameVC.MasterCard -> {
                mContext.getString(R.string.Master_Card)
            }
            CardTypeNameVC.AmericanExpressShort -> {
                mContext.getString(R.string.Amex_Card)
            }
            CardTypeNameVC.Discover -> {
                mContext.getString(R.string.Discover_Card)
            }
            CardTypeNameVC.JCB -> {
                mContext.getString(R.string.Jcb_Card)
            }
            CardTypeNameVC.Sears -> {
                mContext.getString(R.string.Sears_Card)
            }
            CardTypeNameVC.UnionPay -> {
                mContext.getString(R.string.Union_Pay_Card)
            }
            else -> ""
        }
        cardImage.contentDescription = typeStr
        // Holders are recycled, so the unchecked branch clears descriptions that an earlier
        // checked binding may have left.
        if (checkedPosition == position) {
            radioButton.isChecked = true
            container.contentDescription = paymentOptionText.text.toString()+mContext.getString(R.string.selected_contentesc)
        } else {
            radioButton.isChecked = false
            radioButton.contentDescription = ""
            container.contentDescription = ""
            paymentOptionText.contentDescription = ""
        }

        // A new listener per bind carries this row's current position.
        container.setOnClickListener(ClickDispatcher(this, position, 0))
    }
    override fun getItemCount(): Int {
        return paymentMethods!!.size
    }
    fun selectPaymentMethod(id: String?, autoSelect: Boolean?) {
        selectedId = id
        this.autoSelect = autoSelect
        // Takes the first row whose non-null id matches ignoring case, and a null id never
        // matches. Nothing here rebinds rows, so rows already bound keep their state until they
        // are refreshed.
        for (i in 0 until paymentMethods!!.size) {
            if (paymentMethods!![i].id != null) {
                if (paymentMethods!![i].id.equals(selectedId, ignoreCase = true)) {
                    selectedPosition = i
                    break
                }
            }
        }
    }
}
