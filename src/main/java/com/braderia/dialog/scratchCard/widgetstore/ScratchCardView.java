package com.braderia.dialog.scratchCard.widgetstore;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.example.DialogResultListener;
import com.example.Metadata;
import kotlin.jvm.internal.Intrinsics;
import com.example.R;
import com.braderia.dialog.scratchCard.widgetstore.scratch_card.ScratchView;
import widget.UCTextView;

import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u0080\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0007\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\t\n\u0002\u0010\u0006\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0007\u0018\0 B2\u00020\u0001:\u0002BCB\u000f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004B\u0017\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007B\u001f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\b\u0010 \u001a\u0004\u0018\u00010\u0010J\u0010\u0010!\u001a\u00020\"2\u0006\u0010\u0002\u001a\u00020\u0003H\u0002J\u0018\u0010#\u001a\u00020$2\u0006\u0010%\u001a\u00020&2\u0006\u0010'\u001a\u00020&H\u0002J0\u0010(\u001a\u00020\"2\b\u0010)\u001a\u0004\u0018\u00010\u00102\b\u0010*\u001a\u0004\u0018\u00010\u00102\b\u0010+\u001a\u0004\u0018\u00010\u00102\b\u0010,\u001a\u0004\u0018\u00010\u0010H\u0002J\u00b9\u0001\u0010-\u001a\u00020\"2\u0012\u0010.\u001a\u000e\u0012\u0004\u0012\u000200\u0012\u0004\u0012\u0002000/2\b\u00101\u001a\u0004\u0018\u00010\u00102\b\u00102\u001a\u0004\u0018\u00010\u00102\b\u00103\u001a\u0004\u0018\u00010\u00102\b\u00104\u001a\u0004\u0018\u00010\u00102\b\u00105\u001a\u0004\u0018\u00010\u00102\b\u00106\u001a\u0004\u0018\u00010\u00102\b\u00107\u001a\u0004\u0018\u00010\u00102\b\u0010)\u001a\u0004\u0018\u00010\u00102\b\u0010*\u001a\u0004\u0018\u00010\u00102\b\u0010+\u001a\u0004\u0018\u00010\u00102\b\u00108\u001a\u0004\u0018\u00010\u00102\u0006\u00109\u001a\u00020:2\u0006\u0010;\u001a\u00020\t2\b\u0010<\u001a\u0004\u0018\u00010:2\b\u0010=\u001a\u0004\u0018\u00010:2\u0006\u0010>\u001a\u00020?\u00a2\u0006\u0002\u0010@J\u0010\u0010A\u001a\u00020\"2\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018R\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000f\u001a\u0004\u0018\u00010\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0011\u001a\u0004\u0018\u00010\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0012\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0013\u001a\u0004\u0018\u00010\u0014X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0015\u001a\u0004\u0018\u00010\u0016X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0017\u001a\u0004\u0018\u00010\u0018X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0019\u001a\u0004\u0018\u00010\u001aX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u001b\u001a\u0004\u0018\u00010\u0014X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u001c\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u001d\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u001e\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u001f\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006D", d2 = {"Lcom/braderia/dialog/scratchCard/widgetstore/ScratchCardView;",
        "Landroid/widget/RelativeLayout;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V",
        "attrs", "Landroid/util/AttributeSet;", "(Landroid/content/Context;Landroid/util/AttributeSet;)V",
        "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "bottomInfo",
        "Lcom/braderia/dialog/scratchCard/widgetstore/uc_font/UCTextView;", "confetti",
        "Lcom/airbnb/lottie/LottieAnimationView;", "currentState", "", "lastState", "lockedCardInfo",
        "scratchCardImage", "Lcom/braderia/dialog/scratchCard/widgetstore/CachedImageView;", "scratchCardLayout",
        "Landroidx/constraintlayout/widget/ConstraintLayout;", "scratchCardViewClickListener",
        "Lcom/braderia/dialog/scratchCard/widgetstore/ScratchCardView$ScratchCardViewClickListener;",
        "scratchableScratchCardView", "Lcom/braderia/dialog/scratchCard/widgetstore/scratch_card/ScratchView;",
        "scratchedCardImage", "scratchedSubTitle", "scratchedTitle", "unLockedCardSubTitle", "unLockedCardTitle",
        "getCurrentState", "init", "", "isInCardRegion", "", "x", "", "y", "setImageResource", "overlayImage",
        "overlayImageType", "scratchedImage", "scratchedImageType", "setScratchCardView", "onCardScratchedListener",
        "Lcom/braderia/dialog/IDialogResultListener;", "", "state", "lockedText", "scratchedTitleText",
        "scratchedSubTitleText", "bottomInfoText", "unLockedCardTitleText", "unLockedCardSubTitleText",
        "scrachedImageType", "minRevealPercent", "", "strokeWidthMultiplier", "titleTextSize", "titleSubTextSize",
        "actionData", "Lorg/json/JSONObject;",
        "(Lcom/braderia/dialog/IDialogResultListener;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;DILjava/lang/Double;Ljava/lang/Double;Lorg/json/JSONObject;)V",
        "setScratchCardViewClickListener", "Companion", "ScratchCardViewClickListener", "dialog_release"})
