package com.example;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J$\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0001H&\u00a8\u0006\t", d2 = {"Lcom/welbevia/loki/widgets/components/selectableCard/IWidgetSelectionListener;",
        "", "onWidgetSelection", "", "position", "", "model",
        "Lcom/welbevia/loki/widgets/components/selectableCard/SelectableWidget;", "tag", "loki_release"})
public interface IWidgetSelectionListener {
    void onWidgetSelection(int position, SelectableWidget selectableWidget, Object tag);

    @Metadata(mv = {1, 4, 1})
    public static final class DefaultImpls {
        public static void onWidgetSelection$default(IWidgetSelectionListener listener, int position, SelectableWidget selectableWidget, Object tag, int mask, Object marker) {
            if (marker == null) {
                if ((mask & 4) != 0) {
                    tag = null;
                }
                listener.onWidgetSelection(position, selectableWidget, tag);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onWidgetSelection");
        }
    }
}
