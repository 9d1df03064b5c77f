/*
 * Builds the display state for a scoping section from a ScopingDetails. The constructor resolves
 * the details' url through UrlUtils and turns each amount entry into a heading/value PairVm. It
 * then derives two opposite visibility flags from whether that list is empty. The two click
 * callbacks read the resolved url when invoked and hand it to the IScopingVm listener given at
 * construction. Every field is final and set once in the constructor, so new details need a new
 * instance.
 */
package com.example;

import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.old.ScopingDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import models.bookingpayments.AmountInformation;

public final class ScopingVm extends ViewModel {
	private final ViewProvider2 detailsViewProvider;
	private final ScopingDetails scopingDetails;
	private final String url;
	private final List<PairVm> details;
	private final IScopingVm events;
	private final Function0<Unit> onCreateClick;
	private final Function0<Unit> onViewEditClick;
	private final boolean createVisibility;
	private final boolean detailsVisibility;

	public final ScopingDetails getScopingDetails() {
		return this.scopingDetails;
	}

	public final ViewProvider2 getDetailsViewProvider() {
		return this.detailsViewProvider;
	}

	public final IScopingVm getEvents() {
		return this.events;
	}

	public ScopingVm(ScopingDetails scopingDetails, ViewProvider2 detailsViewProvider, IScopingVm events) {
		super();
		Intrinsics.checkNotNullParameter(scopingDetails, "scopingDetails");
		Intrinsics.checkNotNullParameter(detailsViewProvider, "detailsViewProvider");
		Intrinsics.checkNotNullParameter(events, "events");

		this.scopingDetails = scopingDetails;
		this.detailsViewProvider = detailsViewProvider;
		this.events = events;
		this.url = UrlUtils.Companion.getAbsoluteUrl(scopingDetails.getUrl());
		Iterable<AmountInformation> amounts = (Iterable) scopingDetails.getAmountInformation();
		// collectionSizeOrDefault presizes the list with the collection's size, or 10 when the
		// iterable is not a Collection.
		Collection<PairVm> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(amounts, 10));
		Iterator<AmountInformation> iterator = amounts.iterator();

		while(iterator.hasNext()) {
			AmountInformation information = iterator.next();
			String heading = information.heading;
			// A null heading or value throws here, so one incomplete amount entry makes the whole
			// constructor fail rather than skipping that entry.
			Intrinsics.checkNotNullExpressionValue(heading, "it.heading");
			String amount = information.value;
			Intrinsics.checkNotNullExpressionValue(amount, "it.amount");
			destination.add(new PairVm(heading, amount));
		}

		this.details = (List<PairVm>) destination;
		// The flags are always opposites: with no amounts only the create action shows, while with
		// two amounts only the two-row details list shows.
		createVisibility = this.details.isEmpty();
		detailsVisibility = !this.details.isEmpty();
		// Both clicks forward the scoping url to the listener, and do nothing without one.
		this.onViewEditClick = new Function0<Unit>() {
			@Override
			public Unit invoke() {
				String currentUrl = ScopingVm.getUrl(ScopingVm.this);
				Unit result;
				// When the url is null the listener is not called and the callback returns null
				// instead of Unit.INSTANCE.
				if (currentUrl != null) {
					ScopingVm.this.getEvents().onViewEdit(currentUrl);
					result = Unit.INSTANCE;
				} else {
					result = null;
				}
				return result;
			}
		};
		this.onCreateClick = new Function0<Unit>() {
			@Override
			public Unit invoke() {
				String currentUrl = ScopingVm.getUrl(ScopingVm.this);
				Unit result;
				if (currentUrl != null) {
					ScopingVm.this.getEvents().onCreateScope(currentUrl);
					result = Unit.INSTANCE;
				} else {
					result = null;
				}
				return result;
			}
		};
	}

	/**
	 * The anonymous callbacks read the private url through this static accessor on the outer
	 * instance.
	 */
	public static final String getUrl(ScopingVm scopingVm) {
		return scopingVm.url;
	}

	public final List<PairVm> getDetails() {
		return this.details;
	}

	public final boolean getCreateVisibility() {
		return this.createVisibility;
	}

	public final boolean getDetailsVisibility() {
		return this.detailsVisibility;
	}

	public final Function0<Unit> getOnViewEditClick() {
		return this.onViewEditClick;
	}

	public final Function0<Unit> getOnCreateClick() {
		return this.onCreateClick;
	}

	/**
	 * Receives the resolved absolute url, not the raw one from the details.
	 */
	public interface IScopingVm {
		void onCreateScope(String url);

		void onViewEdit(String url);
	}
}
