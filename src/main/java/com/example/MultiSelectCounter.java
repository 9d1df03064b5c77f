/*
 * Builds a form widget that shows a heading and a vertical list of rows. Each row has a
 * counter-state button, and its value is kept as a string on that row's DataItem. bindData creates
 * the adapter with a callback that records the changed item from the widget model's data by
 * position, then clears and re-saves the filled data. Each row reads max_count and max_count_msg
 * from its item's metadata JSON to cap the counter and to show a toast when the cap is reached.
 * When the user sets a row to exactly 1 and the item carries a confirmation sheet model, a bottom
 * sheet is shown with this widget as its click listener, and a "cancel" action from a button or a
 * timer dismisses it.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.IGenericVdlBottomSheetClickListener;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiCounterStateButton;
import com.welbevia.loki.widgets.components.TextStack;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheet;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;

import norteFen.widgets.IDynamicWidget;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

/**
 * Multi-select widget: a RecyclerView with a counter-state button per row.
 * Counter changes are stored on the row and reported through the callback.
 */
public final class MultiSelectCounter extends  BaseDynamicWidget implements IGenericVdlBottomSheetClickListener {

    /**
     * Used for inflating, the layout manager, the divider drawable and toasts, and to reach a
     * fragment manager; the confirmation sheet can only appear when this is an AppCompatActivity.
     */
    private final Context context;




    private LokiTextView headingView;
    private RecyclerView recyclerView;
    private MutliSelectAdapter adapter;

    public MultiSelectCounter(Context context){
        super(context, IDynamicWidget.ModelType.MULTI_SELECT_BUTTON);
        this.context =context;
    }
    /**
     * bindData's implementation treats the position as an index into widgetModel.getData(), so
     * callers must pass a real adapter position.
     */
    public interface MultiSelectCallback {
        void onOptionClicked(DataItem item, int position );

    }
    @Override
    public View createView(ViewGroup parent) {
        super.createView(parent);
        View inflatedView = LayoutInflater.from(this.context).inflate(
                R.layout.widget_model_multi_select_counter, parent, false);
        // initViews must run before bindData, because bindData reads headingView and recyclerView
        // and skips each step whose view is null.
        initViews(inflatedView);
        bindData();
        return inflatedView;
    }

    @Override
    protected void initViews(View inflatedView) {
        // A null inflated view leaves both views null, which bindData tolerates.
        headingView = inflatedView != null ? (LokiTextView) inflatedView.findViewById(R.id.heading) : null;
        recyclerView = inflatedView != null ? (RecyclerView) inflatedView.findViewById(R.id.recycler_view) : null;

    }

    @Override
    protected void bindData() {

         if (headingView != null) {
             headingView.setText(this.widgetModel.getDisplayName());

        }
        // The adapter keeps this list, and rows write their counter values straight onto its items
        // through setValue.
        ArrayList<DataItem> items = this.widgetModel.getData();
             MultiSelectCallback callback = new MultiSelectCallback () {


                 @Override
                 public void onOptionClicked(DataItem item, int position) {
                     // Takes the item from the model's list at the reported position rather than
                     // the item passed in, and stores it in changedDataItem for the save that
                     // follows.
                     changedDataItem = widgetModel.getData().get(position);
                     // Dispatches to this class's override, which calls clearFilledData before the
                     // base save.
                     saveFilledDataOnUIStateChange();

                 }
             };
             adapter = new MutliSelectAdapter(items, callback);


        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
             if (recyclerView != null) {
                 Drawable dashDrawable = ContextCompat.getDrawable(context, R.drawable.divider_dotted);
                 recyclerView.addItemDecoration(new DrawableDividerDecoration(dashDrawable));
             }
             if (recyclerView != null) {
                 // Nested scrolling is turned off here, so the list does not run its own nested
                 // scrolling.
                 recyclerView.setNestedScrollingEnabled(false);
             }
             if (recyclerView != null) {
                 recyclerView.setAdapter(adapter);
             }
    }


