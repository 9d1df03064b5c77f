package com.welbevia.provider.welbevia_android_provider.aggregator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import android.extensions.IUCPaginatedDatasource;
import com.example.LeadSummaryVm;
import com.example.ListAdapterDelegate;
import com.example.MinionListVm;
import com.example.PageState;
import com.example.ProfileAlbumsBinding;
import com.example.ProgressListBinding;
import com.example.R;

import java.util.ArrayList;

import core.loggedIn.LoggedInBaseFragments;

/**
 * The home's aggregator tab: the aggregator's lead summary, one card (item_minion) a minion,
 * fetched page by page through its view model.
 */
public class MinonListActivity extends LoggedInBaseFragments {
    private ProgressListBinding binding;
    private MinionListVm viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_minion_list, container, false);
        viewModel = new ViewModelProvider(this).get(MinionListVm.class);
        binding.toolbar.setTitle(getString(R.string.add_minion));
        binding.progressBar.setVisibility(View.GONE);
        binding.paginatedList.setItemFactory(new ListAdapterDelegate() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(int viewType, ViewGroup parent, ArrayList<Object> items) {
                ProfileAlbumsBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_minion, parent, false);
                return new RecyclerView.ViewHolder(row.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, ArrayList<Object> items) {
                // bind returns the binding already made for this view in onCreateViewHolder, so
                // none is built per bind.
                ProfileAlbumsBinding row = DataBindingUtil.bind(viewHolder.itemView);
                // Every item must be a LeadSummaryVm; any other type throws ClassCastException.
                row.setProfileModel((LeadSummaryVm) items.get(position));
                row.executePendingBindings();
            }

            @Override
            public int getItemViewType(ArrayList<Object> items, int position) {
                return 0;
            }
        }).setDataSource(new IUCPaginatedDatasource() {
            @Override
            public void fetchNextPage(int page) {
                // The flag is true only for the first page.
                viewModel.fetchLeadSummary(page == 0);
            }

            @Override
            public ArrayList<Object> parseDataArray(ArrayList<Object> data) {
                // Items pass through unchanged; the rows themselves come from the view model's
                // page state.
                return data;
            }
        }).build();
        // Started before the observers attach in onViewCreated; LiveData hands its latest value to
        // an observer when it attaches, so an early page is not lost.
        binding.paginatedList.loadFirstPage();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getLeadSummaryPage().observe(getViewLifecycleOwner(), new Observer<PageState>() {
            @Override
            public void onChanged(PageState page) {
                // Copied into a new list; the last flag is true once the page says there is no
                // more.
                binding.paginatedList.updateItems(new ArrayList<Object>(page.getItems()), page.isLoadMore(), page.isReset(), !page.hasMore());
            }
        });
        viewModel.getLeadSummaryError().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean error) {
                // Any value, false too, shows the error.
                binding.paginatedList.showError();
            }
        });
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
