/*
 * Shows a service-charge input whose view model is built from the invoice model and the rate card
 * items, with this component passed to it as its callback. Through that callback, bindRateCardView
 * fills a horizontal list of rate cards, while showValueEditView and onValueChange forward to the
 * listener given at construction, which also serves as the base class's change listener. After
 * attach, onScreenLoaded is called on the view model, and a confirmed value is written back as its
 * amount.
 */
package com.example;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceComponentModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import models.sugar.PecRateCardItemModel;

public final class PecRateCardComponent extends BaseInvoiceComponent implements IServiceChargeInputVm , IValueConfirmingComponent {

	private final List<PecRateCardItemModel> pecRateCardItemModels;
	private final int layout;
	private final IValueComponent listener;
	private final float value;

	@Override
	public ViewModel createViewModel() {
		return this.buildViewModel();
	}

	public PecRateCardComponent(Context context, InvoiceComponentModel model, List<PecRateCardItemModel> pecRateCardItemModels, String pecRateCardUrl, IValueComponent listener) {
		super(context, model, listener);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(model, "model");
		Intrinsics.checkNotNullParameter(pecRateCardUrl, "pecRateCardUrl");
		Intrinsics.checkNotNullParameter(listener, "listener");
		// Assigned before getVm below, because that call creates the view model at once and
		// buildViewModel reads this list.
		this.pecRateCardItemModels = pecRateCardItemModels;
		this.listener = listener;
		Integer initialValue = ((ServiceChargeInputVm)this.getVm()).getAmount().getValue();
		// A null initial amount becomes 0; an amount of 250 gives 250.0f.
		this.value = (float)(initialValue == null ? 0 : initialValue);
		this.layout = R.layout.item_service_charge_component_input;
	}

	@Override
	public int getLayout() {
		return this.layout;
	}

	public ServiceChargeInputVm buildViewModel() {
		return (new ServiceChargeInputVm(this.getModel(), this.pecRateCardItemModels, this));
	}

	@Override
	public void onValueChange(InvoiceComponentModel invoiceComponentModel) {
		Intrinsics.checkNotNullParameter(invoiceComponentModel, "invoiceComponentModel");
		this.getValueChangeListener().onValueChange(invoiceComponentModel);
	}

	@Override
	public void onPostAttach() {
		// Called from addToParent after the view is added, bound and given its lifecycle owner, so
		// onScreenLoaded runs against a live binding.
		super.onPostAttach();
		((ServiceChargeInputVm)this.getViewModel()).onScreenLoaded();
	}

	@Override
	public void bindRateCardView(List<PecRateCardItemModel> pecRateCardItemModel, IPecRateCardSelected listener) {
		Intrinsics.checkNotNullParameter(pecRateCardItemModel, "pecRateCardItemModel");
		Intrinsics.checkNotNullParameter(listener, "listener");
		// Horizontal and not reversed, so the cards scroll sideways in the order given.
		RecyclerView recyclerView = ((ServiceChargeInputBinding)this.getBinding()).list;
		RecyclerView.LayoutManager layoutManager = 
				(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false)
		);
		recyclerView.setLayoutManager(layoutManager);
		RecyclerView.Adapter adapter = (new RateCardAdapter(pecRateCardItemModel, listener));
		// The pending bindings are flushed right after, instead of waiting for the next frame.
		recyclerView.setAdapter(adapter);
		((ServiceChargeInputBinding)this.getBinding()).executePendingBindings();
	}

	@Override
	public  void showValueEditView(InvoiceComponentModel model) {
		Intrinsics.checkNotNullParameter(model, "model");
		this.listener.showValueEditView(model);
	}

	/**
	 * A confirmed value only updates the view model's amount; the listener is not called here.
	 */
	@Override
	public void onValueConfirmed(InvoiceComponentModel model) {
		Intrinsics.checkNotNullParameter(model, "model");
		((ServiceChargeInputVm)this.getViewModel()).setAmount(model.getAmount());
	}

}
