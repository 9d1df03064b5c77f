package android.extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ListAdapterDelegate;
import com.example.ObjectListProcessor;

import java.util.ArrayList;

/**
 * A list that loads itself page by page: it asks its data source for page 0, then for the next
 * page whenever the user scrolls within the visible threshold of the end while more pages remain.
 * Pages arrive through updateItems; an empty list with no more pages shows the empty state text.
 * Items are found again by the reference id the data source knows them by (IUCDatasourceComparison).
 */
public class UCPaginatedList extends FrameLayout {

    private final RecyclerView recyclerView;
    private final TextView stateText;
    private final ProgressBar progressBar;
    private final ArrayList<Object> items = new ArrayList<>();
    private ListAdapterDelegate itemFactory;
    private IUCPaginatedDatasource dataSource;
    private String emptyStateText;
    /**
     * Items from the end at which the next page is asked. With 20 items and threshold 3, the
     * request goes out once position 17 is the last visible (17 + 3 >= 20).
     */
    private int visibleThreshold = 3;
    /**
     * The page to ask for next: the number of pages arrived since the last reset.
     */
    private int nextPage;
    /**
     * At most one page request at a time. Cleared when a page arrives or on showError.
     */
    private boolean loading;
    /**
     * False after the last page. No further requests until a reload.
     */
    private boolean hasMore = true;
    private boolean built;

    public UCPaginatedList(Context context) {
        this(context, null);
    }

