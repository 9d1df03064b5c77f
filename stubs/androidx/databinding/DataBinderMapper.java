// A small replacement of the data binding runtime (androidx.databinding:databinding-runtime),
// which the registry doesn't serve: only the members this app calls.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Turns an inflated layout into its binding; one mapper per module, chained by dependencies. */
public abstract class DataBinderMapper {

    /** The binding for a layout with one root, or null when this mapper doesn't know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a layout with several roots (a merge), or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id for a root tag "layout/NAME_0", or 0 when this mapper doesn't know it. */
    public abstract int getLayoutId(String tag);

    /** The name of a binding variable id, for messages. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one uses. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