    @Override
    public boolean validate() {
        // No row rules are checked, so the widget always passes and getErrorView has nothing to
        // return.
        return true;
    }

    @Override
    public View getErrorView() {
        return null;
    }

    @Override
    public void onCounterValueChange(double v) {
    }

    @Override
    public void saveFilledDataOnUIStateChange() {
        clearFilledData();
        super.saveFilledDataOnUIStateChange();
    }



    /**
     * Binds every item of the shared list to a row and hands each row the same callback.
     */
    public final class MutliSelectAdapter  extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final ArrayList<DataItem> items;
        private final MultiSelectCallback callback;


        public MutliSelectAdapter(ArrayList<DataItem> items, MultiSelectCallback callback) {
            this.items = items;
            this.callback = callback;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.widget_model_multi_select_counter_item, parent, false);
            return new MutliSelectViewHolder(v);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates MutliSelectViewHolder.
            MutliSelectViewHolder viewHolder = (MutliSelectViewHolder) holder;
            viewHolder.bind(items.get(position), callback);
        }

        public final class MutliSelectViewHolder extends RecyclerView.ViewHolder {

            private final LokiTextView displayText;
            private final LokiCounterStateButton counter;
            private final TextStack displayList;


            public MutliSelectViewHolder(View itemView) {
                super(itemView);
                displayText = (LokiTextView) itemView.findViewById(R.id.displayText);
                counter = (LokiCounterStateButton) itemView.findViewById(R.id.counter);
                displayList = (TextStack) itemView.findViewById(R.id.displayList);
            }

            public final void bind(final DataItem item, final MultiSelectCallback callback) {
                displayText.setText(item.getText());
                // The text stack is shown and filled only for a non-null, non-empty display list;
                // otherwise it is hidden.
                if (item.getDisplayList() != null && !item.getDisplayList().isEmpty())
                {
                    if(displayList!= null){
                        displayList.setVisibility(View.VISIBLE);
                    }
                    if(displayList!= null){
                        java.util.List<GenericTextModel> input = item.getDisplayList();

                        // Capacity is the input's size when it is a Collection and 10 otherwise;
                        // each GenericTextModel is then mapped in order.
                        ArrayList<LokiTextViewDataModel> mappedList =
                                new ArrayList<LokiTextViewDataModel>(
                                        CollectionsKt.collectionSizeOrDefault(input, 10)
                                );
                        Iterator<GenericTextModel> iterator = input.iterator();
                        while (iterator.hasNext()) {
                            GenericTextModel it = iterator.next();
                            mappedList.add(ActionCardMapper.map(it));
                        }

                        displayList.setDataModel(mappedList);
                    }
                } else if(displayList!= null) {
                    displayList.setVisibility(View.GONE);
                }

                // Without max_count the cap stays at Integer.MAX_VALUE (2147483647 as a double);
                // metadata {"max_count": 3} caps the counter at 3.
                double count= Integer.MAX_VALUE;
                String maxCountMsg = null;
                JsonObject jsonData = item.getMetadata();
                JsonElement maxCountElement;
                if(jsonData!=null && (maxCountElement = jsonData.get("max_count"))!= null){
                    count= maxCountElement.getAsDouble();

                }
                // Reads the same metadata object again, so an item with no metadata has neither a
                // cap nor a message.
                JsonObject msgJsonData = item.getMetadata();
                JsonElement maxCountMsgElement;
                if(msgJsonData!=null && (maxCountMsgElement = msgJsonData.get("max_count_msg"))!= null){
                    maxCountMsg= maxCountMsgElement.getAsString();

                }



                counter.setMaxCount(count);
                // Copied into a final local so the anonymous callback below can use it in
                // maxValueReached.
                String msg = maxCountMsg;
                String valueSelectedColor ="interaction_base";
                String valueUnselectedColor= "black_base";
                if(item.getValue() !=null) {
                    // The stored string is parsed as a double, so "0" or "0.0" gives black_base
                    // and "2.0" gives interaction_base; a non-numeric value makes parseDouble
                    // throw NumberFormatException.
                    displayText.setTextColor(Double.parseDouble(item.getValue()) ==0? valueUnselectedColor: valueSelectedColor);
                    counter.setCounter(Double.parseDouble(item.getValue()));
                }
                else {
                    displayText.setTextColor(valueUnselectedColor);
                    counter.setCounter(0);
                }

                // Each bind installs a new callback that captures this row's current item, so a
                // recycled row reports the item it now shows.
                counter.setCounterButtonCallback(new ILokiCounterStateButtonCallback() {

                    @Override
                    public void valueChanged(double value, boolean userTriggered) {

                        // The sheet opens on any user change that lands on exactly 1.0, whether
                        // that is a step up from 0 or a step down from 2.
                        if (userTriggered && value == 1.0&& item.getConfirmationBottomSheet()!=null) {
                            openBottomSheet(item.getConfirmationBottomSheet());
                        }

                        if(value == 0.0){
                            displayText.setTextColor(valueUnselectedColor);
                        }
                        else displayText.setTextColor(valueSelectedColor);

                        // Stored with String.valueOf, so 2 becomes "2.0", which parses back
                        // correctly in bind.
                        item.setValue(String.valueOf(value));
                        MultiSelectCallback multiSelectCallback = callback;
                        int adapterPosition = getAdapterPosition();
                        if (multiSelectCallback != null && adapterPosition != RecyclerView.NO_POSITION) {
                            // getAdapterPosition can be NO_POSITION while the row is being rebound
                            // or removed, and the callback uses it as an index into the model's
                            // data list, so it is only called with a valid position.
                            multiSelectCallback.onOptionClicked(item, adapterPosition);
                        }
                    }

                    @Override
                    public void maxValueReached() {
                        if (!TextUtils.isEmpty((CharSequence) msg)) {
                            // A duration of 1 is Toast.LENGTH_LONG; an empty or null message shows
                            // nothing.
                            Toast.makeText(context, (CharSequence) msg, 1).show();
                        }

                    }
                });


            }
        }
    }

    /**
     * Without an AppCompatActivity context there is no fragment manager, and the request is
     * silently dropped.
     */
    private void openBottomSheet(GenericVDLBottomSheetModel model){
        FragmentManager fragmentManager=null;
        if(context instanceof  AppCompatActivity){
            fragmentManager= ((AppCompatActivity)context).getSupportFragmentManager();
        }
        if(fragmentManager!=null){
            GenericVDLBottomSheet bottomSheet = GenericVDLBottomSheet.Companion.newInstance("confirmation_bs",model);
            bottomSheet.show(fragmentManager, "confirmation_bs");
            // The listener is attached after show, and it routes both sheet callbacks back to
            // handleAction.
            bottomSheet.setClickListener((IGenericVdlBottomSheetClickListener) this);

        }
    }

    // Dismisses the sheet when the clicked action is "cancel".
    private void handleAction(GenericVDLBottomSheet bottomSheet, ClickData clickData) {
        // Null click data is ignored and leaves the sheet open.
        if (clickData ==null  ) return;
        String action = clickData.getAction();

        // The hash test alone does not decide the match; equals does. Any action other than
        // "cancel" leaves the sheet showing.
        if (action != null && action.hashCode() == -1367724422 && action.equals("cancel")) {
            bottomSheet.dismissAllowingStateLoss();
        }
    }
    @Override
    public void onTimerFinished(GenericVDLBottomSheet bottomSheet, String tag, ClickData clickData)
    {
        // A finished timer goes through the same action handling as a button press; the tag is not
        // used.
        handleAction(bottomSheet, clickData);
    }


    @Override
    public void onBottomSheetButtonClicked(GenericVDLBottomSheet bottomSheet, String tag, ClickData clickData) {
        // Button clicks are handled exactly like the timer case, so only a "cancel" action has an
        // effect.
        handleAction(bottomSheet, clickData);
    }

}
