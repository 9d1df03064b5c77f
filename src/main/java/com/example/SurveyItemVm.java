/*
 * Represents one survey row as a description and link pair, and turns a tap on the link into an
 * onLinkView call that passes the link to the listener supplied at construction.
 */
package com.example;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SurveyItemVm extends PairVm {
	private final Function0<Unit> onLinkClick;
	private final SurveyItemEvents events;

	public SurveyItemVm(String description, String link, SurveyItemEvents events)
	{
		super(description, link);
		this.events = events;
		onLinkClick = new Function0<Unit>() {
			@Override
			public Unit invoke() {
				getEvents().onLinkView(link);
				return Unit.INSTANCE;
			}
		};
	}

	public final SurveyItemEvents getEvents()
	{
		return events;
	}

	public final Function0<Unit> getOnLinkClick()
	{
		return onLinkClick;
	}

	public static interface SurveyItemEvents {
		void onLinkView(String url);
	}
}
