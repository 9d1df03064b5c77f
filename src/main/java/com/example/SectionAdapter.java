/*
 * Backs the RecyclerView with the flattened SectionIndex: each row is one section item, and its
 * view type comes from that item. Holders come from a ViewHolderCreator that also hands them the
 * ItemFilter. When attached, the adapter installs a scroll listener that runs on every scroll: it
 * first gives the first visible position to each registered ScrollCallback. Then, if a
 * SectionScrollListener is set, it reports the clamped edge positions with their item titles, and
 * reports the section titles at those edges only when they change. The controller adds callbacks
 * and the listener through package-level methods.
 */
package com.example;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter class for sectioned views
 */
class SectionAdapter<IT, CT> extends RecyclerView.Adapter {

    /**
     * getItems builds a new list on each call, so every lookup here reflects the index's current
     * entries.
     */
    private SectionIndex<IT> index;
    private ViewHolderCreator<IT, CT> holderFactory;
    private ItemFilter<CT> filter;
    /**
     * Called in registration order on each onScrolled.
     */
    private List<ScrollCallback> scrollCallbacks;
    /**
     * Optional; when null, only the ScrollCallbacks run.
     */
    private SectionScrollListener scrollListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createItemViewHolder, which returns a
        // SectionViewHolder.
        bindItem((SectionViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    SectionAdapter(SectionIndex<IT> index, ViewHolderCreator<IT, CT> factory, ItemFilter<CT> filter) {
        this.index = index;
        this.holderFactory = factory;
        this.filter = filter;
        scrollCallbacks = new ArrayList<>();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Captured once on attach; attachView sets the layout manager before the adapter, so it is
        // already present here.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

        // The last section title reported at each edge, kept for this listener's lifetime so that
        // only changes are reported.
        String firstCompleteTitle = "";
        String lastCompleteTitle = "";
        String firstVisibleTitle = "";
        String lastVisibleTitle = "";

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each callback gets the raw first visible position, which is -1 when no row is
                // visible.
                for (ScrollCallback cb : scrollCallbacks) {
                    cb.onPositionChanged(layoutManager.findFirstVisibleItemPosition());
                }

                if (scrollListener != null) {
                    scrollListener.onScrolled(recyclerView, dx, dy);

                    int firstCompleteVisibleItemPosition
                            = layoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastCompleteVisibleItemPosition
                            = layoutManager.findLastCompletelyVisibleItemPosition();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                    // Out-of-range positions, including -1 for none, become -1, and the title
                    // helpers then return an empty string instead of indexing the list.
                    int firstCompleteIndex = clampPosition(firstCompleteVisibleItemPosition);
                    int lastCompleteIndex = clampPosition(lastCompleteVisibleItemPosition);
                    int firstVisibleIndex = clampPosition(firstVisibleItemPosition);
                    int lastVisibleIndex = clampPosition(lastVisibleItemPosition);

                    // These four fire on every scroll, even when the positions did not change.
                    scrollListener.onFirstCompleteChanged(firstCompleteIndex,
                            getItemTitle(firstCompleteIndex));
                    scrollListener.onLastCompleteChanged(lastCompleteIndex,
                            getItemTitle(lastCompleteIndex));
                    scrollListener.onFirstVisibleChanged(firstVisibleIndex,
                            getItemTitle(firstVisibleIndex));
                    scrollListener.onLastVisibleChanged(lastVisibleIndex,
                            getItemTitle(lastVisibleIndex));

                    // notify section title changes
                    String firstCompleteHeaderTitle = getHeaderTitle(firstCompleteIndex);
                    // Reported only when the title differs from the one stored for this edge; the
                    // stored value is then updated.
                    if (!firstCompleteHeaderTitle.equals(firstCompleteTitle)) {
                        firstCompleteTitle = firstCompleteHeaderTitle;
                        scrollListener.onFirstCompleteTitleChanged(firstCompleteTitle);
                    }

                    // Example: scrolling from section A's rows into B's changes this title from A
                    // to B and fires onFirstVisibleTitleChanged once with B; further scrolling
                    // within B fires nothing here.
                    String firstVisibleHeaderTitle = getHeaderTitle(firstVisibleIndex);
                    if (!firstVisibleHeaderTitle.equals(firstVisibleTitle)) {
                        firstVisibleTitle = firstVisibleHeaderTitle;
                        scrollListener.onFirstVisibleTitleChanged(firstVisibleTitle);
                    }

                    String lastCompleteHeaderTitle = getHeaderTitle(lastCompleteIndex);
                    if (!lastCompleteHeaderTitle.equals(lastCompleteTitle)) {
                        lastCompleteTitle = lastCompleteHeaderTitle;
                        scrollListener.onLastCompleteTitleChanged(lastCompleteTitle);
                    }

                    String lastVisibleHeaderTitle = getHeaderTitle(lastVisibleIndex);
                    if (!lastVisibleHeaderTitle.equals(lastVisibleTitle)) {
                        lastVisibleTitle = lastVisibleHeaderTitle;
                        scrollListener.onLastVisibleTitleChanged(lastVisibleTitle);
                    }
                }
            }
        });
    }

    public SectionViewHolder<IT, CT> createItemViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Every holder gets the same filter that was given to this adapter.
        return holderFactory.createViewHolder(context, parent, viewType, filter);
    }

    public void bindItem(SectionViewHolder<IT, CT> holder, int position) {
        // A null holder is skipped; otherwise the row's payload, not the SectionItem itself, is
        // bound.
        if (holder == null) {
            return;
        }
        holder.bind(index.getItems().get(position).getItem());
    }

    @Override
    public int getItemCount() {
        // One row per index entry, so sections with no items add no rows.
        return index.getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type each item returns is what onCreateViewHolder later receives.
        return index.getItems().get(position).getViewType();
    }

    private int clampPosition(int position) {
        // Example: with 8 rows, both 8 and -1 map to -1, while 0 through 7 pass unchanged.
        return (position < 0 || position >= index.getItems().size()) ? -1 : position;
    }

    private String getItemTitle(int index) {
        return index == -1 ? "" : this.index.getItems().get(index).getTitle();
    }

    private String getHeaderTitle(int index) {
        // Returns the section title from the index entry, whereas getItemTitle returns the item's
        // own title.
        return index == -1 ? "" : this.index.getTitleAt(index);
    }

    void addScrollCallback(ScrollCallback callback) {
        // Duplicates are allowed; a callback added twice runs twice per scroll.
        this.scrollCallbacks.add(callback);
    }

    void setScrollListener(SectionScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    interface ScrollCallback {
        void onPositionChanged(int newPosition);
    }
}
