/*
 * Shows one sample work photo with a heading. The image URL and heading text come from the
 * fragment arguments, and the image is loaded with Glide while a progress view is shown. After
 * layout, the image area is made square. Page visibility arrives through setUserVisibleHint, which
 * may come before or after the view exists, so it is stored in userVisible and applied both there
 * and in bindContent. The heading fades in when the page becomes visible and fades out when it
 * leaves.
 */
package com.welbevia.provider.welbevia_android_provider.profileSections.samples;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.example.AppResources;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;

public class WorkPhotosSampleFragment extends Fragment {

     private String text, url;
     private View container, progressBar;
     private ImageView image;
     private TextView headingText;
     /**
      * Last visibility reported by setUserVisibleHint. bindContent reads it to set the heading's
      * initial state.
      */
     private boolean userVisible;

     @Override
     public void setUserVisibleHint(boolean isVisibleToUser) {
          super.setUserVisibleHint(isVisibleToUser);
          // headingText is null until onViewCreated runs, so early calls only record the flag and
          // skip the animation.
          if (isVisibleToUser) {
               userVisible = true;
               if (headingText != null) {
                    headingText.setVisibility(View.VISIBLE);
                    startFadeIn();
               }
          } else {
               // Leaving the page makes the heading invisible at once and starts a 200 ms fade-out
               // on it.
               userVisible = false;
               if (headingText != null) {
                    headingText.setVisibility(View.INVISIBLE);
                    startFadeOut();
               }
          }
     }

     public WorkPhotosSampleFragment() {
     }

     /**
      * Either value may be null. A null URL skips the image load, and a null text keeps the
      * layout's heading.
      */
     public static Fragment newInstance(String text, String url) {
          WorkPhotosSampleFragment fragment = new WorkPhotosSampleFragment();
          Bundle args = new Bundle();
          args.putString("text", text);
          args.putString("url", url);
          fragment.setArguments(args);
          return fragment;
     }

     @Nullable
     @Override
     public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
          return inflater.inflate(AppResources.LayoutIds.sample_work_photos, container, false);
     }

     @Override
     public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
          super.onViewCreated(view, savedInstanceState);
          // Views must be bound before bindContent, which writes to all of them.
          bindViews(view);
          readArguments();
          bindContent();
     }

     private void bindViews(View view) {
          headingText = view.findViewById(AppResources.ViewIds.text_heading);
          container = view.findViewById(AppResources.ViewIds.container);
          image = view.findViewById(AppResources.ViewIds.image);
          progressBar = view.findViewById(AppResources.ViewIds.progress_bar);
     }

     private void readArguments() {
          Bundle args = getArguments();
          if (args != null) {
               url = args.getString("url");
               text = args.getString("text");
          }
     }

     private void bindContent() {
          //load image
          if (url != null) {
               loadImage(getContext(), url, image);
          }
          if(text != null) {
               headingText.setText(text);
          }
          // Applies a visibility that was reported before the view existed, which the hint handler
          // could not apply then.
          if(userVisible) {
               headingText.setVisibility(View.VISIBLE);
          } else {
               headingText.setVisibility(View.INVISIBLE);
          }
          // make the container square once it has been measured
          container.post(new Runnable() {
               @Override
               public void run() {
                    // Runs after layout, when the measured width is known, and sets the height to
                    // that width; for example, a container 720 px wide becomes 720 px tall. The
                    // cast requires the container's parent to be a LinearLayout.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) container.getLayoutParams();
                    params.height = container.getMeasuredWidth();
                    container.setLayoutParams(params);

               }
          });
     }

     /**
      * Skips loading when context is null, which getContext returns while the fragment is not
      * attached. The image is centre-cropped, disk-cached with Glide's automatic strategy and
      * shown without Glide's animation. A thumbnail at one tenth of the full size is requested
      * alongside it.
      */
     public void loadImage(Context context, String url, final ImageView image) {
          if(context != null) {
               Glide.with(context)
                       .applyDefaultRequestOptions(new RequestOptions()
                               .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                               .centerCrop()
                               .dontAnimate())
                       .load(url)
                       .thumbnail(0.1f)
                       .into(new SimpleTarget() {
                                  @Override
                                  public void onResourceReady(Object resource, Transition transition) {
                                       // The resource arrives untyped and is cast to Drawable, the
                                       // type Glide yields when no other type is requested.
                                       showLoadedImage((Drawable) resource, transition);
                                  }

                                  public void showLoadedImage(Drawable resource, Transition<? super Drawable> transition) {
                                       // Makes the container background transparent, shows the
                                       // image and removes the progress view.
                                       container.setBackgroundColor(ContextCompat.getColor(container.getContext(), AppResources.ColorIds.transparent));
                                       image.setImageDrawable(resource);
                                       WorkPhotosSampleFragment.this.image.setVisibility(View.VISIBLE);
                                       progressBar.setVisibility(View.GONE);
                                  }
                              }
                       );
          }
     }

     private void startFadeIn() {
          // Fades the heading from fully transparent to opaque over 200 ms.
          Animation anim = new AlphaAnimation(0.0f, 1.0f);
          anim.setDuration(200);
          headingText.startAnimation(anim);
     }

     private void startFadeOut() {
          // Reverse of the fade-in: opaque to fully transparent over the same 200 ms.
          Animation anim = new AlphaAnimation(1.0f, 0.0f);
          anim.setDuration(200);
          headingText.startAnimation(anim);
     }
}