public final class ScratchCardView extends RelativeLayout {
   public static final ScratchCardView.Companion Companion = new ScratchCardView.Companion((DefaultConstructorMarker)null);
   private ConstraintLayout scratchCardLayout;
   private CachedImageView scratchedCardImage;
   private CachedImageView scratchCardImage;
   private ScratchView scratchableScratchCardView;
   private UCTextView unLockedCardTitle;
   private UCTextView unLockedCardSubTitle;
   private UCTextView scratchedSubTitle;
   private UCTextView scratchedTitle;
   private UCTextView lockedCardInfo;
   private UCTextView bottomInfo;
   private String currentState;
   private String lastState;
   private LottieAnimationView confetti;
   private ScratchCardView.ScratchCardViewClickListener scratchCardViewClickListener;

   public ScratchCardView(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.init(context);
   }

   public ScratchCardView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      this.init(context);
   }

   public ScratchCardView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      this.init(context);
   }

   public final void setScratchCardViewClickListener(ScratchCardView.ScratchCardViewClickListener scratchCardViewClickListener) {
      this.scratchCardViewClickListener = scratchCardViewClickListener;
   }

   private final boolean isInCardRegion(float x, float y) {
      CachedImageView image = this.scratchedCardImage;
      Integer top;
      if (image != null) {
         top = image.getTop();
      } else {
         top = null;
      }

      image = this.scratchedCardImage;
      Integer bottom;
      if (image != null) {
         bottom = image.getBottom();
      } else {
         bottom = null;
      }

      image = this.scratchedCardImage;
      Integer left;
      if (image != null) {
         left = image.getLeft();
      } else {
         left = null;
      }

      image = this.scratchedCardImage;
      Integer right;
      if (image != null) {
         right = image.getRight();
      } else {
         right = null;
      }

      boolean inRegion = false;
      if (top != null && bottom != null && left != null && right != null && x > (float)left && x < (float)right && y < (float)bottom && y > (float)top) {
         inRegion = true;
      }

      return inRegion;
   }

   private final void init(Context context) {
      View view = LayoutInflater.from(context).inflate(R.layout.widget_scratch_card_view, (ViewGroup)this);
      ScratchView scratchView;
      if (view != null) {
         scratchView = (ScratchView)view.findViewById(R.id.scratch_card);
      } else {
         scratchView = null;
      }

      this.scratchableScratchCardView = scratchView;
      CachedImageView imageView;
      if (view != null) {
         imageView = (CachedImageView)view.findViewById(R.id.scratch_card_image_top);
      } else {
         imageView = null;
      }

      this.scratchCardImage = imageView;
      UCTextView textView;
      if (view != null) {
         textView = (UCTextView)view.findViewById(R.id.unlocked_card_title);
      } else {
         textView = null;
      }

      this.unLockedCardTitle = textView;
      if (view != null) {
         textView = (UCTextView)view.findViewById(R.id.unlocked_card_subtitle);
      } else {
         textView = null;
      }

      this.unLockedCardSubTitle = textView;
      if (view != null) {
         imageView = (CachedImageView)view.findViewById(R.id.scratch_card_image);
      } else {
         imageView = null;
      }

      this.scratchedCardImage = imageView;
      if (view != null) {
         textView = (UCTextView)view.findViewById(R.id.scratched_card_subtitle);
      } else {
         textView = null;
      }

      this.scratchedSubTitle = textView;
      if (view != null) {
         textView = (UCTextView)view.findViewById(R.id.scratched_card_title);
      } else {
         textView = null;
      }

      this.scratchedTitle = textView;
      if (view != null) {
         textView = (UCTextView)view.findViewById(R.id.locked_card_info);
      } else {
         textView = null;
      }

      this.lockedCardInfo = textView;
      if (view != null) {
         textView = (UCTextView)view.findViewById(R.id.info_text);
      } else {
         textView = null;
      }

      this.bottomInfo = textView;
      ConstraintLayout layout;
      if (view != null) {
         layout = (ConstraintLayout)view.findViewById(R.id.scratch_card_layout);
      } else {
         layout = null;
      }

      this.scratchCardLayout = layout;
      LottieAnimationView animationView;
      if (view != null) {
         animationView = (LottieAnimationView)view.findViewById(R.id.confetti);
      } else {
         animationView = null;
      }

      this.confetti = animationView;
      if (animationView != null) {
         animationView.setVisibility(View.GONE);
      }

      animationView = this.confetti;
      if (animationView != null) {
         animationView.addAnimatorListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
               Intrinsics.checkNotNullParameter(animation, "animation");
            }

            public void onAnimationEnd(Animator animation) {
               Intrinsics.checkNotNullParameter(animation, "animation");
               LottieAnimationView confettiView = ScratchCardView.this.confetti;
               if (confettiView != null) {
                  confettiView.setVisibility(View.GONE);
               }

            }

            public void onAnimationCancel(Animator animation) {
               Intrinsics.checkNotNullParameter(animation, "animation");
            }

            public void onAnimationRepeat(Animator animation) {
               Intrinsics.checkNotNullParameter(animation, "animation");
            }
         });
      }

      layout = this.scratchCardLayout;
      if (layout != null) {
         // A touch outside the card while locked or scratched is reported as a dialog area click
         layout.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View touchedView, MotionEvent event) {
               if (event != null) {
                  if (event.getAction() == MotionEvent.ACTION_DOWN && (Intrinsics.areEqual(ScratchCardView.this.currentState, ScratchCardStateEnum.LOCKED.getValue()) || Intrinsics.areEqual(ScratchCardView.this.currentState, ScratchCardStateEnum.SCRATCHED.getValue())) && !ScratchCardView.this.isInCardRegion(event.getX(), event.getY())) {
                     ScratchCardView.ScratchCardViewClickListener listener = ScratchCardView.this.scratchCardViewClickListener;
                     if (listener != null) {
                        String state = ScratchCardView.this.currentState;
                        Intrinsics.checkNotNull(state);
                        listener.onDialogAreaClicked(state);
                     }
                  }
               }

               return true;
            }
         });
      }

   }

   private final void setImageResource(String overlayImage, String overlayImageType, String scratchedImage, String scratchedImageType) {
      if (Intrinsics.areEqual(overlayImageType, ImageType.URL.getValue())) {
         if (overlayImage != null) {
            CachedImageView imageView = this.scratchCardImage;
            if (imageView != null) {
               imageView.setUri(overlayImage);
            }
         }
      } else if (Intrinsics.areEqual(overlayImageType, ImageType.DRAWABLE.getValue())) {
         Integer resourceId = null;
         Context context = this.getContext();
         if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
               String name;
               if (overlayImage == null) {
                  name = "scratch_card";
               } else {
                  name = overlayImage;
               }

               String packageName;
               Context packageContext = this.getContext();
               if (packageContext != null) {
                  packageName = packageContext.getPackageName();
               } else {
                  packageName = null;
               }

               resourceId = resources.getIdentifier(name, "drawable", packageName);
            }
         }

         if (resourceId != null) {
            int id = ((Number)resourceId).intValue();
            CachedImageView imageView = this.scratchCardImage;
            if (imageView != null) {
               imageView.setImageResource(id);
            }
         }
      }

      if (Intrinsics.areEqual(scratchedImageType, ImageType.URL.getValue())) {
         if (scratchedImage != null) {
            CachedImageView imageView = this.scratchedCardImage;
            if (imageView != null) {
               imageView.setUri(scratchedImage);
            }
         }
      } else if (Intrinsics.areEqual(scratchedImageType, ImageType.DRAWABLE.getValue())) {
         Integer resourceId = null;
         Context context = this.getContext();
         if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
               String name;
               if (scratchedImage == null) {
                  name = "scratched_card";
               } else {
                  name = scratchedImage;
               }

               String packageName;
               Context packageContext = this.getContext();
               if (packageContext != null) {
                  packageName = packageContext.getPackageName();
               } else {
                  packageName = null;
               }

               resourceId = resources.getIdentifier(name, "drawable", packageName);
            }
         }

         if (resourceId != null) {
            int id = ((Number)resourceId).intValue();
            CachedImageView imageView = this.scratchedCardImage;
            if (imageView != null) {
               imageView.setImageResource(id);
            }
         }
      }

   }

   public final void setScratchCardView(final DialogResultListener<Object, Object> onCardScratchedListener, String state, String lockedText, String scratchedTitleText, String scratchedSubTitleText, String bottomInfoText, String unLockedCardTitleText, String unLockedCardSubTitleText, String overlayImage, String overlayImageType, String scratchedImage, String scratchedImageType, final double minRevealPercent, int strokeWidthMultiplier, Double titleTextSize, Double titleSubTextSize, final JSONObject actionData) {
      Intrinsics.checkNotNullParameter(onCardScratchedListener, "onCardScratchedListener");
      Intrinsics.checkNotNullParameter(actionData, "actionData");
      this.setImageResource(overlayImage, overlayImageType, scratchedImage, scratchedImageType);
      UCTextView textView = this.scratchedTitle;
      if (textView != null) {
         textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleTextSize != null ? titleTextSize.floatValue() : 18.0F);
      }

      textView = this.scratchedSubTitle;
      if (textView != null) {
         textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleSubTextSize != null ? titleSubTextSize.floatValue() : 24.0F);
      }

      ScratchView scratchView = this.scratchableScratchCardView;
      if (scratchView != null) {
         String imageType = overlayImageType;
         if (overlayImageType == null) {
            imageType = "drawable";
         }

         String image = overlayImage;
         if (overlayImage == null) {
            image = "scratch_card";
         }

         scratchView.setupOverlay(imageType, image, strokeWidthMultiplier);
      }

      scratchView = this.scratchableScratchCardView;
      if (scratchView != null) {
         scratchView.setRevealListener(new ScratchView.RevealListener() {
            public void onRevealed(ScratchView view) {
            }

            public void onRevealPercentChanged(ScratchView view, float percent) {
               UCTextView title = ScratchCardView.this.unLockedCardTitle;
               if (title != null) {
                  title.setVisibility(View.INVISIBLE);
               }

               title = ScratchCardView.this.unLockedCardSubTitle;
               if (title != null) {
                  title.setVisibility(View.INVISIBLE);
               }

               if ((double)percent > minRevealPercent) {
                  if (!Intrinsics.areEqual(ScratchCardView.this.currentState, ScratchCardStateEnum.SCRATCHED.getValue())) {
                     ScratchCardView.this.lastState = ScratchCardView.this.currentState;
                     ScratchCardView.this.currentState = ScratchCardStateEnum.SCRATCHED.getValue();
                     onCardScratchedListener.onResult(actionData);
                     ScratchView scratchable = ScratchCardView.this.scratchableScratchCardView;
                     if (scratchable != null) {
                        ViewPropertyAnimator animator = scratchable.animate();
                        if (animator != null) {
                           ViewPropertyAnimator fadeAnimator = animator.alpha(0.0F);
                           if (fadeAnimator != null) {
                              ViewPropertyAnimator timedAnimator = fadeAnimator.setDuration(1000L);
                              if (timedAnimator != null) {
                                 timedAnimator.setListener(new Animator.AnimatorListener() {
                                    public void onAnimationStart(Animator animation) {
                                       Intrinsics.checkNotNullParameter(animation, "animation");
                                    }

                                    public void onAnimationEnd(Animator animation) {
                                       Intrinsics.checkNotNullParameter(animation, "animation");
                                       ScratchView fadedView = ScratchCardView.this.scratchableScratchCardView;
                                       if (fadedView != null) {
                                          fadedView.setVisibility(View.INVISIBLE);
                                       }

                                    }

                                    public void onAnimationCancel(Animator animation) {
                                       Intrinsics.checkNotNullParameter(animation, "animation");
                                       ScratchView fadedView = ScratchCardView.this.scratchableScratchCardView;
                                       if (fadedView != null) {
                                          fadedView.setVisibility(View.INVISIBLE);
                                       }

                                    }

                                    public void onAnimationRepeat(Animator animation) {
                                       Intrinsics.checkNotNullParameter(animation, "animation");
                                    }
                                 });
                              }
                           }
                        }
                     }
                  }

                  title = ScratchCardView.this.bottomInfo;
                  if (title != null) {
                     title.setVisibility(View.VISIBLE);
                  }

                  LottieAnimationView confettiView = ScratchCardView.this.confetti;
                  if (confettiView != null) {
                     confettiView.setVisibility(View.VISIBLE);
                  }

                  confettiView = ScratchCardView.this.confetti;
                  if (confettiView != null) {
                     confettiView.playAnimation();
                  }
               }

            }
         });
      }

      this.currentState = state;
      this.lastState = this.currentState;
      textView = this.lockedCardInfo;
      if (textView != null) {
         String text = lockedText;
         if (lockedText == null) {
            text = "LOCKED";
         }

         textView.setText((CharSequence)text);
      }

      textView = this.unLockedCardTitle;
      if (textView != null) {
         String text = unLockedCardTitleText;
         if (unLockedCardTitleText == null) {
            text = "";
         }

         textView.setText((CharSequence)text);
      }

      textView = this.unLockedCardSubTitle;
      if (textView != null) {
         String text = unLockedCardSubTitleText;
         if (unLockedCardSubTitleText == null) {
            text = "";
         }

         textView.setText((CharSequence)text);
      }

      textView = this.scratchedTitle;
      if (textView != null) {
         String text = scratchedTitleText;
         if (scratchedTitleText == null) {
            text = "";
         }

         textView.setText((CharSequence)text);
      }

      textView = this.scratchedSubTitle;
      if (textView != null) {
         String text = scratchedSubTitleText;
         if (scratchedSubTitleText == null) {
            text = "";
         }

         textView.setText((CharSequence)text);
      }

      textView = this.bottomInfo;
      if (textView != null) {
         String text = bottomInfoText;
         if (bottomInfoText == null) {
            text = "";
         }

         textView.setText((CharSequence)text);
      }

      if (Intrinsics.areEqual(state, ScratchCardStateEnum.LOCKED.getValue())) {
         CachedImageView imageView = this.scratchCardImage;
         if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
         }

         textView = this.lockedCardInfo;
         if (textView != null) {
            textView.setVisibility(View.VISIBLE);
         }

         scratchView = this.scratchableScratchCardView;
         if (scratchView != null) {
            scratchView.setVisibility(View.INVISIBLE);
         }

         imageView = this.scratchedCardImage;
         if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
         }

         textView = this.scratchedTitle;
         if (textView != null) {
            textView.setVisibility(View.INVISIBLE);
         }

         textView = this.scratchedSubTitle;
         if (textView != null) {
            textView.setVisibility(View.INVISIBLE);
         }

         textView = this.bottomInfo;
         if (textView != null) {
            textView.setVisibility(View.INVISIBLE);
         }

         textView = this.unLockedCardTitle;
         if (textView != null) {
            textView.setVisibility(View.INVISIBLE);
         }

         textView = this.unLockedCardSubTitle;
         if (textView != null) {
            textView.setVisibility(View.INVISIBLE);
         }
      } else if (Intrinsics.areEqual(state, ScratchCardStateEnum.UNLOCKED.getValue())) {
         scratchView = this.scratchableScratchCardView;
         if (scratchView != null) {
            scratchView.setVisibility(View.VISIBLE);
         }

         textView = this.unLockedCardTitle;
         if (textView != null) {
            textView.setVisibility(View.VISIBLE);
         }

         textView = this.unLockedCardSubTitle;
         if (textView != null) {
            textView.setVisibility(View.VISIBLE);
         }

         textView = this.scratchedTitle;
         if (textView != null) {
            textView.setVisibility(View.VISIBLE);
         }

         textView = this.scratchedSubTitle;
         if (textView != null) {
            textView.setVisibility(View.VISIBLE);
         }

         CachedImageView imageView = this.scratchedCardImage;
         if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
         }

         imageView = this.scratchCardImage;
         if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
         }

         textView = this.lockedCardInfo;
         if (textView != null) {
            textView.setVisibility(View.INVISIBLE);
         }

         textView = this.bottomInfo;
         if (textView != null) {
            textView.setVisibility(View.INVISIBLE);
         }
      } else if (Intrinsics.areEqual(state, ScratchCardStateEnum.SCRATCHED.getValue())) {
         CachedImageView imageView = this.scratchedCardImage;
         if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
         }

         textView = this.scratchedTitle;
         if (textView != null) {
            textView.setVisibility(View.VISIBLE);
         }

         textView = this.scratchedSubTitle;
         if (textView != null) {
            textView.setVisibility(View.VISIBLE);
         }

         textView = this.bottomInfo;
         if (textView != null) {
            textView.setVisibility(View.VISIBLE);
         }

         scratchView = this.scratchableScratchCardView;
         if (scratchView != null) {
            scratchView.setVisibility(View.INVISIBLE);
         }

         imageView = this.scratchCardImage;
         if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
         }

         textView = this.lockedCardInfo;
         if (textView != null) {
            textView.setVisibility(View.INVISIBLE);
         }

         textView = this.unLockedCardTitle;
         if (textView != null) {
            textView.setVisibility(View.INVISIBLE);
         }

         textView = this.unLockedCardSubTitle;
         if (textView != null) {
            textView.setVisibility(View.INVISIBLE);
         }
      }

   }

   public final String getCurrentState() {
      return this.currentState;
   }

   @Metadata(mv = {1, 4, 1}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\u0006\n\u0002\b\t\n\u0002\u0010\t\n\u0002\b\u0010\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\tX\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\tX\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0013X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0016\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0017\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0018\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0019\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u001a\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u001b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u001c\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u001d\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u001e\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u001f\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010 \u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010!\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\"\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006#", d2 = {"Lcom/braderia/dialog/scratchCard/widgetstore/ScratchCardView$Companion;",
           "", "()V", "ACTION_DATA", "", "DEFAULT_IMAGE_TYPE", "DEFAULT_INFO_TEXT", "DEFAULT_LOCKED_TEXT",
           "DEFAULT_MIN_REVEAL_PERCENT", "", "DEFAULT_OVERLAY_IMAGE", "DEFAULT_SCRATCHED_IMAGE",
           "DEFAULT_SCRATCHED_SUB_TITLE_TEXT", "DEFAULT_SCRATCHED_TITLE_TEXT", "DEFAULT_SUBTITLE_TEXT_SIZE",
           "DEFAULT_TITLE_TEXT_SIZE", "DEFAULT_UNLOCKED_SUB_TITLE_TEXT", "DEFAULT_UNLOCKED_TITLE_TEXT",
           "FADE_DURATION", "", "INFO_TEXT", "LOCKED_TEXT", "MIN_REVEAL_PERCENT", "OVERLAY_IMAGE",
           "OVERLAY_IMAGE_TYPE", "SCRATCHED_IMAGE", "SCRATCHED_IMAGE_TYPE", "SCRATCHED_SUB_TITLE_TEXT",
           "SCRATCHED_TITLE_TEXT", "STATE", "STROKE_WIDTH_MULTIPLIER", "SUBTITLE_TEXT_SIZE", "TITLE_TEXT_SIZE",
           "UNLOCKED_CARD_SUBTITLE", "UNLOCKED_CARD_TITLE", "dialog_release"})
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   @Metadata(mv = {1, 4, 1}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&\u00a8\u0006\u0006", d2 = {"Lcom/braderia/dialog/scratchCard/widgetstore/ScratchCardView$ScratchCardViewClickListener;",
           "", "onDialogAreaClicked", "", "currentState", "", "dialog_release"})
   public interface ScratchCardViewClickListener {
      void onDialogAreaClicked(String currentState);
   }
}