    public UCPaginatedList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UCPaginatedList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        stateText = new TextView(context);
        stateText.setGravity(Gravity.CENTER);
        stateText.setVisibility(View.GONE);
        addView(stateText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public UCPaginatedList setItemFactory(ListAdapterDelegate itemFactory) {
        this.itemFactory = itemFactory;
        return this;
    }

    public UCPaginatedList withAdapter(ListAdapterDelegate adapter) {
        return setItemFactory(adapter);
    }

    /** Pages are fetched by the processor (setSelectedIndex with the page number), which may reshape each (transform). */
    public UCPaginatedList withProcessor(final ObjectListProcessor processor) {
        return setDataSource(new IUCPaginatedDatasource() {
            @Override
            public void fetchNextPage(int page) {
                processor.setSelectedIndex(page);
            }

            @Override
            public ArrayList<Object> parseDataArray(ArrayList<Object> data) {
                return processor.transform(data);
            }
        });
    }

    public UCPaginatedList withEmptyText(String emptyText) {
        return setEmptyStateText(emptyText);
    }

    public UCPaginatedList withTextColor(int color) {
        stateText.setTextColor(color);
        return this;
    }

    public UCPaginatedList withLoadThreshold(int threshold) {
        return setVisibleThreshold(threshold);
    }

    public UCPaginatedList setDataSource(IUCPaginatedDatasource dataSource) {
        this.dataSource = dataSource;
        return this;
    }

    public UCPaginatedList setEmptyStateText(String emptyStateText) {
        this.emptyStateText = emptyStateText;
        return this;
    }

    public UCPaginatedList setVisibleThreshold(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
        return this;
    }

    public void build() {
        // A new adapter on every build, while the scroll listener is added once only, so repeated
        // builds don't stack listeners.
        recyclerView.setAdapter(new Adapter());
        if (!built) {
            built = true;
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    RecyclerView.LayoutManager manager = view.getLayoutManager();
                    // Only downward scrolls ask for more. A first page too short to scroll never
                    // triggers a request from here.
                    if (dy <= 0 || !(manager instanceof LinearLayoutManager)) {
                        return;
                    }
                    int lastVisible = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                    // lastVisible is -1 when nothing is visible, so an empty list asks whenever
                    // the threshold reaches 0 items.
                    if (lastVisible + visibleThreshold >= items.size()) {
                        loadNextPage();
                    }
                }
            });
        }
    }

    /** Drops what is shown and asks for page 0. */
    public void loadFirstPage() {
        // Shown items are dropped first, then the page state is reset.
        items.clear();
        notifyChanged();
        // Reset so the guard in loadNextPage lets page 0 through, even if an older request was
        // still loading.
        nextPage = 0;
        hasMore = true;
        loading = false;
        // Hidden again when a page arrives or on showError.
        progressBar.setVisibility(View.VISIBLE);
        loadNextPage();
    }

    public void load() {
        loadFirstPage();
    }

    /**
     * The next page arrived: hasMore 0 means it was the last. The items go in at position, or
     * after the others when position is negative.
     */
    public void addItems(ArrayList<Object> newItems, int hasMore, int position) {
        ArrayList<Object> page = newItems;
        // The data source may reshape the page before it is stored.
        if (dataSource != null && page != null) {
            page = dataSource.parseDataArray(page);
        }
        if (page != null) {
            // A position outside 0..size appends, so -1 always means "at the end".
            if (position < 0 || position > items.size()) {
                items.addAll(page);
            } else {
                items.addAll(position, page);
            }
        }
        // Counts the page even when it had no items.
        nextPage++;
        // Any non-zero value means more pages remain.
        this.hasMore = hasMore != 0;
        loading = false;
        progressBar.setVisibility(View.GONE);
        notifyChanged();
    }

    /** Loads the list again from page 0; the progress shows only when asked for. */
    public void reload(boolean showProgress) {
        loadFirstPage();
        // The request has already gone out. Only the spinner is hidden.
        if (!showProgress) {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void loadNextPage() {
        // Skips a request while one is running, after the last page, or with no data source.
        if (loading || !hasMore || dataSource == null) {
            return;
        }
        // Set before asking, so a data source that answers at once still finds the flag cleared by
        // updateItems or addItems.
        loading = true;
        dataSource.fetchNextPage(nextPage);
    }

    /**
     * One page arrived. A reset replaces the list, otherwise the page is added to it; noMore stops
     * further page requests.
     */
    public void updateItems(ArrayList<Object> newItems, boolean loadMore, boolean reset, boolean noMore) {
        ArrayList<Object> page = newItems;
        if (dataSource != null && page != null) {
            page = dataSource.parseDataArray(page);
        }
        // A page that isn't a load-more replaces the list like a reset does.
        if (reset || !loadMore) {
            items.clear();
            // Back to 0 so the increment below makes the next request page 1.
            nextPage = 0;
        }
        if (page != null) {
            items.addAll(page);
        }
        // After a reset, nextPage becomes 1; otherwise it goes up by one.
        nextPage++;
        hasMore = !noMore;
        loading = false;
        progressBar.setVisibility(View.GONE);
        notifyChanged();
    }

    /** The request for a page failed: the list stops loading and says so when it is empty. */
    public void showError() {
        // nextPage is left as it was, so the next scroll asks for the same page again.
        loading = false;
        progressBar.setVisibility(View.GONE);
        // A list that already shows items keeps them, and the error shows no text.
        if (items.isEmpty()) {
            stateText.setText(emptyStateText);
            stateText.setVisibility(View.VISIBLE);
        }
    }

    public RecyclerView getRecyclerViewOnlySpecialNeeds() {
        return recyclerView;
    }

    public int getItemCount() {
        return items.size();
    }

    public Object getItem(String referenceId) {
        int index = indexOf(referenceId);
        // Null when no item has the id, or when the data source can't compare ids.
        return index < 0 ? null : items.get(index);
    }

    public void removeItem(String referenceId) {
        int index = indexOf(referenceId);
        if (index >= 0) {
            items.remove(index);
            notifyChanged();
        }
    }

    public void updateItem(String referenceId, Object item) {
        int index = indexOf(referenceId);
        if (index >= 0) {
            items.set(index, item);
            notifyChanged();
        }
    }

    private int indexOf(String referenceId) {
        // Without IUCDatasourceComparison nothing is ever found, so getItem, removeItem and
        // updateItem do nothing.
        if (!(dataSource instanceof IUCDatasourceComparison)) {
            return -1;
        }
        IUCDatasourceComparison comparison = (IUCDatasourceComparison) dataSource;
        // Linear scan. The first item with the id wins.
        for (int i = 0; i < items.size(); i++) {
            if (comparison.hasReferenceId(items.get(i), referenceId)) {
                return i;
            }
        }
        return -1;
    }

    private void notifyChanged() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The empty state shows only when no items are shown, no more pages remain and there is a
        // text for it.
        boolean empty = items.isEmpty() && !hasMore && emptyStateText != null;
        stateText.setText(emptyStateText);
        stateText.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return itemFactory.getItemViewType(items, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return itemFactory.onCreateViewHolder(viewType, parent, items);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            itemFactory.onBindViewHolder(holder, position, items);
        }

        @Override
        public int getItemCount() {
            // No item factory means no rows, so the other adapter methods, which use it, are never
            // reached.
            return itemFactory == null ? 0 : items.size();
        }
    }
}
