/*
 * Turns a list of LeadDetailModel rows into a RecyclerView with mixed row kinds: headings, single
 * fields, priced multi-line items, a top-questions banner, dividers and data strips. Each model's
 * status number picks the row kind by its position in the TYPES enum, and both holder creation and
 * binding rely on that mapping. Each nested holder finds its views once when it is created and
 * rewrites them on every bind. Each visibility toggle is set in both branches, so a recycled row
 * shows no leftover widgets. Clicks go to one shared ItemActionListener with the holder's current
 * adapter position, and the editable and show-verified flags from the constructor apply to every
 * row.
 */
package adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AppResources;
import com.example.FragmentUtils;
import com.example.HtmlTagHandler;
import com.example.IconStyler;

import java.util.List;

import models.LeadDetailModel;

import widget.IconTextView;
import widget.UCTextView;

public class LeadDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is held by reference, not copied, and is read on each count, type and bind call.
     * Any change to it must be followed by the matching RecyclerView notify call.
     */
    private List<LeadDetailModel> leadDetails;

    /**
     * May be null. Every click handler checks it before calling, so rows then ignore taps.
     */
    private ItemActionListener listener;
    /**
     * Only heading rows read this. When it is false they get the grey-bordered background.
     */
    private boolean isEditable;
    /**
     * Shows the verified badge on single-item rows, but only when the row's title is "name" in any
     * letter case.
     */
    private boolean showVerified;

    public LeadDetailsAdapter(ItemActionListener listener, List<LeadDetailModel> details, boolean isEditable, boolean showVerified) {
        this.listener = listener;
        this.leadDetails = details;
        this.isEditable = isEditable;
        this.showVerified = showVerified;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and a null list would throw here.
        return leadDetails.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The status value is used directly as the view type and later as an index into
        // TYPES.values(), so it must lie between 0 and 5 and follow the enum's order. For example,
        // status 3 means MULTIPLE_ITEMS. A value outside that range makes creation and binding
        // throw.
        return leadDetails.get(position).getStatus();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Turns the view type back into the enum by ordinal. The switch below covers all six
        // values, so the returned holder is non-null for any in-range type.
        TYPES type = TYPES.values()[viewType];
        RecyclerView.ViewHolder viewHolder = null;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;

        switch (type) {
            case HEADING:
                view = inflater.inflate(AppResources.LayoutIds.lead_detail_heading, parent, false);
                viewHolder = new HeadingViewHolder(view);
                break;
            case SINGLE_ITEM:
                view = inflater.inflate(AppResources.LayoutIds.lead_detail_single, parent, false);
                viewHolder = new SingleItemViewHolder(view);
                break;
            case MULTIPLE_ITEMS:
                view = inflater.inflate(AppResources.LayoutIds.lead_detail_multiple, parent, false);
                viewHolder = new MultipleItemsViewHolder(view);
                break;
            case TOP_QUESTIONS_HEADING:
                view = inflater.inflate(AppResources.LayoutIds.lead_detail_top_questions_heading, parent, false);
                viewHolder = new TopQuestionsHeadingViewHolder(view);
                break;
            case DIVIDER:
                view = inflater.inflate(AppResources.LayoutIds.layout_detail_divider, parent, false);
                viewHolder = new DividerViewHolder(view);
                break;
            case DATA_STRIP:
                view = inflater.inflate(AppResources.LayoutIds.layout_data_strip, parent, false);
                viewHolder = new DataStripViewHolder(view);
                break;

        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Uses the holder's own view type rather than reading the model again, so binding matches
        // the layout the holder was created with.
        TYPES type = TYPES.values()[holder.getItemViewType()];

        LeadDetailModel data = leadDetails.get(position);

        // DIVIDER has no case because its row has no data to bind.
        switch (type) {
            case HEADING:
                ((HeadingViewHolder) holder).bind(data, isEditable);
                break;
            case SINGLE_ITEM:
                ((SingleItemViewHolder) holder).bind(data);
                break;
            case MULTIPLE_ITEMS:
                ((MultipleItemsViewHolder) holder).bind(data);
                break;
            case TOP_QUESTIONS_HEADING:
                ((TopQuestionsHeadingViewHolder) holder).bind(data);
                break;
            case DATA_STRIP:
                ((DataStripViewHolder) holder).bind(data);
                break;
        }

    }

    /**
     * Order matters here. Each constant's ordinal is the status value that models carry, so
     * inserting or reordering constants changes which row each status draws.
     */
    public enum TYPES {
        HEADING,
        SINGLE_ITEM,
        TOP_QUESTIONS_HEADING,
        MULTIPLE_ITEMS,
        DIVIDER,
        DATA_STRIP
    }

    /**
     * The host implements this. onItemClicked receives the adapter position of the tapped row,
     * while onAddServicesClicked passes no position.
     */
    public interface ItemActionListener {
        void onItemClicked(int position);

        void onAddServicesClicked();
    }

    public class HeadingViewHolder extends RecyclerView.ViewHolder {

        private TextView heading;
        private View editButton;
        private View addServicesButton;

        HeadingViewHolder(View itemView) {
            super(itemView);
            heading = itemView.findViewById(AppResources.ViewIds.heading);
            editButton = itemView.findViewById(AppResources.ViewIds.button_edit);
            addServicesButton = itemView.findViewById(AppResources.ViewIds.add_services);
        }

        void bind(LeadDetailModel item, boolean isEditable) {

            // Only the non-editable case sets a background. With isEditable true, the layout's own
            // background is left as it is.
            if (!isEditable) {
                itemView.setBackgroundResource(AppResources.DrawableIds.selector_background_grey_border_grey);
            }

            heading.setText(item.getTitle());

            // Flagged headings get an edit button. The listener is attached again on each bind,
            // replacing the one set for an earlier item.
            if (item.isFlagged()) {

                editButton.setVisibility(View.VISIBLE);

                editButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // The position is read at click time rather than captured at bind
                            // time, so it stays correct after items move. NO_POSITION means the
                            // row is being removed or is not yet laid out, and the click is then
                            // dropped.
                            int position = getAdapterPosition();
                            if (position != RecyclerView.NO_POSITION) {
                                listener.onItemClicked(position);
                            }
                        }
                    }
                });
            } else {
                editButton.setVisibility(View.GONE);
            }


            // The add-services button needs both the exact subtitle "booked_service" and the
            // flagged state. The null check comes first because the subtitle may be absent.
            if (item.getSubtitle() != null && item.getSubtitle().equals("booked_service") && item.isFlagged()) {
                addServicesButton.setVisibility(View.VISIBLE);

                addServicesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onAddServicesClicked();
                        }
                    }
                });
            } else {
                addServicesButton.setVisibility(View.GONE);
            }


        }
    }

    public class SingleItemViewHolder extends RecyclerView.ViewHolder {

        private TextView heading;
        private TextView text;
        private IconTextView starIcon;
        private View verifiedView;
        /**
         * Captured in the constructor before any bind changes the heading colour, so the disabled
         * branch can restore the layout's original colours.
         */
        private ColorStateList defaultHeadingColors;

        SingleItemViewHolder(View itemView) {
            super(itemView);
            heading = itemView.findViewById(AppResources.ViewIds.heading);
            defaultHeadingColors = heading.getTextColors();
            text = itemView.findViewById(AppResources.ViewIds.text);
            starIcon = itemView.findViewById(AppResources.ViewIds.ic_marked);
            verifiedView = itemView.findViewById(AppResources.ViewIds.uc_verified);
        }

        void bind(LeadDetailModel item) {

            heading.setText(item.getTitle());
            text.setText(item.getSubtitle());

            Context context = itemView.getContext();

            // Enabled rows always show the star. A visible row gets the highlighted style: yellow
            // background, dark heading and yellow star. Otherwise the row gets a transparent
            // background, grey heading and light grey star.
            if (item.isEnabled()) {
                starIcon.setVisibility(View.VISIBLE);

                if (item.isVisible()) {
                    itemView.setBackgroundColor(ContextCompat.getColor(context, AppResources.ColorIds.yellow_10));
                    heading.setTextColor(ContextCompat.getColor(context, AppResources.ColorIds.black_75));
                    starIcon.setIconText(context.getString(AppResources.StringIds.iconStar));
                    starIcon.setTextColor(ContextCompat.getColor(context, AppResources.ColorIds.yellow));

                } else {
                    itemView.setBackgroundColor(ContextCompat.getColor(context, AppResources.ColorIds.transparent));
                    heading.setTextColor(ContextCompat.getColor(context, AppResources.ColorIds.black_9e));
                    starIcon.setIconText(context.getString(AppResources.StringIds.iconStar));
                    starIcon.setTextColor(ContextCompat.getColor(context, AppResources.ColorIds.black_d4));
                }
            } else {
                // When disabled, the star is hidden and the background and heading colour are
                // reset so a recycled row does not keep an earlier binding's styling.
                starIcon.setVisibility(View.GONE);
                itemView.setBackgroundColor(ContextCompat.getColor(context, AppResources.ColorIds.transparent));
                heading.setTextColor(defaultHeadingColors);
            }

            // The check ignores letter case and cannot throw on a null title, because the literal
            // is the receiver. For example, a title "Name" with showVerified true shows the badge.
            if ("name".equalsIgnoreCase(item.getTitle()) && showVerified) {
                verifiedView.setVisibility(View.VISIBLE);
            } else {
                verifiedView.setVisibility(View.GONE);
            }

            // Unlike heading rows, the whole row is clickable here, with the same position check
            // as the edit button.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClicked(position);
                        }
                    }
                }
            });

        }
    }

    public class TopQuestionsHeadingViewHolder extends RecyclerView.ViewHolder {

        private TextView descriptionView;
        private TextView warningView;

        TopQuestionsHeadingViewHolder(View itemView) {
            super(itemView);
            descriptionView = itemView.findViewById(AppResources.ViewIds.text_description);
            warningView = itemView.findViewById(AppResources.ViewIds.text_warning);
        }

        void bind(LeadDetailModel leadDetailModel) {
            // A visible model hides the description. Otherwise the description is built from a
            // string resource with "two" as its format argument.
            if (leadDetailModel.isVisible()) {
                descriptionView.setVisibility(View.GONE);
            } else {
                descriptionView.setText(descriptionView.getContext().getString(AppResources.StringIds.new_lead_mark_description, "two"));
                descriptionView.setVisibility(View.VISIBLE);
            }
            // TextUtils.isEmpty treats null and "" the same, so either one hides the warning.
            if (!TextUtils.isEmpty(leadDetailModel.getSubtitle())) {
                warningView.setText(leadDetailModel.getSubtitle());
                warningView.setVisibility(View.VISIBLE);
            } else {
                warningView.setVisibility(View.GONE);
            }
        }
    }

    public class MultipleItemsViewHolder extends RecyclerView.ViewHolder {

        private UCTextView heading;
        private UCTextView price;
        private UCTextView description;

        public MultipleItemsViewHolder(View itemView) {
            super(itemView);
            heading = itemView.findViewById(AppResources.ViewIds.heading);
            price = itemView.findViewById(AppResources.ViewIds.price);
            description = itemView.findViewById(AppResources.ViewIds.desc);
        }

        void bind(LeadDetailModel item) {

            heading.setText(item.getTitle());
            // The model's note field is what appears as the price.
            price.setText(item.getNote());

            if (item.getSubtitle() != null && !item.getSubtitle().isEmpty()) {
                // The subtitle is parsed as HTML. HtmlTagHandler is handed any tags that
                // Html.fromHtml does not recognise itself.
                description.setText(Html.fromHtml(item.getSubtitle(), null, new HtmlTagHandler()));
                description.setVisibility(View.VISIBLE);
            } else {
                description.setVisibility(View.GONE);
            }
        }
    }

    public class DataStripViewHolder extends RecyclerView.ViewHolder {

        private IconTextView leftIcon;
        private UCTextView title;
        private UCTextView subTitle;

        DataStripViewHolder(View view) {
            super(view);

            leftIcon = view.findViewById(AppResources.ViewIds.itv_left_icon);
            title = view.findViewById(AppResources.ViewIds.tv_title);
            subTitle = view.findViewById(AppResources.ViewIds.tv_sub_title);

            FrameLayout container = view.findViewById(AppResources.ViewIds.fl_strip_outer);
            ConstraintLayout stripLayout = view.findViewById(AppResources.ViewIds.cnst_strip);

            // Padding and colours are set once per created holder, not on each bind, because they
            // are the same for every strip. The 10 dp top and bottom padding is converted to
            // pixels for the current display.
            if (view.getContext() != null) {
                container.setPadding(0, FragmentUtils.dpToPx(view.getContext(), 10), 0, FragmentUtils.dpToPx(view.getContext(), 10));
                container.setBackgroundColor(view.getContext().getResources().getColor(AppResources.ColorIds.black_f2));
                stripLayout.setBackgroundColor(view.getContext().getResources().getColor(AppResources.ColorIds.white));
            }
        }

        void bind(LeadDetailModel item) {

            title.setText(item.getTitle());
            subTitle.setText(item.getSubtitle());

            // The model's action label is passed to IconStyler, which styles the left icon from
            // it.
            IconStyler.setSectionImageOrHide(leftIcon, item.getActionLabel(), leftIcon.getContext());

            // Each bind replaces the click listener, and the listener reports the row's current
            // adapter position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClicked(position);
                        }
                    }
                }
            });
        }
    }

    /**
     * Needs no fields or bind step, because its layout alone draws the divider.
     */
    public class DividerViewHolder extends RecyclerView.ViewHolder {
        public DividerViewHolder(View itemView) {
            super(itemView);
        }
    }


}
