package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.provider.welbevia_android_provider.leads.RescheduleSlotModel;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = { 1, 4, 1 }, d1 = {
		"\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B!\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\u0002\u0010\bJ'\u0010\u000f\u001a\u0002H\u0010\"\n\b\0\u0010\u0010*\u0004\u0018\u00010\u00112\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u0002H\u00100\u0013H\u0016\u00a2\u0006\u0002\u0010\u0014R\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0013\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u0015" }, d2 = { "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/RescheduleBookingVmFactory;",
									"Landroidx/lifecycle/ViewModelProvider$Factory;", "rescheduleSlotModel",
									"Lcom/welbevia/provider/welbevia_android_provider/leads/RescheduleSlotModel;", "viewProvider",
									"Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;",
									"screen",
									"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/IReschedule;",
									"(Lcom/welbevia/provider/welbevia_android_provider/leads/RescheduleSlotModel;Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/IReschedule;)V",
									"getRescheduleSlotModel", "()Lcom/welbevia/provider/welbevia_android_provider/leads/RescheduleSlotModel;",
									"getScreen", "()Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/IReschedule;",
									"getViewProvider",
									"()Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;",
									"create", "T", "Landroidx/lifecycle/ViewModel;", "modelClass",
									"Ljava/lang/Class;",
									"(Ljava/lang/Class;)Landroidx/lifecycle/ViewModel;",
									"base_productionRelease" })
public final class RescheduleBookingVmFactory implements ViewModelProvider.Factory {
	private final RescheduleSlotModel rescheduleSlotModel;
	private final ViewProvider2 viewProvider;
	private final IReschedule screen;

	public RescheduleBookingVmFactory(RescheduleSlotModel rescheduleSlotModel, ViewProvider2 viewProvider,
			IReschedule screen) {
		Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");

		this.rescheduleSlotModel = rescheduleSlotModel;
		this.viewProvider = viewProvider;
		this.screen = screen;
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		Intrinsics.checkNotNullParameter(modelClass, "modelClass");
		return (T) new RescheduleBookingVm(rescheduleSlotModel, viewProvider, screen);
	}
}
