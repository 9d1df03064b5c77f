package com.welbevia.provider.welbevia_android_provider.creditshistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ListAdapterDelegate;
import com.example.R;

import java.util.ArrayList;

/** Rows of the credits history: title, date and the signed credits. */
public class CreditTransactionAdapter implements ListAdapterDelegate {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(int viewType, ViewGroup parent, ArrayList<Object> items) {
        // Inflated with attachToRoot false, because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_transaction, parent, false);
        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, ArrayList<Object> items) {
        // Every item must be a CreditTransaction; any other object in the list throws
        // ClassCastException here.
        CreditTransaction transaction = (CreditTransaction) items.get(position);
        TransactionViewHolder holder = (TransactionViewHolder) viewHolder;
        holder.titleView.setText(transaction.title);
        holder.dateView.setText(transaction.getDate());
        holder.creditsView.setText(transaction.getCreditsText());
    }

    @Override
    public int getItemViewType(ArrayList<Object> items, int position) {
        // Every row uses the same layout, so one view type serves all positions.
        return 0;
    }

    static class TransactionViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView dateView;
        final TextView creditsView;

        TransactionViewHolder(View view) {
            super(view);
            // These ids must exist in item_credit_transaction, or the bound rows throw on setText.
            titleView = (TextView) view.findViewById(R.id.transaction_title);
            dateView = (TextView) view.findViewById(R.id.transaction_date);
            creditsView = (TextView) view.findViewById(R.id.transaction_credits);
        }
    }
}
