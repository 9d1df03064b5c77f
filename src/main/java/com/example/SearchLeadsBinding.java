/*
 * Declares an abstract binding for a search layout: a leads container, an icon, three texts, a
 * RecyclerView and a UCSearchView as public final fields, plus a bindable SearchActivityVm. No
 * abstract setViewModel is declared here.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import widget.IconTextView;
import widget.UCSearchView;
import widget.UCTextView;

public abstract class SearchLeadsBinding extends ViewDataBinding {

    @Bindable
    protected SearchActivityVm viewModel;

    /**
     * Parameter names differ from the fields: noLeadIcon becomes searchIcon, noLeadText becomes
     * emptyText, title becomes subtitleText, and titleDecoration becomes noLeadText.
     */
    protected SearchLeadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 LinearLayout leadsContainer, IconTextView noLeadIcon,
                                 UCTextView noLeadText,
                                 RecyclerView leadsList, UCSearchView searchView,
                                 UCTextView title, UCTextView titleDecoration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadsContainer = leadsContainer;
        this.searchIcon = noLeadIcon;
        this.emptyText = noLeadText;
        this.leadsList = leadsList;
        this.searchView = searchView;
        this.subtitleText = title;
        this.noLeadText = titleDecoration;
    }

    public final LinearLayout leadsContainer;
    public final IconTextView searchIcon;
    public final UCTextView emptyText;
    public final RecyclerView leadsList;
    public final UCSearchView searchView;
    public final UCTextView subtitleText;
    public final UCTextView noLeadText;
}
