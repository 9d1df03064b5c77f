/*
 * Turns a list of DialogItem records into the mixed rows of a RecyclerView dialog: text, rating,
 * image, video, buttons, questions, dividers, slabs, a language switch and ordered lists. The
 * static viewTypeOf maps each item's type and style strings to a two-digit view-type number.
 * onCreateViewHolder picks a layout and holder class for that number, and onBindViewHolder sends
 * the item through bind, bindBackground or bindText. The holders are inner classes that share the
 * adapter's item list, which sets their padding, and the adapter's DialogListener, which gets
 * clicks, input changes and media-load failures. Question rows write the user's answers straight
 * back into the DialogOption objects of the bound item.
 */
package com.example;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The same view-type number from viewTypeOf drives three switches: viewTypeOf itself,
 * onCreateViewHolder and onBindViewHolder. A new row kind must be added to all three, or it gets
 * no holder or is never bound.
 */
public class DynamicDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Every user-facing event from any row goes to this one listener. Inner holders reach it through
   * the outer instance.
   */
  private final DialogListener listener;
  /**
   * Holds the list passed to the constructor by reference, not a copy, so setItems changes the
   * caller's list in place. DialogItemHolder.bind also reads its size to find the last row.
   */
  private final List<DialogItem> items;

  /**
   * Callbacks the rows fire; each note below says which rows in this adapter call it.
   */
  public interface DialogListener {
    /**
     * Called only with true here. Question rows call it when their text input becomes empty, or
     * when unchecking leaves no checkbox checked.
     */
    void onInputChanged(String id, Boolean error);

    /**
     * Called with the bound item when a plain, focus or after_freeze button is tapped. A pair row
     * passes the first or second child item instead.
     */
    void onItemClick(DialogItem item);

    /**
     * Called when a fill video, a thumbnail video or a list thumbnail is tapped. The metadata
     * carries the item's content string as its data.
     */
    void onAction(CampaignMetaData meta);

    /**
     * Called when a text input becomes non-empty, a checkbox is checked, or the checked radio
     * button of a single-choice question changes.
     */
    void onValueChanged(String id);

    /**
     * Called with the item id when an image or video thumbnail load reports failure. List-entry
     * thumbnails register no listener and never call it.
     */
    void onMediaFailed(String id);

    /**
     * Fired only by the change_language row's button.
     */
    void onChangeLanguage();
  }

  public DynamicDialogAdapter(DialogListener listener, List<DialogItem> items) {
    this.listener = listener;
    this.items = items;
  }

  /**
   * Clears and refills the held list, then rebinds every row with notifyDataSetChanged, because no
   * finer change events are computed.
   */
  public void setItems(List<DialogItem> items) {
    this.items.clear();
    this.items.addAll(items);

    notifyDataSetChanged();
  }

  @Override
  public int getItemViewType(int position) {
    // The number returned here reaches onCreateViewHolder as viewType and comes back through
    // holder.getItemViewType() in onBindViewHolder.
    return viewTypeOf(items.get(position));
  }

  // View types: 2 rating, 7-10 divider/slab/language/list, 1x text, 3x image,
  // 4x video, 5x button, 6x question, 0 undefined.
  static int viewTypeOf(DialogItem item) {
    // A null item maps to type 0, which onCreateViewHolder has no layout for.
    if (item == null) {
      return 0;
    }

    int itemType = 0;
    String style;
    // The type must be non-null, because a switch on a null String throws NullPointerException.
    switch (item.getType()) {
      case "text":
        // A missing style is treated the same as the named default. For text, both null and
        // "normal" give 13.
        if (item.getStyle() == null) {
          itemType = 13;
          break;
        }

        style = item.getStyle();
        // An unrecognized text style also falls back to 13, so any text item gets a row.
        switch (style) {
          case "large":
            itemType = 11;
            break;
          case "heading":
            itemType = 12;
            break;
          case "normal":
            itemType = 13;
            break;
          case "heading_description":
            itemType = 15;
            break;
          case "description_heading":
            itemType = 16;
            break;
          default:
            itemType = 13;
            break;
        }

        break;
      // Rating has no style variants; every rating item is type 2.
      case "rating":
        itemType = 2;
        break;
      case "image":
        if (item.getStyle() == null) {
          itemType = 31;
          break;
        }

        style = item.getStyle();

        switch (style) {
          case "fix":
            itemType = 32;
            break;
          case "fill":
            itemType = 31;
            break;
          case "free":
            itemType = 33;
            break;
          default:
            itemType = 31;
            break;
        }

        break;
      case "video":
        if (item.getStyle() == null) {
          itemType = 41;
          break;
        }

        style = item.getStyle();

        switch (style) {
          case "thumbnail":
            itemType = 42;
            break;
          case "no_padding":
            itemType = 43;
            break;
          case "fill":
            itemType = 41;
            break;
          default:
            itemType = 41;
            break;
        }

        break;
      // All three question styles share QuestionHolder. The style is read again in addInputs to
      // choose text field, radio group or checkboxes.
      case "question":
        if (item.getStyle() == null) {
          itemType = 61;
          break;
        }

        style = item.getStyle();

        switch (style) {
          case "input":
            itemType = 61;
            break;
          case "single":
            itemType = 62;
            break;
          case "multi":
            itemType = 63;
            break;
          default:
            itemType = 61;
            break;
        }

        break;
      case "button":
        if (item.getStyle() == null) {
          itemType = 51;
          break;
        }

        style = item.getStyle();

        // For example, type "button" with style "pair" gives 53 and a ButtonPairHolder. "freeze"
        // gives 55 and a grey button that has no click handler.
        switch (style) {
          case "normal":
            itemType = 51;
            break;
          case "freeze":
            itemType = 55;
            break;
          case "input_freeze":
            itemType = 56;
            break;
          case "after_freeze":
            itemType = 57;
            break;
          case "pair":
            itemType = 53;
            break;
          case "focus":
            itemType = 52;
            break;
          default:
            itemType = 51;
            break;
        }
        break;
      // The slab, divider, change_language and list types ignore style and each map to a fixed
      // number.
      case "slab":
        itemType = 8;
        break;
      case "divider":
        itemType = 7;
        break;
      case "change_language":
        itemType = 9;
        break;
      case "list":
        itemType = 10;
        break;
      // An unknown type string yields 0, the same as a null item.
      default:
        itemType = 0;
        break;
    }
    return itemType;
  }

  @Override
  public int getItemCount() {
    // Guards against a null list passed to the constructor.
    if (items == null) {
      return 0;
    }

    return items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Every row is inflated with attachToRoot false, because RecyclerView attaches the view
    // itself.
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view;
    switch (viewType) {
      case 51:
        view = inflater.inflate(DialogRes.layout.dynamic_dialog_item_button, parent, false);
        return new ButtonHolder(view);
      // Focus (52) and after_freeze (57) share one holder; their look comes from
      // FocusButtonHolder.bind, not from a separate layout.
      case 52:
      case 57:
        view = inflater.inflate(DialogRes.layout.dynamic_dialog_item_button, parent, false);
        return new FocusButtonHolder(view);
      case 53:
        view = inflater.inflate(DialogRes.layout.dynamic_dialog_item_button_pair, parent, false);
        return new ButtonPairHolder(view);
      // Freeze (55) and input_freeze (56) share the plain button layout, restyled grey in
      // GreyButtonHolder.bind.
      case 55:
      case 56:
        view = inflater.inflate(DialogRes.layout.dynamic_dialog_item_button, parent, false);
        return new GreyButtonHolder(view);
      // All three question styles use one layout; its container is filled at bind time.
      case 61:
      case 62:
      case 63:
        view = inflater.inflate(DialogRes.layout.dynamic_dialog_item_question, parent, false);
        return new QuestionHolder(view);
      // Thumbnail (42) and no_padding (43) use the same holder class with two different layouts.
      case 42:
        view = inflater.inflate(DialogRes.layout.dynamic_dialog_item_video_thumbnail, parent, false);
        return new VideoThumbnailHolder(view);
      case 43:
        view = inflater.inflate(DialogRes.layout.dynamic_dialog_item_video_thumbnail_rev, parent, false);
        return new VideoThumbnailHolder(view);
      case 41:
        view = inflater.inflate(DialogRes.layout.dynamic_dialog_item_video_fill, parent, false);
        return new VideoFillHolder(view);
      // The three image styles differ only in the layout inflated; ImageHolder is the same for
      // each.
      case 33:
        view = inflater.inflate(DialogRes.layout.dynamic_dialog_item_image_free, parent, false);
        return new ImageHolder(view);
      case 31:
        view = inflater.inflate(DialogRes.layout.dynamic_dialog_item_image_fill, parent, false);
        return new ImageHolder(view);
      case 32:
        view = inflater.inflate(DialogRes.layout.dynamic_dialog_item_image_fix, parent, false);
        return new ImageHolder(view);
      case 2:
        view = inflater.inflate(DialogRes.layout.dynamic_dialog_item_rating, parent, false);
        return new RatingHolder(view);
      // Types 11, 12 and 13 share TextHolder. bindText picks the default color from the view type
      // passed in.
      case 13:
        view = inflater.inflate(DialogRes.layout.dynamic_dialog_item_text_normal, parent, false);
        return new TextHolder(view);
      case 12:
        view = inflater.inflate(DialogRes.layout.dynamic_dialog_item_text_heading, parent, false);
        return new TextHolder(view);
      case 11:
        view = inflater.inflate(DialogRes.layout.dynamic_dialog_item_text_large, parent, false);
        return new TextHolder(view);
      case 15:
        view =
            inflater.inflate(DialogRes.layout.dynamic_dialog_item_text_heading_description, parent, false);
        return new TextHeadingDescriptionHolder(view);
      case 16:
        view =
            inflater.inflate(
                DialogRes.layout.dynamic_dialog_item_text_description_heading, parent, false);
        return new TextHeadingDescriptionHolder(view);
      // The list row holds its own child views, built at bind time from item.getItems().
      case 10:
        view = inflater.inflate(DialogRes.layout.dynamic_dialog_item_list_ordered, parent, false);
        return new OrderedListHolder(view);
      case 8:
        view = inflater.inflate(DialogRes.layout.dynamic_dialog_item_slab, parent, false);
        return new SlabHolder(view);
      case 7:
        view = inflater.inflate(DialogRes.layout.dynamic_dialog_item_divider, parent, false);
        return new DividerHolder(view);
      case 9:
        view = inflater.inflate(DialogRes.layout.dynamic_dialog_item_change_language, parent, false);
        return new ChangeLanguageHolder(view);
    }

    // Reached for view type 0 or any number not listed above.
    return null;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The item is read by adapter position, while the branch is chosen by the holder's own view
    // type.
    DialogItem item = items.get(position);
    // This switch decides whether a row gets the position-based padding from bind, or only the
    // background from bindBackground.
    switch (holder.getItemViewType()) {
      case 51:
      case 52:
      case 53:
      case 55:
      case 56:
      case 57:
      case 61:
      case 62:
      case 63:
        ((DialogItemHolder) holder).bind(item, position);
        break;
      case 42:
        ((DialogItemHolder) holder).bind(item, position);
        break;
      // Fill video (41), no-padding thumbnail video (43), images and slab get only bindBackground,
      // so they keep their layout padding whatever their position. Their overrides of
      // bindBackground load media.
      case 41:
      case 43:
      case 31:
      case 32:
      case 33:
      case 8:
        ((DialogItemHolder) holder).bindBackground(item);
        break;
      // Text rows use bindText, which needs the view type to choose a default text color.
      case 11:
      case 12:
      case 13:
        ((TextHolder) holder).bindText(item, position, holder.getItemViewType());
        break;
      // The remaining types bind like buttons, through their bind override.
      case 2:
      case 15:
      case 16:
      case 10:
      case 7:
      case 9:
        ((DialogItemHolder) holder).bind(item, position);
        break;
    }
  }

  /**
   * Base of every holder. bindBackground sets the row color, and bind adds it plus the top and
   * bottom spacing that depends on the row's position. Subclasses override one or both, and the
   * adapter picks which to call per view type.
   */
  class DialogItemHolder extends RecyclerView.ViewHolder {

    /**
     * Kept as its own field, but it is the same view as itemView.
     */
    private View rootView;

    DialogItemHolder(View itemView) {
      super(itemView);
      rootView = itemView;
    }

    /**
     * Subclasses that load media override this, so bind and onBindViewHolder both reach their
     * loading code.
     */
    void bindBackground(DialogItem item) {
      // An empty or null color falls back to the transparent color resource, so a recycled row
      // does not keep the previous item's color.
      if (TextUtils.isEmpty(item.getBackgroundColor())) {
        rootView.setBackgroundColor(
            ViewUtils.getColor(
                rootView,
                DialogRes.color.dynamic_dialog_transparent));
      } else {
        // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on text it cannot parse.
        rootView.setBackgroundColor(Color.parseColor(item.getBackgroundColor()));
      }
    }

    /**
     * Calls bindBackground first. That call dispatches to the subclass override, so media holders
     * load here too.
     */
    void bind(DialogItem item, int position) {
      bindBackground(item);

      Resources res = itemView.getResources();
      // Only the first row gets top padding. With three items, position 0 gets the top dimension
      // and positions 1 and 2 get 0.
      int itemPaddingTop =
          position == 0
              ? (int) res.getDimension(DialogRes.dimen.dialog_dynamic_padding_top)
              : 0;
      // Every row except the last gets bottom padding. With three items, positions 0 and 1 get the
      // bottom dimension and position 2 gets 0.
      int itemPaddingBottom =
          position == items.size() - 1
              ? 0
              : (int) res.getDimension(DialogRes.dimen.dialog_dynamic_padding_bottom);

      // Left and right padding are kept as inflated; only top and bottom change per position.
      itemView.setPadding(
          itemView.getPaddingLeft(),
          itemPaddingTop,
          itemView.getPaddingRight(),
          itemPaddingBottom);
    }
  }

  /**
   * Serves view types 11, 12 and 13, which differ only in layout and default color.
   */
  class TextHolder extends DialogItemHolder {

    private TextView text;

    TextHolder(View itemView) {
      super(itemView);
      text = itemView.findViewById(DialogRes.id.text);
    }

    /**
     * Runs the base bind first for background and position padding, then styles and fills the
     * text.
     */
    void bindText(DialogItem item, int position, int viewType) {
      super.bind(item, position);

      // Without an explicit color, the view type selects the matching color resource. Any other
      // type passed here leaves the color unchanged.
      if (TextUtils.isEmpty(item.getTextColor())) {
        switch (viewType) {
          case 13:
            ViewUtils.applyTextColor(
                text,
                DialogRes.color.dynamic_dialog_text_normal);
            break;
          case 12:
            ViewUtils.applyTextColor(
                text,
                DialogRes.color.dynamic_dialog_text_heading);
            break;
          case 11:
            ViewUtils.applyTextColor(
                text,
                DialogRes.color.dynamic_dialog_text_large);
            break;
        }
      } else {
        text.setTextColor(Color.parseColor(item.getTextColor()));
      }

      // Only "center", "left" and "right" are handled. An empty or other value keeps the gravity
      // the view already has.
      if (!TextUtils.isEmpty(item.getAlignment())) {
        switch (item.getAlignment()) {
          case "center":
            text.setGravity(Gravity.CENTER);
            break;
          case "left":
            text.setGravity(Gravity.START);
            break;
          case "right":
            text.setGravity(Gravity.END);
            break;
        }
      }

      // The content is set as plain text here, unlike VideoThumbnailHolder, which parses its
      // description as HTML.
      text.setText(item.getContent());
    }
  }

  /**
   * Serves both orders (15 and 16); the layout decides which TextView comes first, so the binding
   * is identical.
   */
  class TextHeadingDescriptionHolder extends DialogItemHolder {

    private TextView heading;
    private TextView description;

    TextHeadingDescriptionHolder(View itemView) {
      super(itemView);
      heading = itemView.findViewById(DialogRes.id.text_heading);
      description = itemView.findViewById(DialogRes.id.text_description);
    }

    /**
     * One item fills two views: content becomes the heading and description the body text.
     */
    @Override
    void bind(DialogItem item, int position) {
      super.bind(item, position);

      // A single item color applies to both views. Without one, heading and body get different
      // default colors.
      if (TextUtils.isEmpty(item.getTextColor())) {
        ViewUtils.applyTextColor(heading, DialogRes.color.dynamic_dialog_text_heading);
        ViewUtils.applyTextColor(description, DialogRes.color.dynamic_dialog_text_normal);
      } else {
        heading.setTextColor(Color.parseColor(item.getTextColor()));
        description.setTextColor(Color.parseColor(item.getTextColor()));
      }

      // The alignment is applied to both views together.
      if (!TextUtils.isEmpty(item.getAlignment())) {
        switch (item.getAlignment()) {
          case "center":
            heading.setGravity(Gravity.CENTER);
            description.setGravity(Gravity.CENTER);
            break;
          case "left":
            heading.setGravity(Gravity.START);
            description.setGravity(Gravity.START);
            break;
          case "right":
            heading.setGravity(Gravity.END);
            description.setGravity(Gravity.END);
            break;
        }
      }

      // Content goes to the heading and description to the second view for both layouts.
      heading.setText(item.getContent());
      description.setText(item.getDescription());
    }
  }

  /**
   * Shows a rating bar whose stars, number text and description share one color. The description
   * line collapses when the item has none.
   */
  class RatingHolder extends DialogItemHolder {

    private TextView description;
    private ViewGroup ratingHolder;
    private RatingBar ratingBar;
    private TextView ratingText;

    RatingHolder(View itemView) {
      super(itemView);
      description = itemView.findViewById(DialogRes.id.text_description);
      ratingHolder = itemView.findViewById(DialogRes.id.rating_holder);
      ratingBar = ratingHolder.findViewById(DialogRes.id.rating_bar);
      ratingText = ratingHolder.findViewById(DialogRes.id.text_rating);
    }

    /**
     * Colors the stars, the rating text and the description, then sets the texts.
     */
    @Override
    void bind(DialogItem item, int position) {
      super.bind(item, position);

      // Without an item color, the stars get the same resource color as the texts, resolved to an
      // int because the tint needs a color value.
      if (TextUtils.isEmpty(item.getTextColor())) {
        ViewUtils.applyTextColor(ratingText, DialogRes.color.dynamic_dialog_text_large);
        applyRatingColor(ViewUtils.getColor(ratingBar, DialogRes.color.dynamic_dialog_text_large));
        ViewUtils.applyTextColor(description, DialogRes.color.dynamic_dialog_text_large);
      } else {
        description.setTextColor(Color.parseColor(item.getTextColor()));
        applyRatingColor(Color.parseColor(item.getTextColor()));
        ratingText.setTextColor(Color.parseColor(item.getTextColor()));
      }

      // The rating text is set from content only in this branch, where a description is present.
      if (!TextUtils.isEmpty(item.getDescription())) {
        description.setVisibility(View.VISIBLE);
        ratingText.setText(item.getContent());
      } else {
        description.setVisibility(View.GONE);
      }

      description.setText(item.getDescription());
    }

    /**
     * Tints all three layers of the bar's progress drawable; the bar's drawable must be a
     * LayerDrawable with at least three layers, or the cast or getDrawable fails.
     */
    private void applyRatingColor(int color) {
      LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
      tintDrawable(stars.getDrawable(2), color); // filled
      tintDrawable(stars.getDrawable(1), color); // secondary progress
      tintDrawable(stars.getDrawable(0), color); // empty
    }

    /**
     * Applies one color to one star layer by the route the running API level supports.
     */
    private void tintDrawable(Drawable draw, int color) {
      // From API 21 on, DrawableCompat.setTint is used. Older versions use a SRC_IN color filter,
      // which keeps the drawable's alpha shape and replaces its color.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        DrawableCompat.setTint(draw, color);
      } else {
        draw.setColorFilter(color, PorterDuff.Mode.SRC_IN);
      }
    }
  }

  /**
   * Serves all three image styles: the row background is set, then the item's content is loaded
   * into the single ImageView.
   */
  class ImageHolder extends DialogItemHolder {

    private ImageView image;

    ImageHolder(View itemView) {
      super(itemView);
      image = itemView.findViewById(DialogRes.id.image);
    }

    /**
     * Overrides bindBackground rather than bind because onBindViewHolder calls only bindBackground
     * for image types.
     */
    @Override
    void bindBackground(DialogItem item) {
      super.bindBackground(item);

      // Any exception during the load setup is logged and swallowed, so binding the row goes on.
      try {
        // The content string is the load source. thumbnail(0.3f) is passed along with the
        // full-style options.
        ImageLoader.with(image.getContext()).applyOptions(new ImageOptions().fullStyle())
            .load(item.getContent())
            .listener(new ImageLoadListener() {
              @Override
              public boolean onResourceReady(Object resource, Object model, ImageTarget target, DataSource dataSource, boolean isFirstResource) {
                return onDrawableReady((Drawable) resource, model, target, dataSource, isFirstResource);
              }

              @Override
              public boolean onLoadFailed(LoadError error, Object model, ImageTarget target, boolean isFirstResource) {
                // A failed load reports the item id to the listener, so the host can react to
                // missing media.
                listener.onMediaFailed(item.getId());
                return false;
              }

              // Receives the ready callback with the resource cast to Drawable and always returns
              // false.
              public boolean onDrawableReady(Drawable drawable, Object model, ImageTarget<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
              }
            })
            .thumbnail(0.3f).into(image);
      } catch (Exception e) {
        // Logging keeps one bad image from breaking the whole list.
        ViewUtils.logException(e);
      }
    }
  }

  /**
   * Full-width video row showing a thumbnail with a pulsing play button; a tap marks the item
   * played and hands the content to the listener.
   */
  class VideoFillHolder extends DialogItemHolder {

    private View root;
    private ImageView thumbnail;
    private View playBackIcon;
    private View playIcon;
    /**
     * Built once per holder in the constructor and reused on every bind; start and cancel toggle
     * it.
     */
    private AnimatorSet pulseAnimator;

    VideoFillHolder(View itemView) {
      super(itemView);
      root = itemView;
      thumbnail = itemView.findViewById(DialogRes.id.thumbnail_view);
      playBackIcon = itemView.findViewById(DialogRes.id.ic_play_back);
      playIcon = itemView.findViewById(DialogRes.id.ic_play);
      // The play views must already be found above, because the animators capture them when built.
      pulseAnimator = createPulseAnimator();

      // With recycling off, RecyclerView does not reuse this holder for another position, so each
      // fill video keeps its own animator running.
      setIsRecyclable(false);
    }

    /**
     * One pulse lasts 1200 ms. For 800 ms the play icon grows from 1 to 1.1 while the backdrop
     * doubles in size and fades from 0.8 to 0. Then for 400 ms the icon shrinks back to 1, and the
     * listener below restarts the sequence.
     */
    private AnimatorSet createPulseAnimator() {
      // Animate play button bigger
      ObjectAnimator playScaleXAnim = ObjectAnimator.ofFloat(playIcon, "scaleX", 1f, 1.1f);
      ObjectAnimator playScaleYAnim = ObjectAnimator.ofFloat(playIcon, "scaleY", 1f, 1.1f);

      // Animate background button expand
      ObjectAnimator playBackScaleXAnim = ObjectAnimator.ofFloat(playBackIcon, "scaleX", 1f, 2f);
      ObjectAnimator playBackScaleYAnim = ObjectAnimator.ofFloat(playBackIcon, "scaleY", 1f, 2f);
      ObjectAnimator playBackAlphaAnim = ObjectAnimator.ofFloat(playBackIcon, "alpha", 0.8f, 0f);

      // These five run together, so the icon swell and the backdrop burst stay in step.
      AnimatorSet biggerAnimator = new AnimatorSet();
      biggerAnimator.playTogether(
          playScaleXAnim,
          playScaleYAnim,
          playBackScaleXAnim,
          playBackScaleYAnim,
          playBackAlphaAnim);
      biggerAnimator.setDuration(800);
      biggerAnimator.setInterpolator(new DecelerateInterpolator());

      // The reverse phase animates only the icon. The backdrop stays at scale 2 and alpha 0 until
      // the next cycle resets it from its start values.
      ObjectAnimator playScaleXAnimReverse = ObjectAnimator.ofFloat(playIcon, "scaleX", 1.1f, 1f);
      ObjectAnimator playScaleYAnimReverse = ObjectAnimator.ofFloat(playIcon, "scaleY", 1.1f, 1f);
      AnimatorSet normalAnimator = new AnimatorSet();
      normalAnimator.playTogether(playScaleXAnimReverse, playScaleYAnimReverse);
      normalAnimator.setDuration(400);
      normalAnimator.setInterpolator(new DecelerateInterpolator());

      // playSequentially runs the grow phase fully before the shrink phase.
      AnimatorSet animationSet = new AnimatorSet();
      animationSet.playSequentially(biggerAnimator, normalAnimator);
      // Restarts the set when it ends, which makes it loop.
      animationSet.addListener(
          new AnimatorListenerAdapter() {
            // AnimatorSet.cancel calls onAnimationCancel before onAnimationEnd. This flag lets
            // onAnimationEnd tell a cancel from a natural finish, and onAnimationStart clears it
            // for the next run.
            private boolean canceled;

            @Override
            public void onAnimationStart(Animator animation) {
              canceled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
              canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
              super.onAnimationEnd(animation);
              // Restarting only after a natural end keeps cancel() final; without the check a
              // cancel would restart the loop at once.
              if (!canceled) {
                animation.start();
              }
            }
          });

      return animationSet;
    }

    /**
     * Overrides bindBackground because onBindViewHolder calls only bindBackground for type 41.
     */
    @Override
    void bindBackground(DialogItem item) {
      super.bindBackground(item);

      final String data = item.getContent();

      // The thumbnail URL is derived from the content through ViewUtils.thumbnailUrl, and load
      // exceptions are logged as for images.
      if (thumbnail.getContext() != null) {
        try {
          ImageLoader.with(thumbnail.getContext()).applyOptions(new ImageOptions().fullStyle())
              .load(ViewUtils.thumbnailUrl(data))
              .listener(new ImageLoadListener() {
                @Override
                public boolean onResourceReady(Object resource, Object model, ImageTarget target, DataSource dataSource, boolean isFirstResource) {
                  return onDrawableReady((Drawable) resource, model, target, dataSource, isFirstResource);
                }

                @Override
                public boolean onLoadFailed(LoadError error, Object model, ImageTarget target, boolean isFirstResource) {
                  listener.onMediaFailed(item.getId());
                  return false;
                }

                public boolean onDrawableReady(Drawable drawable, Object model, ImageTarget<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                  return false;
                }
              })
              .thumbnail(0.3f).into(thumbnail);
        } catch (Exception e) {
          ViewUtils.logException(e);
        }
      }

      // A video already tapped stays still; an unplayed one pulses. Because the state lives on the
      // item, a rebind keeps the right choice.
      if (item.isPlayed()) {
        pulseAnimator.cancel();
      } else {
        pulseAnimator.start();
      }

      // The listener is set on the whole row, so a tap anywhere on it plays.
      root.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Marking the item played before notifying means a later rebind of this item will
              // not pulse again.
              item.setPlayed(true);
              pulseAnimator.cancel();
              // Sent with the content as data and -1 in the last argument, where list entries pass
              // their child index.
              CampaignMetaData metaData =
                  new CampaignMetaData(0, "", data, "video", -1);
              listener.onAction(metaData);
            }
          });
    }
  }

  /**
   * Smaller video row with a thumbnail and an HTML description, used for types 42 and 43 with
   * different layouts.
   */
  class VideoThumbnailHolder extends DialogItemHolder {

    private View root;
    private ImageView thumbnail;
    private TextView text;

    VideoThumbnailHolder(View itemView) {
      super(itemView);
      root = itemView;
      thumbnail = itemView.findViewById(DialogRes.id.thumbnail_view);
      text = itemView.findViewById(DialogRes.id.text);
    }

    /**
     * Reached for type 42. The base bind also calls the overridden bindBackground before this
     * method's own bindVideo.
     */
    @Override
    void bind(DialogItem item, int position) {
      super.bind(item, position);
      bindVideo(item);
    }

    /**
     * Reached directly for type 43, which skips position padding, and from the base bind for type
     * 42.
     */
    @Override
    void bindBackground(DialogItem item) {
      super.bindBackground(item);
      bindVideo(item);
    }

    /**
     * Loads the thumbnail, fills the description and sets the tap action; it is called from both
     * bind paths.
     */
    void bindVideo(DialogItem item) {
      final String data = item.getContent();

      if (thumbnail.getContext() != null) {
        try {
          // Uses thumbnailStyle options, unlike the fill row's fullStyle.
          ImageLoader.with(thumbnail.getContext()).applyOptions(new ImageOptions().thumbnailStyle())
              .load(ViewUtils.thumbnailUrl(data))
              .listener(new ImageLoadListener() {
                @Override
                public boolean onResourceReady(Object resource, Object model, ImageTarget target, DataSource dataSource, boolean isFirstResource) {
                  return onDrawableReady((Drawable) resource, model, target, dataSource, isFirstResource);
                }

                @Override
                public boolean onLoadFailed(LoadError error, Object model, ImageTarget target, boolean isFirstResource) {
                  listener.onMediaFailed(item.getId());
                  return false;
                }

                public boolean onDrawableReady(Drawable drawable, Object model, ImageTarget<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                  return false;
                }
              })
              .thumbnail(0.3f).into(thumbnail);
        } catch (Exception e) {
          ViewUtils.logException(e);
        }
      }

      // The description is parsed as HTML, so tags in it render as formatting.
      text.setText(Html.fromHtml(item.getDescription()));

      // A tap sends the same "video" metadata as the fill row, but the played flag and any
      // animation are left untouched.
      root.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              CampaignMetaData metaData =
                  new CampaignMetaData(0, "", data, "video", -1);
              listener.onAction(metaData);
            }
          });
    }
  }

  /**
   * Plain button (type 51): the whole row is tappable and reports the bound item.
   */
  class ButtonHolder extends DialogItemHolder {

    private View root;
    private TextView button;

    ButtonHolder(View itemView) {
      super(itemView);
      root = itemView;
      button = itemView.findViewById(DialogRes.id.button);
    }

    /**
     * Text comes from the content; the background and text color stay as the layout defines them.
     */
    @Override
    void bind(DialogItem item, int position) {
      super.bind(item, position);

      button.setText(item.getContent());

      // The listener captures this bind's item, so a recycled row reports the item it now shows.
      root.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              listener.onItemClick(item);
            }
          });
    }
  }

  /**
   * Handles both focus and after_freeze buttons with a blue background and white text.
   */
  class FocusButtonHolder extends DialogItemHolder {

    private View root;
    private TextView button;

    FocusButtonHolder(View itemView) {
      super(itemView);
      root = itemView;
      button = itemView.findViewById(DialogRes.id.button);
    }

    @Override
    void bind(DialogItem item, int position) {
      super.bind(item, position);

      // The background is set on the row root, not the button view, replacing the color
      // bindBackground just set.
      root.setBackgroundResource(DialogRes.drawable.dynamic_dialog_button_default_blue);
      ViewUtils.applyTextColor(button, DialogRes.color.dynamic_dialog_white);

      button.setText(item.getContent());

      root.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              listener.onItemClick(item);
            }
          });
    }
  }

  /**
   * Grey button for freeze and input_freeze styles; it shows text but sets no click listener, so
   * taps reach no callback.
   */
  class GreyButtonHolder extends DialogItemHolder {

    private View root;
    private TextView button;

    GreyButtonHolder(View itemView) {
      super(itemView);
      root = itemView;
      button = itemView.findViewById(DialogRes.id.button);
    }

    /**
     * Like FocusButtonHolder.bind, the row background and text color are set after the base bind.
     */
    @Override
    void bind(DialogItem item, int position) {
      super.bind(item, position);

      root.setBackgroundResource(DialogRes.drawable.dynamic_dialog_button_default_grey);
      ViewUtils.applyTextColor(button, DialogRes.color.dynamic_dialog_black_d4);

      button.setText(item.getContent());
    }
  }

  /**
   * Two buttons side by side, each driven by one child item of the bound item.
   */
  class ButtonPairHolder extends DialogItemHolder {

    private TextView secondaryButton;
    private TextView primaryButton;

    ButtonPairHolder(View itemView) {
      super(itemView);
      secondaryButton = itemView.findViewById(DialogRes.id.button_secondary);
      primaryButton = itemView.findViewById(DialogRes.id.button);
    }

    @Override
    void bind(DialogItem item, int position) {
      super.bind(item, position);

      // The item needs at least two children: index 0 feeds the secondary button and index 1 the
      // primary. Any further children are ignored.
      List<DialogItem> pairs = item.getItems();
      // Captured as final so the click reports this child, not the parent item.
      final DialogItem secondary = pairs.get(0);
      secondaryButton.setText(secondary.getContent());
      secondaryButton.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              listener.onItemClick(secondary);
            }
          });

      // The primary button reports its own child item, so the host can tell the two taps apart.
      final DialogItem primary = pairs.get(1);
      primaryButton.setText(primary.getContent());
      primaryButton.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              listener.onItemClick(primary);
            }
          });
    }
  }

  /**
   * Only a colored block. Its override just calls the base bindBackground, and it gets no position
   * padding because onBindViewHolder calls bindBackground for type 8.
   */
  class SlabHolder extends DialogItemHolder {

    SlabHolder(View itemView) {
      super(itemView);
    }

    @Override
    void bindBackground(DialogItem item) {
      super.bindBackground(item);
    }
  }

  /**
   * Thin line whose color can be set per item; its text color field colors the line.
   */
  class DividerHolder extends DialogItemHolder {

    private View divider;

    DividerHolder(View itemView) {
      super(itemView);
      divider = itemView.findViewById(DialogRes.id.divider);
    }

    @Override
    void bind(DialogItem item, int position) {
      super.bind(item, position);

      // An empty color leaves the divider's current background as it is.
      if (!TextUtils.isEmpty(item.getTextColor())) {
        divider.setBackgroundColor(Color.parseColor(item.getTextColor()));
      }
    }
  }

  /**
   * Shows a question and, below it, the inputs its style asks for; answers are written back into
   * the item's options.
   */
  class QuestionHolder extends DialogItemHolder {

    private TextView questionView;
    private LinearLayout container;

    QuestionHolder(View itemView) {
      super(itemView);
      questionView = itemView.findViewById(DialogRes.id.text_question);
      container = itemView.findViewById(DialogRes.id.container);
    }

    /**
     * Colors and sets the question text, then rebuilds the inputs from scratch.
     */
    @Override
    void bind(DialogItem item, int position) {
      super.bind(item, position);

      if (TextUtils.isEmpty(item.getTextColor())) {
        ViewUtils.applyTextColor(
            questionView, DialogRes.color.dynamic_dialog_text_normal);
      } else {
        questionView.setTextColor(Color.parseColor(item.getTextColor()));
      }

      questionView.setText(item.getContent());

      // Clearing first is needed because holders are recycled; without it a reused row would stack
      // the previous question's inputs under the new ones.
      container.removeAllViews();

      // The inputs read and write the item's DialogOption objects, so answers survive rebinding
      // and scrolling.
      addInputs(container, item);
    }

    private void addInputs(LinearLayout container, DialogItem item) {
      // Switching on a String throws on null, so a null style is treated as input here. viewTypeOf
      // sends a null style to 61, which still reaches this holder.
      switch (item.getStyle() == null ? "input" : item.getStyle()) {
        case "input":
          addTextInput(container, item);
          break;
        case "single":
          addRadioGroup(container, item);
          break;
        case "multi":
          addCheckBoxes(container, item);
          break;
      }
    }

    /**
     * Single text field. The item must have at least one option, whose value holds the answer.
     */
    private void addTextInput(ViewGroup container, DialogItem item) {
      LayoutInflater inflater = LayoutInflater.from(container.getContext());
      final EditText input = (EditText) inflater.inflate(DialogRes.layout.dynamic_dialog_item_input,
          container,
          false);
      // The field's text follows the item color, or the normal text color when none is given.
      if (TextUtils.isEmpty(item.getTextColor())) {
        ViewUtils.applyTextColor(
            input, DialogRes.color.dynamic_dialog_text_normal);
      } else {
        input.setTextColor(Color.parseColor(item.getTextColor()));
      }

      // The watcher is added before setText below, so filling in a saved value also fires
      // afterTextChanged once and reports that value.
      input.addTextChangedListener(
          new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only afterTextChanged acts, because it sees the whole final text.
            @Override
            public void afterTextChanged(Editable editable) {
              // An empty field is reported as an error; any other text counts as a value change. A
              // field holding only spaces counts as non-empty here, but is stored as "" below.
              if (editable.length() <= 0) {
                listener.onInputChanged(item.getId(), true);
              } else {
                listener.onValueChanged(item.getId());
              }

              // Any edit marks the first option selected, even when the text was cleared.
              item.getOptions().get(0).setSelected(true);
              // Stores the trimmed text; typing "  hi " stores "hi".
              item.getOptions().get(0).setValue(input.getText().toString().trim());
            }
          });
      // Restores the saved answer, which runs the watcher above.
      input.setText(item.getOptions().get(0).getValue());

      container.addView(input);
    }

    /**
     * Single-choice answer: one radio button per option inside a RadioGroup, which allows only one
     * checked button.
     */
    private void addRadioGroup(LinearLayout container, final DialogItem item) {
      Context context = container.getContext();
      LayoutInflater inflater = LayoutInflater.from(context);
      // A new RadioGroup is built on each bind; the old one was removed by removeAllViews in bind.
      RadioGroup radioGroup = new RadioGroup(context);
      // Each button's text is the option's value, and its checked state mirrors the option's
      // selected flag.
      for (final DialogOption option : item.getOptions()) {
        RadioButton radioButton =
            (RadioButton)
                inflater.inflate(DialogRes.layout.dynamic_dialog_item_radio_button, radioGroup, false);
        if (TextUtils.isEmpty(item.getTextColor())) {
          ViewUtils.applyTextColor(
              radioButton,
              DialogRes.color.dynamic_dialog_text_normal);
        } else {
          radioButton.setTextColor(Color.parseColor(item.getTextColor()));
        }
        radioButton.setText(option.getValue());
        // Keeps the option's selected flag in step with its button, including being cleared when
        // another button in the group takes the check.
        radioButton.setOnCheckedChangeListener(
            new CompoundButton.OnCheckedChangeListener() {
              @Override
              public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                option.setSelected(isChecked);
              }
            });

        // The button is added to the group before it is checked, so the group sees the check and
        // can uncheck the others.
        radioGroup.addView(radioButton);
        // Restores the saved choice. If several options are marked selected, the group leaves only
        // the last one checked.
        radioButton.setChecked(option.isSelected());
      }

      // Set after the loop, so restoring saved choices does not notify the host; only user changes
      // do.
      radioGroup.setOnCheckedChangeListener(
          new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
              listener.onValueChanged(item.getId());
            }
          });

      container.addView(radioGroup);
    }

    /**
     * Multi-choice answer: one checkbox per option, added straight into the container.
     */
    private void addCheckBoxes(final LinearLayout container, final DialogItem item) {
      LayoutInflater inflater = LayoutInflater.from(container.getContext());
      // Collects the boxes so an uncheck can see whether any box is still checked.
      final ArrayList<CheckBox> checkBoxes = new ArrayList<>();
      for (final DialogOption option : item.getOptions()) {
        CheckBox checkBox =
            (CheckBox) inflater.inflate(DialogRes.layout.dynamic_dialog_item_check_box, container, false);
        checkBoxes.add(checkBox);

        if (TextUtils.isEmpty(item.getTextColor())) {
          ViewUtils.applyTextColor(
              checkBox, DialogRes.color.dynamic_dialog_text_normal);
        } else {
          checkBox.setTextColor(Color.parseColor(item.getTextColor()));
        }

        checkBox.setText(option.getValue());
        // Every check or uncheck updates the option's selected flag first, then notifies the host.
        checkBox.setOnCheckedChangeListener(
            new CompoundButton.OnCheckedChangeListener() {
              @Override
              public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                option.setSelected(isChecked);
                // Checking any box is a value change. Unchecking is reported only when it leaves
                // nothing checked.
                if (isChecked) {
                  listener.onValueChanged(item.getId());
                } else {
                  // For example, with A and B checked, unchecking A finds B still checked and
                  // sends nothing; unchecking B next finds none and reports an error.
                  boolean error = true;
                  for (CheckBox checkBox : checkBoxes) {
                    if (checkBox.isChecked()) {
                      error = false;
                      break;
                    }
                  }

                  if (error) {
                    listener.onInputChanged(item.getId(), true);
                  }
                }
              }
            });

        container.addView(checkBox);
        // Restoring a selected option fires the listener above, which sends onValueChanged. An
        // unselected one does not change state, so nothing fires.
        checkBox.setChecked(option.isSelected());
      }
    }
  }

  /**
   * Row with a single button that asks the host to switch language.
   */
  class ChangeLanguageHolder extends DialogItemHolder {

    private TextView button;

    ChangeLanguageHolder(View itemView) {
      super(itemView);
      button = itemView.findViewById(DialogRes.id.button);
    }

    @Override
    void bind(DialogItem item, int position) {
      super.bind(item, position);
      button.setText(item.getContent());
      // The listener goes on the button view, not the row root, so only the button itself
      // responds.
      button.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              listener.onChangeLanguage();
            }
          });
    }
  }

  /**
   * Numbered list: an optional heading, then one numbered entry per child item. Only two kinds of
   * child are shown.
   */
  class OrderedListHolder extends DialogItemHolder {

    private TextView headingView;
    private LinearLayout container;

    OrderedListHolder(View itemView) {
      super(itemView);
      headingView = itemView.findViewById(DialogRes.id.text_heading);
      container = itemView.findViewById(DialogRes.id.container);
    }

    @Override
    void bind(DialogItem item, int position) {
      super.bind(item, position);

      // An empty content hides the heading row entirely instead of leaving a blank line.
      if (!TextUtils.isEmpty(item.getContent())) {
        headingView.setVisibility(View.VISIBLE);
        headingView.setText(item.getContent());
      } else {
        headingView.setVisibility(View.GONE);
      }
      // Cleared on every bind, because recycled rows would otherwise keep the previous list's
      // entries.
      container.removeAllViews();

      // Children are mapped with the same viewTypeOf as top-level rows, so their type and style
      // strings follow the same rules.
      List<DialogItem> listItems = item.getItems();
      // Numbers come from the child's index in the list, not from the count of entries shown.
      // Children [heading_description text, divider, thumbnail video] show as 1 and 3.
      for (int i = 0; i < listItems.size(); i++) {
        DialogItem child = listItems.get(i);

        int viewType = DynamicDialogAdapter.viewTypeOf(child);
        // Only heading_description text (15) and thumbnail video (42) produce an entry; every
        // other child type is skipped.
        switch (viewType) {
          case 15:
            addPlainItem(container, child, i);
            break;
          case 42:
            addThumbnailItem(container, child, i);
            break;
        }
      }

      // Removes the bottom padding of the last entry so the list ends flush. This assumes at least
      // one child was added above.
      View lastItem = container.getChildAt(container.getChildCount() - 1);
      lastItem.setPadding(
          lastItem.getPaddingLeft(),
          lastItem.getPaddingTop(),
          lastItem.getPaddingRight(),
          0);
    }

    /**
     * Builds one numbered text entry: a shell with the index, holding a heading-description view.
     */
    private void addPlainItem(LinearLayout container, DialogItem child, int index) {
      LayoutInflater inflater = LayoutInflater.from(container.getContext());
      View view = inflater.inflate(DialogRes.layout.dynamic_dialog_item_list_ordered_item, container, false);
      TextView itemIndex = view.findViewById(DialogRes.id.text_index);
      LinearLayout itemHolder = view.findViewById(DialogRes.id.item);

      // The displayed number is one-based, so index 0 shows "1".
      itemIndex.setText(String.valueOf(index + 1));

      View item = inflater.inflate(DialogRes.layout.dynamic_dialog_item_text_heading_description, container, false);

      TextView heading = item.findViewById(DialogRes.id.text_heading);
      TextView description = item.findViewById(DialogRes.id.text_description);

      // Heading and description are set and made visible only when non-empty. Otherwise they keep
      // the visibility the inflated layout gives them.
      if (!TextUtils.isEmpty(child.getContent())) {
        heading.setText(child.getContent());
        heading.setVisibility(View.VISIBLE);
      }

      if (!TextUtils.isEmpty(child.getDescription())) {
        description.setText(child.getDescription());
        description.setVisibility(View.VISIBLE);
      }

      itemHolder.addView(item);

      container.addView(view);
    }

    /**
     * Builds one numbered video entry whose tap reports the child's content with its zero-based
     * index.
     */
    private void addThumbnailItem(final LinearLayout container, final DialogItem child, final int index) {
      LayoutInflater inflater = LayoutInflater.from(container.getContext());
      View view = inflater.inflate(DialogRes.layout.dynamic_dialog_item_list_ordered_item, container, false);
      TextView itemIndex = view.findViewById(DialogRes.id.text_index);
      LinearLayout itemHolder = view.findViewById(DialogRes.id.item);

      itemIndex.setText(String.valueOf(index + 1));

      View item = inflater.inflate(DialogRes.layout.dynamic_dialog_item_video_thumbnail, container, false);

      final ImageView thumbnail = item.findViewById(DialogRes.id.thumbnail_view);
      TextView text = item.findViewById(DialogRes.id.text);

      final String url = child.getContent();

      // Loads the thumbnail with thumbnail-style options but no load listener, so failures here
      // are not reported through onMediaFailed.
      if (thumbnail.getContext() != null) {
        try {
          // The child's content is passed through ViewUtils.thumbnailUrl, like the top-level video
          // rows.
          ImageLoader.with(thumbnail.getContext()).applyOptions(new ImageOptions().thumbnailStyle())
              .load(ViewUtils.thumbnailUrl(url)).thumbnail(0.3f).into(thumbnail);
        } catch (Exception e) {
          ViewUtils.logException(e);
        }
      }

      text.setText(child.getDescription());

      // The tap target is the inner video view, not the numbered shell around it.
      item.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Marked "list" with the zero-based index, while the shown number is index + 1.
              CampaignMetaData metaData =
                  new CampaignMetaData(0, "", url, "list", index);
              listener.onAction(metaData);
            }
          });

      itemHolder.addView(item);

      container.addView(view);
    }
  }
}
