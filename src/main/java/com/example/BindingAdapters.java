package com.example;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.welbevia.loki.widgets.components.LokiLoadingButton;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.ButtonAction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import models.BackendControlTextviewDetail;
import models.IconTextModel;
import widget.AddToCartView;
import widget.IconTextView;
import widget.ShieldView;
import widget.UCCustomButton;
import widget.UCIconTextButton;
import widget.UCSearchView;
import widget.UCTextInputLayout;

/**
 * The binding adapters of the app's plain views: visibility, texts, colours, clicks, lists and
 * the app's own widgets, each set from the bound value the way its name says. A colour is a
 * "#RRGGBB" string or a Loki colour key.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Applies the strip model to the lead card's chameleon view; a null model leaves it as is. */
    public static void bindChameleon(widget.chameleonview.ChameleonView view, ChameleonViewModel model) {
        if (model != null)
            view.bindStripData(model);
    }

    /** A cart row's pre-discount price, struck through, with its hint; gone without a discount. */
    public static void setDiscount(View view, boolean visible, String discount, String hint) {
        // The view must contain a discount_text view.
        TextView text = view.findViewById(R.id.discount_text);
        text.setVisibility(visible ? View.VISIBLE : View.GONE);
        // With a hint, the discount and hint are joined by a space: "499" and "MRP" give "499
        // MRP".
        text.setText(hint != null ? discount + " " + hint : discount);
        // The strike-through flag is added to the existing paint flags, never removed here.
        text.setPaintFlags(text.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /** Gone unless visible is true. */
    public static void setVisible(View view, Boolean visible) {
        // A null visible counts as false, so the view is GONE, not INVISIBLE.
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /** A row's selection state: index 1 is selected, 0 is not (its background selector shows which). */
    public static void setSelectedIndex(View view, int index) {
        // Any index other than 1, such as 2, counts as not selected.
        view.setSelected(index == 1);
    }

    /** visibility is one of View.VISIBLE, INVISIBLE and GONE. */
    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /** Shown only while value has text. */
    public static void showIfPresent(View view, String value) {
        view.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    }

    /** A button shows its progress while loading; any other view (a spinner) is shown only then. */
    public static void setLoading(View view, Boolean loading) {
        boolean isLoading = Boolean.TRUE.equals(loading);
        // UCCustomButton is tested first. A LokiLoadingButton is only disabled while loading, and
        // its visibility is left unchanged.
        if (view instanceof UCCustomButton) {
            ((UCCustomButton) view).setLoading(isLoading);
        } else if (view instanceof LokiLoadingButton) {
            view.setEnabled(!isLoading);
        } else {
            view.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
    }

    /** A test score's image: a tick for a passing level (above 0), else a cross. */
    public static void setScoreImage(ImageView view, int level) {
        // Level 0 or below shows the cross.
        view.setImageResource(level > 0 ? R.drawable.ic_tick : R.drawable.ic_error);
    }

    /** The text, or the view gone when there is none. */
    public static void setTextOrHide(TextView view, String text) {
        ActivityUtils.setTextOrHide(view, text);
    }

    /** Text with HTML markup (bold, colours, line breaks). */
    public static void setFormattedText(TextView view, String html) {
        // A null html clears the text.
        view.setText(html != null ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : null);
    }

    public static void setTitle(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
    }

    public static void setIconText(IconTextView view, String iconName) {
        view.setIconText(iconName);
    }

    /** An icon model's glyph in its colour; nothing without one. */
    public static void bindIconTextModel(IconTextView view, IconTextModel model) {
        if (model != null) {
            view.setIconText(model.getIcon());
            view.setIconTextColor(model.getIconColor());
        }
    }

    public static void setIconColor(IconTextView view, String color) {
        view.setIconTextColor(color);
    }

    /** A null or empty colour keeps the current one. */
    public static void setTextColor(TextView view, String color) {
        if (!TextUtils.isEmpty(color)) {
            view.setTextColor(parseColor(view, color));
        }
    }

    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    /** A lead's button from the server: its title as the text, in its colour when it has one. */
    public static void setButtonAction(UCCustomButton view, ButtonAction action) {
        if (action != null) {
            view.setButtonText(action.getTitle());
            setTextColor(view, action.getColor());
        }
    }

    /** "bold" or anything else for regular. */
    public static void setTextStyle(TextView view, String style) {
        // Keeps the current typeface family. The match is case-sensitive, so "Bold" gives regular.
        view.setTypeface(Typeface.create(view.getTypeface(), "bold".equals(style) ? Typeface.BOLD : Typeface.NORMAL));
    }

    public static void setStrikeThrough(TextView view, Boolean strikeThrough) {
        int flags = view.getPaintFlags();
        // All other paint flags are kept.
        view.setPaintFlags(Boolean.TRUE.equals(strikeThrough) ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static void setContentDescription(View view, String description) {
        view.setContentDescription(description);
    }

    /**
     * A server-styled text: gone without one; else its background colour, and on a text view its
     * text in its display colour.
     */
    public static void setTextDetail(View view, BackendControlTextviewDetail detail) {
        if (detail == null) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        // Without a background colour the earlier background stays, including on a reused row.
        if (!TextUtils.isEmpty(detail.getBackgroundColor())) {
            setBackgroundColor(view, detail.getBackgroundColor());
        }
        if (view instanceof TextView) {
            ((TextView) view).setText(detail.getDisplayText());
            setTextColor((TextView) view, detail.getDisplayColor());
        }
    }

    /** Fills a progress line to the given fraction (0 to 1) of its width, from the start edge. */
    public static void setProgress(View view, float progress) {
        // Pivot at x = 0, the view's left side. Progress is clamped: 0.35 gives 35% of the width,
        // 1.4 gives the full width, and -0.2 gives none.
        view.setPivotX(0f);
        view.setScaleX(Math.max(0f, Math.min(1f, progress)));
    }

    /** A null or empty colour keeps the current background. */
    public static void setBackgroundColor(View view, String color) {
        if (!TextUtils.isEmpty(color)) {
            setBackgroundColor(view, parseColor(view, color));
        }
    }

    /** Keeps a shaped background's shape and recolours it. */
    public static void setBackgroundColor(View view, int color) {
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }

    /** A 1dp border of the colour around the view's background. */
    public static void setStrokeColor(View view, String color) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        Drawable background = view.getBackground();
        // A background that is not a GradientDrawable is replaced by a plain shape carrying only
        // the stroke.
        GradientDrawable shape = background instanceof GradientDrawable ? (GradientDrawable) background.mutate() : new GradientDrawable();
        shape.setStroke(DimensionUtils.dpToPx(view.getContext(), 1), parseColor(view, color));
        view.setBackground(shape);
    }

    /** A background of the colour with corners of radiusInDp. */
    public static void setRoundedBackground(View view, String color, Integer radiusInDp) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        int parsed = parseColor(view, color);
        view.setBackground(new RoundedBackground(parsed, parsed, (float) DimensionUtils.toPx(view.getContext(), radiusInDp)));
    }

    /** drawableRes 0 clears the background. */
    public static void setBackground(View view, int drawableRes) {
        view.setBackgroundResource(drawableRes);
    }

    public static void setAlpha(View view, Float alpha) {
        // A null alpha gives full opacity.
        view.setAlpha(alpha != null ? alpha : 1f);
    }

    public static void setTintColor(ImageView view, String color) {
        if (TextUtils.isEmpty(color)) {
            view.clearColorFilter();
        } else {
            // SRC_ATOP keeps the image's transparent areas and recolours only what is drawn.
            view.setColorFilter(parseColor(view, color), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /** Loads the image at url, through Glide. */
    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }

    /** Shows the full-size photo, at the resolution the connection allows; no photo shows the placeholder. */
    public static void bindData(com.welbevia.reactnative.core.imageview.CachedImageView view, widget.models.image.PhotoEntity photo) {
        String url = com.welbevia.utilities.image.PhotoUtils.getPhotoUrl(view.getContext(), photo, com.welbevia.utilities.image.PhotoUtils.PictureSize.FULL);
        view.setUri(url == null ? "" : url);
    }

    /** Shows an ongoing lead card's model (item_lead_summary_new). */
    public static void setLeadCardModel(com.welbevia.provider.welbevia_android_provider.leads.leadCard.LeadCardView view, LeadCardViewDataModel model) {
        view.setDataModel(model);
    }

    /** A null action leaves the view without a click. */
    public static void setOnClick(View view, final Function0<Unit> onClick) {
        if (onClick == null) {
            // A null action removes the listener set before.
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.invoke();
            }
        });
    }

    public static void setOnNavigationClick(Toolbar toolbar, final Function0<Unit> onClick) {
        toolbar.setNavigationOnClickListener(onClick == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.invoke();
            }
        });
    }

    /** Enables or disables the view and, for a group (a footer, a radio group), its children. */
    public static void setEnabled(View view, Boolean enabled) {
        boolean isEnabled = Boolean.TRUE.equals(enabled);
        view.setEnabled(isEnabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Only direct children change; views nested deeper keep their state.
                group.getChildAt(i).setEnabled(isEnabled);
            }
        }
    }

    /** While touch is off the view takes no touches (a list that doesn't scroll). */
    public static void setTouchEnabled(View view, final boolean enabled) {
        // Returning true consumes every touch, so the view's own clicks and scrolls do not happen;
        // false passes touches through.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return !enabled;
            }
        });
    }

    public static void setMenuVisible(Toolbar toolbar, Boolean visible) {
        for (int i = 0; i < toolbar.getMenu().size(); i++) {
            // A null counts as false and hides every item. Items added to the menu later are not
            // touched.
            toolbar.getMenu().getItem(i).setVisible(Boolean.TRUE.equals(visible));
        }
    }

    /** The selected colour as background while selected, else the other one. */
    public static void setSelectedState(View view, boolean selected, String selectedColor, String unselectedColor) {
        setBackgroundColor(view, selected ? selectedColor : unselectedColor);
    }

    /**
     * A linear list (layoutManager null or layout_manager_linear) or a grid of spanCount columns
     * (layout_manager_grid), in orientation (orientation_vertical or orientation_horizontal).
     */
    public static void setLayoutManager(RecyclerView view, Integer layoutManager, int orientation, int spanCount) {
        // spanCount 0 or below becomes 1 column.
        if (layoutManager != null && layoutManager == view.getResources().getInteger(R.integer.layout_manager_grid)) {
            view.setLayoutManager(new GridLayoutManager(view.getContext(), Math.max(spanCount, 1), orientation, false));
        } else {
            view.setLayoutManager(new LinearLayoutManager(view.getContext(), orientation, false));
        }
    }

    /**
     * A list of item view models, each shown in the layout the view provider names for its class
     * and bound as that layout's viewModel. A null list shows nothing.
     */
    public static void setItems(RecyclerView view, List<? extends ClosableViewModel> items, ViewProvider2 viewProvider) {
        RecyclerView.Adapter<?> current = view.getAdapter();
        RecyclerViewAdapter adapter;
        // The adapter is reused only when the view provider is the same instance; otherwise a new
        // adapter replaces the old one.
        if (current instanceof RecyclerViewAdapter && ((RecyclerViewAdapter) current).viewProvider == viewProvider) {
            adapter = (RecyclerViewAdapter) current;
        } else {
            adapter = new RecyclerViewAdapter(null, viewProvider);
            view.setAdapter(adapter);
        }
        adapter.updateData(items);
    }

    /** One loaded page for a paginated list; null (nothing loaded yet) changes nothing. */
    public static void setPageState(android.extensions.UCPaginatedList list, PageState pageState) {
        if (pageState == null || pageState.getItems() == null) {
            return;
        }
        // The last argument is true when there are no more pages to load.
        list.updateItems(new ArrayList<Object>(pageState.getItems()), pageState.isLoadMore(), pageState.isReset(), !pageState.hasMore());
    }

    /**
     * A paginated list whose pages the processor fetches (setSelectedIndex with the page number)
     * and reshapes (transform); it starts loading page 0 at once.
     */
    public static void setupList(android.extensions.UCPaginatedList list, ObjectListProcessor processor, ViewProvider2 viewProvider, String emptyStateMsg) {
        // Without a processor or a view provider the list is neither built nor loaded.
        if (processor == null || viewProvider == null) {
            return;
        }
        list.setItemFactory(new ViewProviderItemFactory(viewProvider)).withProcessor(processor).setEmptyStateText(emptyStateMsg).build();
        list.loadFirstPage();
    }

    /** A paginated list fed by its own data source (asked for each page); it starts loading page 0 at once. */
    public static void setupList(android.extensions.UCPaginatedList list, android.extensions.IUCPaginatedDatasource dataSource, ViewProvider2 viewProvider, String emptyStateMsg) {
        if (dataSource == null || viewProvider == null) {
            return;
        }
        list.setItemFactory(new ViewProviderItemFactory(viewProvider)).setDataSource(dataSource).setEmptyStateText(emptyStateMsg).build();
        list.loadFirstPage();
    }

    public static void setOnCheckChanged(CompoundButton view, final Function1<Boolean, Unit> onChange) {
        view.setOnCheckedChangeListener(onChange == null ? null : new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onChange.invoke(isChecked);
            }
        });
    }

    /** The listener hears the new state and whether the user's tap changed it. */
    public static void setCheckedChangeListener(CompoundButton view, final Function2<Boolean, Boolean, Unit> onChange) {
        view.setOnCheckedChangeListener(onChange == null ? null : new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed is true only while the user's finger is on the button, so a setChecked
                // from code reports false.
                onChange.invoke(isChecked, buttonView.isPressed());
            }
        });
    }

    public static void setCheckBoxDrawable(CompoundButton view, int drawableRes) {
        view.setButtonDrawable(drawableRes);
    }

    /** One radio button per option, its id the option's position. */
    public static void setItems(RadioGroup group, List<SingleChoiceVm> options) {
        // Rebinding rebuilds every button, so any earlier check is lost.
        group.removeAllViews();
        if (options == null) {
            return;
        }
        for (int i = 0; i < options.size(); i++) {
            RadioButton button = new RadioButton(group.getContext());
            // Ids run 0 to size - 1, in list order, so the checked id is the option's index.
            button.setId(i);
            button.setText(options.get(i).getAnswerOptionModel().getText());
            group.addView(button);
        }
    }

    /** The listener hears the id of the checked button. */
    public static void setOnCheckedChangeListener(RadioGroup group, final Function1<Integer, Unit> onChange) {
        group.setOnCheckedChangeListener(onChange == null ? null : new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                onChange.invoke(checkedId);
            }
        });
    }

    /** Shows the field's hint, and its text when the field does not already hold it. */
    public static void setInputData(TextView view, TextInputDataModel input) {
        if (input == null) {
            return;
        }
        view.setHint(input.getHint());
        // setText is skipped when the text already matches, which keeps the cursor in place and
        // fires no text watchers; this keeps a two-way bound field from looping.
        if (input.getText() != null && !input.getText().equals(view.getText().toString())) {
            view.setText(input.getText());
        }
    }

    /**
     * Weak keys, so an entry does not keep a view alive. Each adapter has its own map, so
     * setTextWatcher and setOnTextChange each replace only the watcher they added.
     */
    private static final java.util.Map<TextView, java.lang.ref.WeakReference<TextWatcher>> BOUND_WATCHERS = new java.util.WeakHashMap<>();
    private static final java.util.Map<TextView, java.lang.ref.WeakReference<TextWatcher>> BOUND_TEXT_CHANGES = new java.util.WeakHashMap<>();

    /** Swaps the watcher this adapter last added to the view for the given one (none when null). */
    private static void replaceWatcher(java.util.Map<TextView, java.lang.ref.WeakReference<TextWatcher>> bound, TextView view, TextWatcher watcher) {
        java.lang.ref.WeakReference<TextWatcher> old = bound.remove(view);
        TextWatcher previous = old != null ? old.get() : null;
        if (previous != null) {
            view.removeTextChangedListener(previous);
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
            bound.put(view, new java.lang.ref.WeakReference<>(watcher));
        }
    }

    public static void setTextWatcher(TextView view, TextWatcher watcher) {
        replaceWatcher(BOUND_WATCHERS, view, watcher);
    }

    /** Called after each change of the text. */
    public static void setOnTextChange(TextView view, final Function0<Unit> onChange) {
        if (onChange == null) {
            replaceWatcher(BOUND_TEXT_CHANGES, view, null);
            return;
        }
        replaceWatcher(BOUND_TEXT_CHANGES, view, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This also fires for text set from code, including by setInputData.
                onChange.invoke();
            }
        });
    }

    /** The action hears whether the keyboard's done key was pressed and the text; it tells whether it handled it. */
    public static void setOnEditorAction(TextView view, final Function2<Boolean, String, Boolean> onAction) {
        view.setOnEditorActionListener(onAction == null ? null : new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any action other than done (next, search, the enter key) arrives as false. A
                // null result counts as not handled.
                return Boolean.TRUE.equals(onAction.invoke(actionId == EditorInfo.IME_ACTION_DONE, v.getText().toString()));
            }
        });
    }

    public static void setOnFocusChange(View view, final Function1<Boolean, Unit> onChange) {
        view.setOnFocusChangeListener(onChange == null ? null : new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onChange.invoke(hasFocus);
            }
        });
    }

    public static void setColumnCount(GridLayout view, int count) {
        view.setColumnCount(count);
    }

    public static void setRowCount(GridLayout view, int count) {
        view.setRowCount(count);
    }

    /** A minion's lead counts (item_minion), one label and value cell (item_minion_nested_child) each. */
    public static void setAlbumItems(GridLayout view, List<SummaryModel> items) {
        view.removeAllViews();
        if (items == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        for (SummaryModel item : items) {
            // Inflated without attaching to the grid, then added once its bindings have run, so
            // the cell holds its values before its first layout.
            SummaryBinding2 cell = DataBindingUtil.inflate(inflater, R.layout.item_minion_nested_child, view, false);
            cell.setSummaryModel(item);
            cell.executePendingBindings();
            view.addView(cell.getRoot());
        }
    }

    public static void setCurrentPage(ViewPager2 pager, int page) {
        pager.setCurrentItem(page);
    }

    /** The help pager's icon: its selected look while the state is true. */
    public static void setImageState(ImageView view, Boolean state) {
        view.setSelected(Boolean.TRUE.equals(state));
    }

    /** An icon-text button's look, one of UCIconTextButton's VIEW_STATE_ values. */
    public static void setViewState(View view, int viewState) {
        // Views other than UCIconTextButton are left as they are.
        if (view instanceof UCIconTextButton) {
            ((UCIconTextButton) view).setViewState(viewState);
        }
    }

    /** What an icon-text button is doing, one of UCIconTextButton's STATE_ values. */
    public static void setButtonState(UCIconTextButton view, int buttonState) {
        view.setButtonState(buttonState);
    }

    /** A tile that holds something (a count above 0) shows activated, as a selected tile does. */
    public static void bindCount(View view, int count) {
        // A count of 0 or below is not activated.
        view.setActivated(count > 0);
    }

    /** A bar graph entry's indicator shows the text its state chose. */
    public static void bindIndicator(View view, String text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /**
     * The carousel's cards in the ViewPager held by the container, one page a card; a tap on a card
     * goes to onCardClick. Without cards the container is gone.
     */
    public static void setPagerData(View container, CarouselModel model, Function1<CarouselCardModel, Unit> onCardClick) {
        ArrayList<CarouselCardModel> cards = model != null ? model.getPagerItems() : null;
        // A null onCardClick also hides the container, even when there are cards.
        if (cards == null || cards.isEmpty() || onCardClick == null) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        // The container must hold a view with id viewPager that is an androidx ViewPager, not a
        // ViewPager2.
        androidx.viewpager.widget.ViewPager pager = container.findViewById(R.id.viewPager);
        pager.setAdapter(new LokiCarouselViewPagerAdapter(container.getContext(), cards, onCardClick));
    }

    public static void setSearchProgress(UCSearchView view, boolean inProgress) {
        if (inProgress) {
            view.showProgress();
        } else {
            view.hideProgress();
        }
    }

    /** The query hint of the search bar. */
    public static void setTitleText(UCSearchView view, String title) {
        view.setTextQueryHint(title);
    }

    public static void setEventHandler(UCSearchView view, UCSearchView.EventHandler eventHandler) {
        view.setEventHandler(eventHandler);
    }

    public static void setCount(AddToCartView view, int count) {
        view.setCount(count);
    }

    public static void setListener(AddToCartView view, AddToCartView.IAddToCart listener) {
        view.setListener(listener);
    }

    public static void bindShieldColor(ShieldView view, String color) {
        view.setShieldColor(color);
    }

    private static int parseColor(View view, String color) {
        // A "#" value goes to Color.parseColor, which takes #RRGGBB or #AARRGGBB and throws on
        // anything else; every other value is looked up as a Loki colour key.
        return color.startsWith("#") ? Color.parseColor(color) : LokiColorMapping.getColor(view.getContext(), color);
    }

    /** One text row per lead action, named by the action; a tap hands that action to onClick. */
    public static void bindActions(android.widget.LinearLayout container, List<com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction> actions, final Function1<com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction, Unit> onClick) {
        container.removeAllViews();
        if (actions == null) {
            return;
        }
        for (final com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction action : actions) {
            TextView row = new TextView(container.getContext());
            row.setText(action.name);
            if (onClick != null) {
                row.setOnClickListener(v -> onClick.invoke(action));
            }
            container.addView(row);
        }
    }

    /** A lead card's action buttons, one text row each named by its title; a tap runs the action. */
    public static void setCardActions(android.widget.LinearLayout container, List<CardActionVm> actions) {
        container.removeAllViews();
        // An empty or null list hides the container.
        container.setVisibility(actions == null || actions.isEmpty() ? View.GONE : View.VISIBLE);
        if (actions == null) {
            return;
        }
        for (final CardActionVm action : actions) {
            TextView row = new TextView(container.getContext());
            row.setText(action.getCardAction().getTitle());
            row.setOnClickListener(v -> action.getAction().invoke());
            container.addView(row);
        }
    }

    /**
     * A heading: gone without one; else its text, with "{time}" as the time since its time, in its
     * display colour.
     */
    public static void setHeadingWithIcon(TextView view, models.HeadingWithIconDetail heading) {
        if (heading == null) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setText(models.HeadingWithIconDetail.replaceTimePlaceholder(heading.getDisplayText(), heading));
        setTextColor(view, heading.getDisplayColor());
    }

    /**
     * A head section's widgets, one row each in the container (see setWidgetModel); a tap on a
     * head button hands its action to onAction. A null model empties the container.
     */
    public static void bindHeadDetail(android.widget.LinearLayout container, com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.HeadDetailModel headDetail, Function1<HeadActionEvent, Unit> onAction) {
        container.removeAllViews();
        if (headDetail == null || headDetail.getWidgets() == null) {
            return;
        }
        for (com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.HeadDetailWidgetModel widget : headDetail.getWidgets()) {
            addHeadWidget(container, widget, onAction);
        }
    }

    /** The one head widget a nav bar keeps under its toolbar; none empties the layout. */
    public static void setWidgetModel(android.widget.LinearLayout layout, com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.HeadDetailWidgetModel widget) {
        layout.removeAllViews();
        if (widget != null) {
            addHeadWidget(layout, widget, null);
        }
    }

    /** Inflates the layout the widget's type names and binds its data; an unknown type adds nothing. */
    private static void addHeadWidget(android.widget.LinearLayout container, com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.HeadDetailWidgetModel widget, final Function1<HeadActionEvent, Unit> onAction) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // fromJson can yield null, which is why the button model is checked before clicks are
        // wired.
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // A null type counts as unknown, and nothing is added.
        String type = widget.getType() != null ? widget.getType() : "";
        ViewDataBinding row;
        switch (type) {
            case "name_head_detail_view":
                NameHeadDetailViewBinding name = DataBindingUtil.inflate(inflater, R.layout.name_head_detail_view, container, false);
                name.setViewModel(gson.fromJson(widget.getData(), NameHeadWidget.class));
                row = name;
                break;
            case "head_detail_info_view":
                HeadDetailInfoViewBinding info = DataBindingUtil.inflate(inflater, R.layout.head_detail_info_view, container, false);
                info.setTextModel(gson.fromJson(widget.getData(), HeadDetailInfoWidget.class));
                row = info;
                break;
            case "button_widget_view":
                ButtonWidgetViewBinding2 buttons = DataBindingUtil.inflate(inflater, R.layout.button_widget_view, container, false);
                final ButtonViewWidget model = gson.fromJson(widget.getData(), ButtonViewWidget.class);
                buttons.setItemModel(model);
                if (onAction != null && model != null) {
                    // Clicks are wired only with both an action and a model; setWidgetModel passes
                    // no action, so its buttons take no taps.
                    buttons.leftItem.setOnClickListener(v -> onAction.invoke(model.getLeft()));
                    buttons.rightItem.setOnClickListener(v -> onAction.invoke(model.getRight()));
                }
                row = buttons;
                break;
            default:
                // Returns before addView, so an unknown type leaves no empty row.
                return;
        }
        row.executePendingBindings();
        container.addView(row.getRoot());
    }

    /** The capacity widget's dates and resolution cards, with what a tap on each hands on. */
    public static void setCapacityWidgetData(com.welbevia.provider.welbevia_android_provider.leads.capacitywidget.CapacityWidgetView view, com.welbevia.provider.welbevia_android_provider.leads.capacitywidget.CapacityWidgetDataModel model, Function1<Object, Unit> dateClick, Function1<Object, Unit> resolutionClick) {
        view.setData(model, dateClick, resolutionClick);
    }

    /**
     * The capacity widget's dates into its calendar container and its resolutions into the
     * resolutions container (both inside the layout): a tap on a date or a resolution hands it to
     * its listener. A null model empties both.
     */
    public static void setResolutionData(android.widget.LinearLayout layout, ResolutionInfo model, final Function1<CapacityDate, Unit> dateClick, final Function1<ResolutionItem, Unit> resolutionClick) {
        ViewGroup calendar = layout.findViewById(R.id.container_calendar);
        ViewGroup resolutions = layout.findViewById(R.id.container_resolutions);
        // Both containers are cleared before the null check, so a null model leaves them empty.
        calendar.removeAllViews();
        resolutions.removeAllViews();
        if (model == null) {
            return;
        }
        if (model.getDates() != null) {
            for (final CapacityDate date : model.getDates()) {
                TextView day = new TextView(layout.getContext());
                // Day above date, for example "Mon\n12"; a missing part is blank.
                day.setText(TextUtils.join("\n", new String[]{date.getDay() != null ? date.getDay() : "", date.getDate() != null ? date.getDate() : ""}));
                if (dateClick != null) {
                    day.setOnClickListener(v -> dateClick.invoke(date));
                }
                calendar.addView(day);
            }
        }
        if (model.getResolutions() != null) {
            for (final ResolutionItem resolution : model.getResolutions()) {
                TextView row = new TextView(layout.getContext());
                row.setText(resolution.getTitle());
                if (resolutionClick != null) {
                    row.setOnClickListener(v -> resolutionClick.invoke(resolution));
                }
                resolutions.addView(row);
            }
        }
    }

    /** One item_left_middle_right row per information line, bound to its view model; a null list empties the layout. */
    public static void setItemsList(widget.CollapseableLinearLayout layout, List<LeftMiddleRightVm> items) {
        layout.removeAllViews();
        if (items == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(layout.getContext());
        for (LeftMiddleRightVm item : items) {
            ItemLeftMiddleRightBinding row = DataBindingUtil.inflate(inflater, R.layout.item_left_middle_right, layout, false);
            row.setModel(item);
            row.executePendingBindings();
            layout.addView(row.getRoot());
        }
    }

    /** The refund item's photo: its local uri when it has one, else its uploaded url; none clears the view. */
    public static void bindImage(ImageView view, jalneLia.model.ImageModel imageModel) {
        if (imageModel == null) {
            view.setImageDrawable(null);
        } else if (imageModel.getUri() != null) {
            // A local uri takes precedence over the url.
            view.setImageURI(imageModel.getUri());
        } else {
            Glide.with(view).load(imageModel.getUrl()).into(view);
        }
    }
    /** The input tells listener of every change of its text. */
    public static void setInputListener(UCTextInputLayout view, UCTextInputLayout.IUCTextInputLayout listener) {
        view.setTextListener(listener);
    }

    /** The check the input runs on its text: it gives the error to show, "" when the text passes. */
    public static void setValidation(UCTextInputLayout view, Function1<UCTextInputLayout, String> validation) {
        // A null validation keeps the check set before.
        if (validation != null) {
            view.setValidation(validation);
        }
    }

    /** When validate is true the input shows its check's result now, without taking focus. */
    public static void setValidate(UCTextInputLayout view, Boolean validate) {
        if (Boolean.TRUE.equals(validate)) {
            view.validateWithoutFocus();
        }
    }

    /**
     * A date input: its text is never typed; while enabled, a tap opens a date picker and the
     * picked day (epoch seconds, as the field stores it) becomes the value. The shown text is the
     * formatted date, so it is not handed back to the value as typed text would be.
     */
    public static void bindText(UCTextInputLayout view, androidx.lifecycle.MutableLiveData<String> value, boolean enabled) {
        // Typing is off and the text listener removed, so the formatted date shown is never
        // written back into value.
        view.setTextEnabled(false);
        view.setTextListener(null);
        if (!enabled || value == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(v -> {
            final java.util.Calendar calendar = java.util.Calendar.getInstance();
            // A value that does not read as a positive number opens the picker on today.
            long seconds = Utils.INSTANCE.getLong(value.getValue());
            if (seconds > 0) {
                // The value is held in seconds and Calendar works in milliseconds: 86400 becomes
                // 86400000.
                calendar.setTimeInMillis(seconds * 1000);
            }
            new android.app.DatePickerDialog(v.getContext(), (picker, year, month, day) -> {
                // Calendar.set keeps the old MILLISECOND field; dividing by 1000 drops it, so the
                // stored value is the picked day's local midnight in whole seconds.
                calendar.set(year, month, day, 0, 0, 0);
                value.setValue(String.valueOf(calendar.getTimeInMillis() / 1000));
            }, calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH),
                    calendar.get(java.util.Calendar.DAY_OF_MONTH)).show();
        });
    }

    /** A product card of the alternate-product sheet: the product, its chosen quantity and the counter's callback. */
    public static void bindProductDetailCard(com.welbevia.provider.welbevia_android_provider.storefrontUI.product.ProductDetailCard card, ProductItem productItem, Double quantity, ILokiCounterStateButtonCallback callback) {
        if (productItem != null) {
            // Quantity is truncated, so 2.7 gives 2 and null gives 0. The callback is set even
            // without a product.
            card.bindProduct(productItem, quantity == null ? 0L : quantity.longValue());
        }
        card.setCounterButtonCallback(callback);
    }

    /** One radio button per option, in order; checking one calls onChange with it. */
    public static void setRadioOptions(RadioGroup group, final Function2<CompoundButton, Boolean, Unit> onChange, List<String> options) {
        group.removeAllViews();
        if (options == null) {
            return;
        }
        for (String option : options) {
            RadioButton button = new RadioButton(group.getContext());
            button.setText(option);
            if (onChange != null) {
                // In a group, a change fires twice: once for the button unchecked (false) and once
                // for the one checked (true).
                button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        onChange.invoke(buttonView, isChecked);
                    }
                });
            }
            group.addView(button);
        }
    }
}
