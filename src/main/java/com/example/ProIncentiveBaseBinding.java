/*
 * Abstract data-binding base for the pro-incentive item. It stores nine views in public final
 * fields: three LinearLayouts, a separator widget, an image, two text views, an icon and a plain
 * View. It declares no bindable variable, so a subclass has no model to bind through it.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.atoms.LokiSeparator;
import com.welbevia.loki.widgets.atoms.LokiTextView;

import widget.IconTextView;

/**
 * Base layout class to cache all the views in the pro incentive item view.
 *
 */

public abstract class ProIncentiveBaseBinding extends ViewDataBinding
{
    public final LinearLayout ctaContainer;
    public final LinearLayout importantPointsContainer;
    public final LokiSeparator lokiSeparator;
    public final LokiImageView membershipImage;
    public final LokiTextView membershipName;
    public final LinearLayout proIncentiveContainer;
    public final IconTextView proIncentiveIcon;
    public final LokiTextView proIncentiveText;
    public final View separator;


    /**
     * Assigns each argument to the field of the same name, with no checks. The subclass supplies
     * the views from its mapBindings array, so a view passed in the wrong position lands in the
     * wrong field.
     */
    protected ProIncentiveBaseBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout ctaContainer, LinearLayout importantPointsContainer, LokiSeparator lokiSeparator, LokiImageView membershipImage, LokiTextView membershipName, LinearLayout proIncentiveContainer, IconTextView proIncentiveIcon, LokiTextView proIncentiveText, View separator)
    {
        super(bindingComponent, view, localFieldCount);
        this.ctaContainer = ctaContainer;
        this.importantPointsContainer = importantPointsContainer;
        this.lokiSeparator = lokiSeparator;
        this.membershipImage = membershipImage;
        this.membershipName = membershipName;
        this.proIncentiveContainer = proIncentiveContainer;
        this.proIncentiveIcon = proIncentiveIcon;
        this.proIncentiveText = proIncentiveText;
        this.separator = separator;
    }
}
