/*
 * Drives a vertical RecyclerView from the builder's sections. The constructor flattens the
 * sections into a SectionIndex and builds an adapter over it, and the base class's layout() places
 * the views and then wires them up. Scroll events from the adapter feed two callbacks: one adds
 * the section's decor view from SectionViewCache to the container, and one mirrors the first
 * visible position on the host. Header clicks end in scrollToSection, which jumps near the target
 * and then smooth-scrolls so the item snaps to the top. Query checks from view holders pass
 * through this controller to the builder's filter.
 */
package com.example;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A section controller that contains a recycler view to display section data.
 */
public class RecyclerSectionController<IT, NT, CT> extends SectionController<IT, NT, CT>
        implements ItemFilter<CT> {

    private RecyclerView recyclerView;
    /**
     * Flattened entries of all sections, built once in the constructor; the adapter and the view
     * cache both read positions from it.
     */
    private SectionIndex<IT> index;

    private RecyclerView.LayoutManager layoutManager;
    private SectionAdapter<IT, CT> adapter;
    private RecyclerView.SmoothScroller smoothScroller;

    public RecyclerSectionController(Context context,
                                     Builder<IT, NT, CT> builder,
                                     ViewHolderCreator<IT, CT> viewHolderCreator) {
        this(builder, RecyclerViewFactory.create(context, false), viewHolderCreator);
    }

    public RecyclerSectionController(Builder<IT, NT, CT> builder,
                                     RecyclerView recyclerView,
                                     ViewHolderCreator<IT, CT> viewHolderCreator) {
        super(builder);
        this.recyclerView = recyclerView;

        // sections is already set here because super(builder) runs first.
        index = new SectionIndex<>(sections);
        // Passes this controller as the adapter's ItemFilter, so holders forward their queries
        // through matchesItem and matchesQuery below.
        adapter = new SectionAdapter<>(index, viewHolderCreator, this);

        // Must stay a LinearLayoutManager: scrollToSection and the adapter's scroll listener both
        // cast it to that type.
        layoutManager = new LinearLayoutManager(recyclerView.getContext());
        // SNAP_TO_START makes the smooth scroll stop with the target aligned to the top of the
        // list rather than just inside the visible area.
        smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
    }

    @Override
    protected void attachView() {
        // The layout manager must be set before the adapter, because setAdapter calls
        // onAttachedToRecyclerView, which reads and casts it.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void attachContainer() {
        // Without a container there is nowhere to put decor views, so no cache or callback is
        // made.
        if (container == null) {
            return;
        }
        // The cache is built from the index as it stands now, so it reflects the entries present
        // at attach time.
        final ViewProvider viewProvider = new SectionViewCache(container, sections, index);
        SectionAdapter.ScrollCallback scrollCallback = new SectionAdapter.ScrollCallback() {
            @Override
            public void onPositionChanged(int firstVisiblePosition) {
                View view = viewProvider.getViewAt(firstVisiblePosition);
                container.addView(view);
            }
        };
        // Each call of attachContainer registers another callback on the adapter; callbacks run on
        // every scroll event.
        adapter.addScrollCallback(scrollCallback);
    }

    @Override
    protected void attachClickHandler() {
        SectionAdapter.ScrollCallback scrollCallback = new SectionAdapter.ScrollCallback() {
            @Override
            public void onPositionChanged(int firstVisiblePosition) {
                // Skipped unless a host exists and clickEnabled came from the builder as true.
                if (host == null || !clickEnabled) {
                    return;
                }
                // Moves the host to the recycler's first visible position, which is -1 when no row
                // is visible.
                host.scrollTo(firstVisiblePosition);
            }
        };
        adapter.addScrollCallback(scrollCallback);
    }

    @Override
    public void scrollToSection(String title) {
        // Compares each item's own title, not the section title held in the index entry; the first
        // match wins.
        List<SectionItem<IT>> items = index.getItems();
        final int size = items.size();
        int position = -1;
        for (int i = 0; i < size; i++) {
            SectionItem item = items.get(i);
            String currentTitle = item.getTitle();
            if (currentTitle.equals(title)) {
                position = i;
                break;
            }
        }
        // An unknown title leaves position at -1 and nothing scrolls.
        if (position != -1) {
            // A jump happens only when the target is more than this many rows past, or before, the
            // first visible row.
            final int offset = 10;
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            int firstVisibleItem = manager.findFirstVisibleItemPosition();

            // jump near the target first when it is far from the visible range
            int jumpPosition = position - offset;
            // Example: target 50 with first visible 5 gives jump 40, so the list jumps to 40 and
            // smooth-scrolls to 50. Target 3 with first visible 20 gives -7, then 13, so it jumps
            // to 13. Target 25 with first visible 20 gives 15, then 35, so jump becomes -1 and
            // only the smooth scroll runs.
            if (jumpPosition <= firstVisibleItem) {
                jumpPosition = position + offset;
                if (jumpPosition >= firstVisibleItem) {
                    jumpPosition = -1;
                }
            }

            // scroll the manager before the smooth scroller
            if (jumpPosition != -1) {
                // Jumping first leaves the animated scroll to cover only the last rows near the
                // target, however far away it was.
                layoutManager.scrollToPosition(jumpPosition);
            }
            smoothScroller.setTargetPosition(position);
            layoutManager.startSmoothScroll(smoothScroller);
        }
    }

    @Override
    public void applyLayout(ViewLayouter layouter) {
        // Either view stays null when its host or container is absent, and is still passed to the
        // layouter.
        ViewGroup headerView = null, contentView = null;
        if (host != null) {
            headerView = host.getView();
        }

        if (container != null) {
            contentView = container.getContainer();
        }
        layouter.layoutHeader(headerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layouter.layoutContent(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The recycler fills the height it is given; header and content wrap their own contents.
        layouter.layoutFooter(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean matchesItem(String query, CT item) {
        // Returns false when the builder gave no filter; matchesQuery below does the same.
        return filter != null && filter.matchesItem(query, item);
    }

    @Override
    public boolean matchesQuery(String query) {
        return filter != null && filter.matchesQuery(query);
    }

    public void setScrollListener(SectionScrollListener scrollListener) {
        // Replaces any earlier listener; null stops the position and title callbacks but not the
        // ScrollCallbacks.
        adapter.setScrollListener(scrollListener);
    }
}
