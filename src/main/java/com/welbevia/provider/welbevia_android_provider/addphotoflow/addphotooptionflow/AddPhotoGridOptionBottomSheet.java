/*
 * Shows one LokiButtonView for each button model of an AddPhotoGridItemOption, under the option's
 * title. The tapped button's ClickData is forwarded, with the sheet's tag, to a host activity that
 * implements OptionFragmentListener. Companion.getInstance hands the option over as a plain field
 * rather than through fragment arguments, so it lives only as long as this instance, and
 * onCreateView closes a sheet restored without it. Hosts that do not implement the listener get
 * neither taps nor dismissals.
 */
package com.welbevia.provider.welbevia_android_provider.addphotoflow.addphotooptionflow;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ActionCardMapper;
import com.example.AppResources;
import com.example.FragmentAddPhotoOptionBottomsheetBinding;
import com.example.OptionFragmentListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.provider.welbevia_android_provider.addphotoflow.AddPhotoGridItemOption;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The choices offered for a grid item before its camera opens (take the photo, or say there is
 * none): its title and one button a choice. A tap reports the choice's click data to the host
 * activity, which also hears of the sheet's dismissal.
 */
public final class AddPhotoGridOptionBottomSheet extends BottomSheetDialogFragment {
   public static final Companion Companion = new Companion();
   /**
    * Null when the sheet was made without getInstance or restored by the system. The view then
    * shows no title and no buttons.
    */
   private AddPhotoGridItemOption option;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      FragmentAddPhotoOptionBottomsheetBinding binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.fragment_add_photo_option_bottomsheet, container, false);
      if (option != null) {
         binding.title.setDataModel(ActionCardMapper.map(option.getOptionsTitle()));
      }
      binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      // An empty list stands in for missing options, so getItemCount never reads null.
      binding.recyclerView.setAdapter(new OptionsAdapter(option != null && option.getOptions() != null ? option.getOptions() : Collections.<GenericLokiButtonViewDataModel>emptyList()));
      // The option is not kept, so a sheet the system recreates closes.
      if (option == null && savedInstanceState != null) {
         dismissAllowingStateLoss();
      }
      return binding.getRoot();
   }

   private void onOptionClicked(ClickData clickData) {
      // Taps are dropped when the host lacks the listener or the payload was not ClickData. A
      // missing tag is sent as an empty string.
      if (getActivity() instanceof OptionFragmentListener && clickData != null) {
         ((OptionFragmentListener) getActivity()).onOptionClicked(this, getTag() == null ? "" : getTag(), clickData);
      }
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      super.onDismiss(dialog);
      // This call carries no detail, so the host cannot tell a dismissal after a choice from one
      // without a choice.
      if (getActivity() instanceof OptionFragmentListener) {
         ((OptionFragmentListener) getActivity()).onDismiss();
      }
   }

   private final class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
      private final List<GenericLokiButtonViewDataModel> options;

      OptionsAdapter(List<GenericLokiButtonViewDataModel> options) {
         this.options = options;
      }

      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         // Built in code rather than inflated. The full-width layout params make each choice span
         // the list.
         LokiButtonView button = new LokiButtonView(parent.getContext());
         button.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
         // The empty body is needed because RecyclerView.ViewHolder is abstract.
         return new RecyclerView.ViewHolder(button) {
         };
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         ((LokiButtonView) holder.itemView).setDataModel(ActionCardMapper.map(options.get(position), new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object payload) {
               // Any payload other than ClickData reaches onOptionClicked as null, which ignores
               // it.
               onOptionClicked(payload instanceof ClickData ? (ClickData) payload : null);
               // A Function1 implemented from Java must return Unit explicitly.
               return Unit.INSTANCE;
            }
         }));
      }

      @Override
      public int getItemCount() {
         return options.size();
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final AddPhotoGridOptionBottomSheet getInstance(AddPhotoGridItemOption option) {
         AddPhotoGridOptionBottomSheet sheet = new AddPhotoGridOptionBottomSheet();
         // Set directly on the field, so a sheet the system recreates without this call has a null
         // option.
         sheet.option = option;
         return sheet;
      }
   }
}
