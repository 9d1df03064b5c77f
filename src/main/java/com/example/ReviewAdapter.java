package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.Review;

import java.util.List;

/**
 * Rows of the profile's reviews: the reviewer's name over the comment.
 */
public class ReviewAdapter extends ArrayAdapter<Review> {
    public ReviewAdapter(Context context, List<Review> reviews) {
        // The two-line platform layout supplies the text1 and text2 views that getView fills.
        super(context, android.R.layout.simple_list_item_2, reviews);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; a new one is inflated only when the list hands none
        // back.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        Review review = getItem(position);
        // A null item leaves the row's two text views unchanged.
        if (review != null) {
            ((TextView) view.findViewById(android.R.id.text1)).setText(review.getName());
            ((TextView) view.findViewById(android.R.id.text2)).setText(review.getComment());
        }
        return view;
    }
}
