/*
 * Displays one sample introduction: a name, a profession and a scrollable text, built from three
 * strings passed through the fragment arguments. onCreate copies the strings into fields, and
 * onCreateView writes them into the layout.
 */
package com.welbevia.provider.welbevia_android_provider.profileSections.samples;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.AppResources;

public class IntroductionSampleFragment extends Fragment {

     String name, profession, text;


     public IntroductionSampleFragment() {
          // Required empty public constructor
     }

     /**
      * The strings go through the arguments Bundle so they are available again if the system
      * recreates the fragment. Any of them may be null.
      */
     public static IntroductionSampleFragment newInstance(String name, String profession, String text) {
          Bundle args = new Bundle();
          args.putString("text", text);
          args.putString("name", name);
          args.putString("profession", profession);
          IntroductionSampleFragment fragment = new IntroductionSampleFragment();
          fragment.setArguments(args);
          return fragment;
     }

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          // With no arguments bundle, each field becomes an empty string. A bundle that lacks a
          // key gives null instead.
          name = getArguments() != null ? getArguments().getString("name") : "";
          profession = getArguments() != null ? getArguments().getString("profession") : "";
          text = getArguments() != null ? getArguments().getString("text") : "";
     }

     @Override
     public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
          View rootView = inflater.inflate(AppResources.LayoutIds.sample_intro_fragment, container, false);
          TextView txtIntro = rootView.findViewById(AppResources.ViewIds.text_intro);
          TextView txtProfession = rootView.findViewById(AppResources.ViewIds.profession);
          TextView txtName = rootView.findViewById(AppResources.ViewIds.name);
          // Lets a long introduction scroll inside the TextView itself.
          txtIntro.setMovementMethod(new ScrollingMovementMethod());
          // A null value leaves the layout's default text in place rather than clearing it.
          if (name != null) {
               txtName.setText(name);
          }
          if (profession != null) {
               txtProfession.setText(profession);
          }
          if (text != null) {
               txtIntro.setText(text);
          }
          return rootView;
     }
}
