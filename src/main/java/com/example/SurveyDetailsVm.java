/*
 * Turns optional SurveyDetails into SurveyItemVm rows, one per link, and picks a heading
 * background colour from whether the lead is new. Each row gets this view model as its event sink.
 * onLinkView then relays the url to the ISurveyDetailVm listener, so item clicks reach the outer
 * listener through this class.
 */
package com.example;

import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.old.SurveyDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SurveyDetailsVm extends ViewModel implements SurveyItemVm.SurveyItemEvents {
	private final SurveyDetails surveyDetails;
	private final boolean isNewLead;
	private final ViewProvider2 itemViewProvider;
	private final ISurveyDetailVm events;
	private final int headingBackgroundColor;
	private final List<SurveyItemVm> items;

	public final SurveyDetails getSurveyDetails() {
		return this.surveyDetails;
	}

	public final ViewProvider2 getItemViewProvider() {
		return this.itemViewProvider;
	}

	public SurveyDetailsVm(SurveyDetails surveyDetails, boolean isNewLead, ViewProvider2 itemViewProvider, ISurveyDetailVm events) {
		super();
		Intrinsics.checkNotNullParameter(itemViewProvider, "itemViewProvider");
		Intrinsics.checkNotNullParameter(events, "events");

		this.surveyDetails = surveyDetails;
		this.isNewLead = isNewLead;
		this.itemViewProvider = itemViewProvider;
		this.events = events;
		// A new lead gets the grey background, any other the transparent one.
		headingBackgroundColor = this.isNewLead ? AppResources.ColorIds.new_background_grey : AppResources.ColorIds.transparent;
		SurveyDetails details = this.surveyDetails;
		// surveyDetails is not null-checked; null details or null links leave items null rather
		// than empty, so getItems callers must handle null.
		List<SurveyDetails.Link> links = details != null ? details.getLinks() : null;
		List<SurveyItemVm> itemList = null;
		if(links != null) {
			Iterable<SurveyDetails.Link> linkIterable = links;
			Collection<SurveyItemVm> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(linkIterable, 10));
			Iterator<SurveyDetails.Link> iterator = linkIterable.iterator();

			while(iterator.hasNext()) {
				SurveyDetails.Link link = iterator.next();
				String title = link.getTitle();
				String url = link.getUrl();
				// A missing title or url becomes an empty string, so a link without a url still
				// yields a row whose click passes "".
				destination.add(new SurveyItemVm(title != null ? title : "", url != null ? url : "", (SurveyItemVm.SurveyItemEvents) this));
			}

			itemList = (List<SurveyItemVm>) destination;
		}

		this.items = itemList;
	}

	public final int getHeadingBackgroundColor() {
		return this.headingBackgroundColor;
	}

	public final List<SurveyItemVm> getItems() {
		return this.items;
	}

	@Override
	public void onLinkView(String url) {
		Intrinsics.checkNotNullParameter(url, "url");
		this.events.onLinkView(url);
	}

	/**
	 * Adds no methods; extending the item callback type keeps the outer listener's signature
	 * matching the one the rows use.
	 */
	public interface ISurveyDetailVm extends SurveyItemVm.SurveyItemEvents {
	}
}
