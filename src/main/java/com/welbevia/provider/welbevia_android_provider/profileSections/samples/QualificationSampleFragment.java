/*
 * Displays a sample qualifications list of up to four points, each a row in the layout that holds
 * a text view. The four strings travel through the fragment arguments and are copied into fields
 * in onCreate. onCreateView fills the rows and hides any row whose text is null.
 */
package com.welbevia.provider.welbevia_android_provider.profileSections.samples;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.AppResources;

public class QualificationSampleFragment extends Fragment {

     String point1Text, point2Text, point3Text, point4Text;

     public QualificationSampleFragment() {
          // Required empty public constructor
     }

     /**
      * Pass null for a point to hide its row; for example, newInstance("A", "B", null, null) shows
      * two rows.
      */
     public static QualificationSampleFragment newInstance(String point1, String point2, String point3, String point4) {
          Bundle args = new Bundle();
          args.putString("p1", point1);
          args.putString("p2", point2);
          args.putString("p3", point3);
          args.putString("p4", point4);
          QualificationSampleFragment fragment = new QualificationSampleFragment();
          fragment.setArguments(args);
          return fragment;
     }

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          // Without an arguments bundle, every point is an empty string, so all four rows stay
          // visible but blank. A bundle missing a key yields null, which hides that row.
          point1Text = getArguments() != null ? getArguments().getString("p1") : "";
          point2Text = getArguments() != null ? getArguments().getString("p2") : "";
          point3Text = getArguments() != null ? getArguments().getString("p3") : "";
          point4Text = getArguments() != null ? getArguments().getString("p4") : "";

     }

     @Override
     public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
          View rootview = inflater.inflate(AppResources.LayoutIds.sample_qualifications, container, false);
          // Each text view is looked up inside its own row, so the row ids and the inner text ids
          // must stay paired in the layout.
          LinearLayout point1 = rootview.findViewById(AppResources.ViewIds.point1);
          LinearLayout point2 = rootview.findViewById(AppResources.ViewIds.point2);
          LinearLayout point3 = rootview.findViewById(AppResources.ViewIds.point3);
          LinearLayout point4 = rootview.findViewById(AppResources.ViewIds.point4);
          ((TextView) point1.findViewById(AppResources.ViewIds.txtPoint1)).setText(point1Text);
          ((TextView) point2.findViewById(AppResources.ViewIds.txtPoint2)).setText(point2Text);
          ((TextView) point3.findViewById(AppResources.ViewIds.txtPoint3)).setText(point3Text);
          ((TextView) point4.findViewById(AppResources.ViewIds.txtPoint4)).setText(point4Text);
          // Text is set before these checks. A null point leaves an empty text view, and its row
          // is then set to GONE, so it takes no space.
          if (point1Text == null) {
               point1.setVisibility(View.GONE);
          }
          if (point2Text == null) {
               point2.setVisibility(View.GONE);
          }
          if (point3Text == null) {
               point3.setVisibility(View.GONE);
          }
          if (point4Text == null) {
               point4.setVisibility(View.GONE);
          }
          return rootview;
     }
}
