package com.welbevia.provider.welbevia_android_provider.aggregator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.GetMinionListOperation;
import android.extensions.IUCPaginatedDatasource;
import com.example.ItemDetailBinding;
import com.example.ListAdapterDelegate;
import com.example.MinionItemVm;
import com.example.ProgressListBinding;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.aggregator.delMinion.MinionItem;

import java.util.ArrayList;

import core.loggedIn.LoggedInBaseFragments;

/**
 * The home's aggregator tab: the aggregator's minions, one row each, fetched in a single page.
 */
public class MinonListActivity extends LoggedInBaseFragments implements GetMinionListOperation.Callback {
    private ProgressListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_minion_list, container, false);
        binding.toolbar.setTitle(getString(R.string.add_minion));
        binding.progressBar.setVisibility(View.GONE);
        binding.paginatedList.setItemFactory(new ListAdapterDelegate() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(int viewType, ViewGroup parent, ArrayList<Object> items) {
                ItemDetailBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_minion_detail, parent, false);
                return new RecyclerView.ViewHolder(row.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, ArrayList<Object> items) {
                ItemDetailBinding row = DataBindingUtil.bind(viewHolder.itemView);
                row.setItemModel(new MinionItemVm(null, (MinionItem) items.get(position)));
                row.executePendingBindings();
            }

            @Override
            public int getItemViewType(ArrayList<Object> items, int position) {
                return 0;
            }
        }).setDataSource(new IUCPaginatedDatasource() {
            @Override
            public void fetchNextPage(int page) {
                new GetMinionListOperation().attachContext(MinonListActivity.this);
            }

            @Override
            public ArrayList<Object> parseDataArray(ArrayList<Object> data) {
                return data;
            }
        }).build();
        binding.paginatedList.loadFirstPage();
        return binding.getRoot();
    }

    @Override
    public void onSuccessGetMinionList(ArrayList<MinionItem> minions) {
        if (binding != null) {
            binding.paginatedList.updateItems(new ArrayList<Object>(minions), false, true, true);
        }
    }

    @Override
    public void onErrorGetMinionList() {
        if (binding != null) {
            binding.paginatedList.showError();
        }
    }

    @Override
    public void setExtra(Bundle bundle) {
    }

    @Override
    public void scrollToTop() {
        if (binding != null) {
            binding.paginatedList.getRecyclerViewOnlySpecialNeeds().scrollToPosition(0);
        }
    }
}
