package com.example;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.BaseDataModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Makes and binds the row of one kind of a lead's detail widgets (M is its model). Such a card may
 * also sit in a widget list screen: there it comes as a component, whose widget_data is read into
 * the card's own model, and its clicks go to the screen's listener as a section with its data.
 */
public abstract class BaseRenderer<M extends BaseDataModel, VH extends RecyclerView.ViewHolder> extends ViewRenderer<BaseComponent, VH> {

    public abstract VH createViewHolder(ViewGroup parent);

    public abstract void bindView(M model, VH holder, ILeadWidgetClickListener listener);

    @Override
    @SuppressWarnings("unchecked")
    public void bindView(BaseComponent component, VH holder, final IWidgetClickListener listener) {
        M model = newModel();
        // When the renderer can't make its model, or the component has no data, the row is left as
        // it was.
        if (model == null || component.getWidgetData() == null) {
            return;
        }
        model.parseData(component.getWidgetData());
        // The card's own metadata wins; without it the listener gets the component's query params.
        bindView(model, holder, (actionType, metaData) -> listener.onWidgetClicked(actionType,
                metaData != null ? toJson(metaData) : component.getQueryParams()));
    }

    // The model class this renderer is declared with; a renderer declared without one makes none.
    @SuppressWarnings("unchecked")
    private M newModel() {
        // Only the direct superclass is read. A renderer must extend BaseRenderer<Model, ...>
        // itself; through a non-generic or type-variable subclass it gets no model.
        Type type = getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type modelType = ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            // The model needs a no-argument constructor; a missing one, or one that throws, gives
            // null.
            return modelType instanceof Class ? ((Class<M>) modelType).getDeclaredConstructor().newInstance() : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static org.json.JSONObject toJson(JsonObject metaData) {
        try {
            // If the text can't be parsed the listener gets null metadata, not the query params.
            return new org.json.JSONObject(metaData.toString());
        } catch (org.json.JSONException e) {
            return null;
        }
    }
}
