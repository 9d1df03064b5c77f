/*
 * Shows a list of contacts as rows with a name, a second text line and a view-profile button,
 * using RecyclerView's adapter calls. onCreateViewHolder inflates a row and wraps it in a
 * ContactViewHolder, and onBindViewHolder fills that holder from the contact at the given
 * position. Each button carries its contact as a tag. One shared listener reads that tag, logs an
 * analytics event with the provider id and opens the contact's weblink.
 */
package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import findFriends.Contact;

import java.util.ArrayList;

public class ContactsAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * The list is kept by reference, so getItemCount and binding see any later changes the caller
     * makes to it.
     */
    ArrayList<Contact> contacts;

    /**
     * One listener serves every row and depends on the tag set in bindContactViewHolder, so a
     * recycled row opens the contact it was last bound to.
     */
    View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Contact contact = (Contact) view.getTag();
            openContactProfile(contact);
        }
    };

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createContactViewHolder is the only source of holders for this
        // adapter.
        ContactViewHolder contactHolder = (ContactViewHolder) holder;
        bindContactViewHolder(contactHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createContactViewHolder(parent, viewType);
    }

    public ContactsAdapter(Context context, ArrayList<Contact> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    public ContactViewHolder createContactViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout parameters on the row's root in the layout file are not
        // applied.
        View rowView = LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutIds.contact_friend_row, null);
        ContactViewHolder contactViewHolder = new ContactViewHolder(rowView);
        return contactViewHolder;
    }

    public void bindContactViewHolder(ContactViewHolder holder, int position) {
        Contact contact = contacts.get(position);
        holder.nameView.setText(contact.getName());
        // The second line shows getProfession; contacts loaded by GrowthContactsDatabase carry
        // their display number in that field.
        holder.professionView.setText(contact.getProfession());
        holder.viewProfileButton.setTag(contact);
        holder.viewProfileButton.setOnClickListener(onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    private void openContactProfile(Contact contact) {
        AnalyticsEventLogger.logValue("findfriends_home_view_profile_clicked", contact.getProviderId());
        ProfileNavigator.openWebUrl(context, contact.getWeblink(), contact.getName());
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nameView;
        TextView professionView;
        Button viewProfileButton;

        public ContactViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(AppResources.ViewIds.name);
            professionView = (TextView) itemView.findViewById(AppResources.ViewIds.profession);
            viewProfileButton = (Button) itemView.findViewById(AppResources.ViewIds.viewProfile);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            /*Do nothing*/
        }
    }
}
