package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadCurrentStateModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadStateModel;

import java.util.List;

/**
 * The steps of a lead (its states) for a StepProgressView: one item_step_layout per state, the
 * current state selected; a click on a step goes to the listener with its position.
 */
public class StepViewAdapter extends widget.stepview.StepViewAdapter {

   public interface IStepViewAdapter {
      void onClick(int position);
   }

   private final Context context;
   private final List<LeadStateModel> states;
   private final LeadCurrentStateModel currentState;
   private final IStepViewAdapter listener;

   public StepViewAdapter(Context context, List<LeadStateModel> states, LeadCurrentStateModel currentState,
         IStepViewAdapter listener) {
      this.context = context;
      this.states = states;
      this.currentState = currentState;
      this.listener = listener;
   }

   @Override
   public int getCount() {
      // A null list counts as no steps, so getView is never called for it.
      return states == null ? 0 : states.size();
   }

   @Override
   public View getView(final int position, ViewGroup parent) {
      // A new view is inflated on every call; none is reused.
      View view = LayoutInflater.from(context).inflate(AppResources.LayoutIds.item_step_layout, parent, false);
      // The state's key is both the step's label and what matches it to the current state.
      String key = states.get(position).getKey();
      ((TextView) view.findViewById(AppResources.ViewIds.title)).setText(key);
      // Exact, case-sensitive match; with no current state or a null key no step is selected.
      view.setSelected(currentState != null && key != null && key.equals(currentState.getKey()));
      if (listener != null) {
         // Without a listener the steps take no clicks.
         view.setOnClickListener(v -> listener.onClick(position));
      }
      return view;
   }
}
