package android.extensions;

import java.util.ArrayList;

/** Feeds a UCPaginatedList: asked for each page, and may reshape a page's items before they show. */
public interface IUCPaginatedDatasource {

    /**
     * Pages count from 0 and go up by one for each page that arrives.
     */
    void fetchNextPage(int page);

    /**
     * The returned list is what gets shown. A null result adds nothing.
     */
    ArrayList<Object> parseDataArray(ArrayList<Object> data);
}
