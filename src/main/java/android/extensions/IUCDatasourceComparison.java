package android.extensions;

/** Lets a UCPaginatedList find an item by the id its data source knows it by. */
public interface IUCDatasourceComparison {

    /**
     * True when the item is the one with this id. The list takes the first match.
     */
    boolean hasReferenceId(Object item, String referenceId);
}
