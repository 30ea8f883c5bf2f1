/*
 * Shows MTP transactions in a RecyclerView through data binding. Each bound row gets a new
 * MTPTrxViewModel built from its transaction, plus the customer, account and nickname strings
 * shared across the adapter. Callers set transactions and all three lateinit strings before the
 * first bind, and the item count follows the list size.
 */
package com.fenlenor.presto.android.consumerapp.mtp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.databinding.LayoutMtpTrxListItemBinding
import com.fenlenor.presto.android.consumerapp.mtp.home.MTPTrxViewModel
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel

class MTPTrxHomeListAdapter() :
    RecyclerView.Adapter<MTPTrxHomeListAdapter.TrxViewHolderMTP>() {
    public var transactions: List<MtpTransactionModel> = emptyList()
    inner class TrxViewHolderMTP(
        val binding: LayoutMtpTrxListItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
    override fun getItemCount(): Int = transactions.size

    /**
     * These must be assigned before onBindViewHolder runs, because reading an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var customerId: String
    lateinit var accountId: String
    lateinit var nickname: String

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): MTPTrxHomeListAdapter.TrxViewHolderMTP {
        val binding = DataBindingUtil.inflate<LayoutMtpTrxListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_mtp_trx_list_item, parent, false
        )
        return TrxViewHolderMTP(binding)
    }

    override fun onBindViewHolder(holder: TrxViewHolderMTP, position: Int) {
        val model = transactions[position]
        // size is read once to find the last index; with 3 transactions, only position 2 takes the
        // last-row branch.
        val size = transactions.size
        holder.binding.apply {
            model?.let {
                // Every row gets the same subtitle, title and footer, taken from accountId,
                // customerId and nickname.
                val vm = MTPTrxViewModel(it).apply {
                    subtitle = accountId
                    title = customerId
                    footer = nickname
                }
                setViewModel(vm)
                // Applies the new view model at once, so the row is laid out with its content
                // rather than on a later frame.
                executePendingBindings()
                // The last row hides its dividers and gets extra bottom padding.
                if (position == size - 1) {
                    topDivider.visibility = View.GONE
                    bottomDivider.visibility = View.GONE;
                    // setPadding takes pixels, so this sets 50px of bottom padding and sets the
                    // other three sides to 0.
                    titleText.setPadding(0, 0, 0, 50);
                    statusText.setPadding(0, 0, 0, 50);
                }
            }
        }
    }
}
