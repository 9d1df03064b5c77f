package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list.LeadWidgetsDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/*
 * Keeps weak references to subscribers and passes lead updates on to them.
 * Subscribers are kept unique by their hash code.
 */
@Metadata(mv = { 1, 4, 1 }, d1 = {
		"\0d\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\nJ\b\u0010\u000f\u001a\u00020\rH\u0016J\u000e\u0010\u0010\u001a\u00020\r2\u0006\u0010\u0011\u001a\u00020\u0005J\u0012\u0010\u0012\u001a\u00020\r2\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014H\u0007JX\u0010\u0012\u001a\u00020\r2\"\u0010\u0015\u001a\u001e\u0012\u0004\u0012\u00020\u0017\u0012\u0004\u0012\u00020\u00180\u0016j\u000e\u0012\u0004\u0012\u00020\u0017\u0012\u0004\u0012\u00020\u0018`\u00192\u0016\u0010\u001a\u001a\u0012\u0012\u0004\u0012\u00020\u001b0\bj\b\u0012\u0004\u0012\u00020\u001b`\u000b2\b\u0010\u001c\u001a\u0004\u0018\u00010\u001d2\b\u0010\u001e\u001a\u0004\u0018\u00010\u001fH\u0007J\u0012\u0010\u0012\u001a\u00020\r2\b\u0010 \u001a\u0004\u0018\u00010!H\u0007R\u001e\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R*\u0010\u0007\u001a\u001e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t0\bj\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t`\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\"" }, d2 = { "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/LeadUpdatesManager;",
				"LentityCollection/IUCSingletonClearOnLogout;", "()V", "mObserverCodes", "Ljava/util/HashSet;", "",
				"Lkotlin/collections/HashSet;", "mObservers", "Ljava/util/ArrayList;", "Ljava/lang/ref/WeakReference;",
				"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/ILeadUpdatesManager;",
				"Lkotlin/collections/ArrayList;", "addSubscriber", "", "listener", "clearOnLogout", "removeSubscriber",
				"hashCode", "updateLead", "leadWidgetsDataModel",
				"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/leadDetailWidgets/list/LeadWidgetsDataModel;",
				"map", "Ljava/util/HashMap;", "", "Lorg/json/JSONObject;", "Lkotlin/collections/HashMap;",
				"presentationInfoItems",
				"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/templatemodel/PresentationInfoItem;",
				"leadMetaData",
				"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/templatemodel/LeadMetaData;",
				"singleLeadListModel",
				"Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/SingleLeadListModel;", "lead",
				"Lmodels/sugar/LeadV2;", "base_productionRelease" })
public final class LeadUpdatesManager implements IUCSingletonClearOnLogout {

	private LeadUpdatesManager() {
	}

	public final void addSubscriber(ILeadUpdatesManager listener) {
		Intrinsics.checkNotNullParameter(listener, "listener");
		Iterable observers = LeadUpdatesManager.mObservers;
		Collection liveObservers = new ArrayList();
		Iterator iterator = observers.iterator();

		while (iterator.hasNext()) {
			Object element;
			boolean isAlive = ((WeakReference) (element = iterator.next())).get() != null;
			if (isAlive) {
				liveObservers.add(element);
			}
		}

		LeadUpdatesManager.mObservers = (ArrayList) liveObservers;
		if (!LeadUpdatesManager.mObserverCodes.contains(listener.hashCode())) {
			LeadUpdatesManager.mObservers.add(new WeakReference(listener));
			LeadUpdatesManager.mObserverCodes.add(listener.hashCode());
		}

	}

	public final void removeSubscriber(int hashCode) {
		ArrayList observerList = LeadUpdatesManager.mObservers;
		Iterable observers = LeadUpdatesManager.mObservers;
		Collection matching = new ArrayList();
		Iterator iterator = observers.iterator();

		while (iterator.hasNext()) {
			Object element;
			ILeadUpdatesManager subscriber = (ILeadUpdatesManager) ((WeakReference) (element = iterator.next())).get();
			boolean matches;
			if (subscriber != null && subscriber.hashCode() == hashCode) {
				matches = true;
			} else {
				matches = false;
			}

			if (matches) {
				matching.add(element);
			}
		}

		observerList.removeAll(matching);
		LeadUpdatesManager.mObserverCodes.remove(hashCode);
	}

	@Override
	public void clearOnLogout() {
		LeadUpdatesManager.mObservers = new ArrayList();
		LeadUpdatesManager.mObserverCodes = new HashSet();
	}

	public static final void updateLead(LeadWidgetsDataModel leadWidgetsDataModel) {
		if (leadWidgetsDataModel == null) {
			return;
		}

		Iterable observers = LeadUpdatesManager.mObservers;
		Iterator iterator = observers.iterator();

		while (true) {
			Object reference;
			do {
				if (!iterator.hasNext()) {
					return;
				}

				reference = iterator.next();
			} while (((WeakReference) reference).get() == null);

			ILeadUpdatesManager listener = (ILeadUpdatesManager) ((WeakReference) reference).get();
			if (listener != null) {
				listener.onLeadUpdated(leadWidgetsDataModel);
			}
		}
	}

	public static final void updateLead(HashMap<String, JSONObject> map, ArrayList<PresentationInfoItem> presentationInfoItems, LeadMetaData leadMetaData,
			SingleLeadListModel singleLeadListModel) {
		Intrinsics.checkNotNullParameter(map, "map");
		Intrinsics.checkNotNullParameter(presentationInfoItems, "presentationInfoItems");

		Iterator iterator = LeadUpdatesManager.mObservers.iterator();

		while (true) {
			Object reference;
			do {
				if (!iterator.hasNext()) {
					return;
				}

				reference = iterator.next();
			} while (((WeakReference) reference).get() == null);

			ILeadUpdatesManager listener = (ILeadUpdatesManager) ((WeakReference) reference).get();
			if (listener != null) {
				listener.onLeadUpdated(map, presentationInfoItems, leadMetaData, singleLeadListModel);
			}
		}
	}

	public static final LeadUpdatesManager INSTANCE = new LeadUpdatesManager();
	private static ArrayList<WeakReference<ILeadUpdatesManager>> mObservers;
	private static HashSet<Integer> mObserverCodes;

	static {
		// registered so that the subscriber lists are reset on logout
		RefreshNotifier.getInstance().register((IUCSingletonClearOnLogout) INSTANCE);
		mObservers = new ArrayList<>();
		mObserverCodes = new HashSet<>();
	}

}
