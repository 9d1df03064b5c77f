/*
 * Backs a cart screen with progress flags and a formatted total exposed as LiveData, and keeps a
 * running request of the chosen items. The constructor shows the main progress and registers with
 * events. The questions callback then seeds the request items, the amount and the check model.
 * Each cart change adds an item and asks events for a new amount while the cart progress is on.
 * Submit sends the gathered items to events, and checkout hands over the latest check model. Each
 * success or error callback clears the one progress flag its operation turned on.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.booking.cart.models.CartAmountCheckModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.detaillistmodel.TemplateDetailModel;
import com.welbevia.utilities.internationalization.model.Country;

import models.sugar.BookingPaymentInvoice;

public final class CartVm extends ViewModel implements GetCartAmountOperation.IGetCartAmountOperation, GetCartQuestionsOperation.IGetCartQuestionsOperation, SubmitRequirementsOperation.ISubmitRequirementsOperation {
   private final MutableLiveData<Boolean> isProgressVisible;
   private final MutableLiveData<Boolean> isBlockingProgressVisible;
   /**
    * Holds the items sent with every amount request and with submission. It is reset from the
    * cart's item dictionary when the questions load.
    */
   private final CartAmountCheckRequest cartAmountCheckRequest;
   private final MutableLiveData<Boolean> isCartProgressVisible;
   private int cartAmount;
   private final MutableLiveData<String> cartAmountFormatted;
   private final ICartVm events;
   /**
    * Latest check result; it stays null until questions or an amount response arrive, and
    * checkoutCart does nothing while it is null.
    */
   private CartAmountCheckModel cartAmountCheckModel;
   private final IResourceProvider resourceProvider;
   private final Country country;

   public final MutableLiveData<Boolean> isProgressVisible() {
      return this.isProgressVisible;
   }

   public final MutableLiveData<Boolean> isBlockingProgressVisible() {
      return this.isBlockingProgressVisible;
   }

   public final MutableLiveData<Boolean> isCartProgressVisible() {
      return this.isCartProgressVisible;
   }

   @Override
   public void onSuccessGetCartQuestionsOperation(final CartModel cart, CartAmountCheckModel cartAmountCheckModel) {
      this.cartAmountCheckModel = cartAmountCheckModel;
      this.cartAmountCheckRequest.setItems(cart.getItemsDictionary());
      this.cartAmount = cart.getAmount();
      this.isProgressVisible.setValue(false);
      // Formatting uses the country fixed in the constructor.
      this.cartAmountFormatted.setValue(CountryCurrencyUtil.formatIntegerCurrency(this.cartAmount, this.country));
      this.events.showCartQuestions(cart.getSections());
   }

   @Override
   public void onErrorGetCartQuestionsOperation() {
      this.isProgressVisible.setValue(false);
   }

   public final void checkoutCart() {
      // Reads the field once so the null check and the call see the same reference.
      CartAmountCheckModel checkModel = this.cartAmountCheckModel;
      if (checkModel != null) {
         this.events.checkout(checkModel);
      }

   }

   @Override
   public void onSuccessSubmitRequirementsOperation(TemplateDetailModel cartDetails, BookingPaymentInvoice bookingPaymentInvoice) {
      this.isBlockingProgressVisible.setValue(false);
      this.events.onRequirementsSubmitted(cartDetails, bookingPaymentInvoice);
   }

   @Override
   public void onErrorSubmitRequirementsOperation() {
      this.isBlockingProgressVisible.setValue(false);
   }

   public final void onCartChanged(CartItemModel item) {
      this.cartAmountCheckRequest.addItem(item);
      // Cart progress stays on until either amount callback clears it. Passing this makes this
      // view model the receiver of the result.
      this.isCartProgressVisible.setValue(true);
      this.events.requestCartAmount(this, this.cartAmountCheckRequest.getItems());
   }

   @Override
   public void onSuccessGetCartAmountOperation(CartAmountCheckModel cartAmountCheck) {
      // The check model is replaced even when its amount is null, so checkout uses the newest
      // response while the shown total keeps the previous value.
      this.cartAmountCheckModel = cartAmountCheck;
      Integer amount = cartAmountCheck.getAmount();
      if (amount != null) {
         this.cartAmount = amount;
         this.cartAmountFormatted.setValue(CountryCurrencyUtil.formatIntegerCurrency(this.cartAmount, this.country));
      }

      this.isCartProgressVisible.setValue(false);
   }

   @Override
   public void onErrorGetCartAmountOperation() {
      this.isCartProgressVisible.setValue(false);
   }

   public final void onSubmitClick() {
      // Blocking progress stays visible until a submit callback clears it.
      this.isBlockingProgressVisible.setValue(true);
      this.events.submitRequirements(this, this.cartAmountCheckRequest.getItems());
   }

   public CartVm(ICartVm events, IResourceProvider resourceProvider, Country country) {
      this.events = events;
      this.resourceProvider = resourceProvider;
      this.country = country;
      MutableLiveData<Boolean> progressVisible = new MutableLiveData<>();
      // Main progress starts visible and is cleared only by either questions callback.
      progressVisible.setValue(true);
      this.isProgressVisible = progressVisible;
      MutableLiveData<Boolean> blockingProgressVisible = new MutableLiveData<>();
      blockingProgressVisible.setValue(false);
      this.isBlockingProgressVisible = blockingProgressVisible;
      MutableLiveData<Boolean> cartProgressVisible = new MutableLiveData<>();
      cartProgressVisible.setValue(false);
      this.isCartProgressVisible = cartProgressVisible;
      MutableLiveData<String> amountFormatted = new MutableLiveData<>();
      amountFormatted.setValue("");
      this.cartAmountFormatted = amountFormatted;
      this.cartAmountCheckRequest = new CartAmountCheckRequest();
      // Registration runs last, so every field is set before events holds this instance.
      this.events.register(this);
   }
}
