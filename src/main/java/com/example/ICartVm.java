/*
 * requestCartAmount, requestCartQuestions and submitRequirements take the CartVm that asks and its
 * cart items. showCartQuestions, checkout and onRequirementsSubmitted take results: the questions
 * as sections, an amount check, and the submitted details with their invoice.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.booking.cart.models.CartAmountCheckModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.detaillistmodel.TemplateDetailModel;

import java.util.List;

import models.sugar.BookingPaymentInvoice;

/** What the cart screen does for CartVm: runs its requests and shows their answers. */
public interface ICartVm {

   void register(CartVm cartVm);

   void showCartQuestions(List<SectionItemModel> sections);

   void checkout(CartAmountCheckModel cartAmountCheckModel);

   void onRequirementsSubmitted(TemplateDetailModel cartDetails, BookingPaymentInvoice bookingPaymentInvoice);

   void requestCartAmount(CartVm cartVm, List<CartItemModel> items);

   void requestCartQuestions(CartVm cartVm, List<CartItemModel> items);

   void submitRequirements(CartVm cartVm, List<CartItemModel> items);
}
