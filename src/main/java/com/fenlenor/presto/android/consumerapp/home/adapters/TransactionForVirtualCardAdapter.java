/*
 * Inflates the transaction row layout into a holder that keeps no view references. Binding leaves
 * each row exactly as inflated, and the adapter holds no data list or context of its own.
 */
package com.fenlenor.presto.android.consumerapp.home.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;


public class TransactionForVirtualCardAdapter extends RecyclerView.Adapter<TransactionForVirtualCardAdapter.MyViewHolder> {

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so the adapter needs no constructor argument or
        // stored context.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_transctions_list_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);

        TextView stationName = view.findViewById(R.id.tvStationName);
        TextView transactionDate = view.findViewById(R.id.tvTransactionDate);
        TextView amount = view.findViewById(R.id.tvAmount);
        TextView paymentType = view.findViewById(R.id.tvPaymentType);
        TextView transactionTime = view.findViewById(R.id.tvTransactionTime);
        TextView serviceProvider = view.findViewById(R.id.tvServiceProvider);
        ImageView transitLogo = view.findViewById(R.id.ivTransitLogo);
        LinearLayout layout = view.findViewById(R.id.layoutforcontent);



        return myViewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {



    }

    @Override
    public int getItemCount() {
        throw null;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
