/*
 * Derives the figures of a credit purchase summary from a package cost, a tax model and a credit
 * count, all held in LiveData. A package cost change recomputes the formatted cost, the rounded-up
 * tax and the total, and reports the total, credit count and code to the screen. A tax change
 * updates the formatted tax and its visibility, and a tax model change updates the heading and two
 * visibility flags. The constructor wires these observers with observeForever and seeds them, and
 * updateTax feeds new inputs afterwards; LiveData setValue must run on the main thread.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.payment.CreditPurchaseViewModel;

public final class TaxViewModel extends ViewModel {
    /**
     * Sent back to the screen with each total, and replaced by updateTax.
     */
    private String code;
    private final MutableLiveData<Boolean> amountHelperVisibility = new MutableLiveData<>();
    private MutableLiveData<CreditPurchaseViewModel.Tax> taxData;
    private final MutableLiveData<Integer> credits;
    private final MutableLiveData<String> formattedPackageCost;
    private final MutableLiveData<Double> packageCost;
    private MutableLiveData<String> taxHeading;
    private final MutableLiveData<Boolean> offerMessageVisibility;
    private final MutableLiveData<Boolean> taxVisibility;
    private final MutableLiveData<Double> total;

    public final String getCode() {
        return this.code;
    }

    private final MutableLiveData<String> formattedTax;
    private final MutableLiveData<Boolean> formattedTaxVisible;
    private final MutableLiveData<Double> tax;
    /**
     * May be null; then the formatted strings are set to null and no total is reported.
     */
    private final TaxScreen screen;

    /**
     * Supplies currency formatting and receives each new total together with the current credit
     * count and code.
     */
    public interface TaxScreen {
        String getFormattedCurrency(double amount);

        void onTotalUpdated(double total, int credits, String code);
    }

    /**
     * Order matters: packageCost already holds a value, so its observer fires on registration and
     * computes tax and total before the tax observer exists. With a non-null tax model, the tax
     * observer then fires while the heading is still unset and hides the formatted tax, and the
     * taxData observer fires next and fills in the heading.
     */
    public TaxViewModel(CreditPurchaseViewModel.Tax taxModel, double packageCost, int credits, String code, TaxScreen taxScreen) {
        this.code = code;
        this.screen = taxScreen;
        MutableLiveData<CreditPurchaseViewModel.Tax> taxLiveData = new MutableLiveData<>();
        taxLiveData.setValue(taxModel);
        this.taxData = taxLiveData;
        MutableLiveData<Integer> creditsLiveData = new MutableLiveData<>();
        creditsLiveData.setValue(credits);
        this.credits = creditsLiveData;
        MutableLiveData<Double> costLiveData = new MutableLiveData<>();
        costLiveData.setValue(packageCost);
        this.packageCost = costLiveData;
        this.formattedPackageCost = new MutableLiveData<>();
        this.tax = new MutableLiveData<>();
        this.formattedTax = new MutableLiveData<>();
        this.formattedTaxVisible = new MutableLiveData<>();
        this.taxHeading = new MutableLiveData<>();
        this.offerMessageVisibility = new MutableLiveData<>();
        this.taxVisibility = new MutableLiveData<>();
        this.total = new MutableLiveData<>();
        this.packageCost.observeForever(new Observer<Double>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Double newCost) {
                // A null cost counts as 0. Without a tax model nothing here is recomputed, and the
                // earlier cost, tax and total values stay in place.
                double amount = (newCost != null ? newCost : Double.valueOf(0.0d)).doubleValue();
                CreditPurchaseViewModel.Tax tax = TaxViewModel.this.getTaxData().getValue();
                if (tax != null) {
                    TaxScreen formatter = TaxViewModel.this.getScreen();
                    TaxViewModel.this.getFormattedPackageCost().setValue(formatter != null ? formatter.getFormattedCurrency(amount) : null);
                    TaxViewModel.this.getTax().setValue(TaxViewModel.this.calculateTax(amount, tax.getPercentage()));
                    Double taxAmount = TaxViewModel.this.getTax().getValue();
                    if (taxAmount != null) {
                        // A discounted tax is still computed and shown but left out of the total.
                        // For example, cost 499 at 18 percent gives tax 90 and total 589, or 499
                        // when discounted.
                        TaxViewModel.this.getTotal().setValue(Double.valueOf(amount + (tax.isDiscounted() ? 0.0d : taxAmount.doubleValue())));
                        TaxScreen taxScreen = TaxViewModel.this.getScreen();
                        if (taxScreen != null) {
                            Double currentTotal = TaxViewModel.this.getTotal().getValue();
                            double totalValue = currentTotal != null ? currentTotal.doubleValue() : 0.0d;
                            Integer creditCount = TaxViewModel.this.getCredits().getValue();
                            // A missing credit count is reported as 0.
                            taxScreen.onTotalUpdated(totalValue, (creditCount != null ? creditCount : Integer.valueOf(0)).intValue(), TaxViewModel.this.getCode());
                        }
                    }
                }
                // Hidden only while no package cost is set
                TaxViewModel.this.getAmountHelperVisibility().setValue(Boolean.valueOf(!kotlin.jvm.internal.Intrinsics.areEqual(newCost != null ? (Object) newCost : Integer.valueOf(0), Integer.valueOf(0))));
            }
        });
        // Runs only when tax changes; the constructor re-sends tax once the heading is set, so
        // formattedTaxVisible follows the heading from the start.
        this.tax.observeForever(new Observer<Double>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Double newTax) {
                // A blank or missing heading hides the formatted tax, so a tax with no name shows
                // no amount.
                String heading = TaxViewModel.this.getTaxHeading().getValue();
                if (heading == null || kotlin.text.StringsKt.isBlank(heading)) {
                    TaxViewModel.this.getFormattedTaxVisible().setValue(false);
                    return;
                }
                TaxViewModel.this.getFormattedTaxVisible().setValue(true);
                MutableLiveData<String> formattedTax = TaxViewModel.this.getFormattedTax();
                TaxScreen taxScreen = TaxViewModel.this.getScreen();
                Double taxAmount = TaxViewModel.this.getTax().getValue();
                formattedTax.setValue(taxScreen != null ? taxScreen.getFormattedCurrency(taxAmount != null ? taxAmount.doubleValue() : 0.0d) : null);
            }
        });
        // Does not recompute tax or total; a new percentage takes effect only when packageCost is
        // next set.
        this.taxData.observeForever(new Observer<CreditPurchaseViewModel.Tax>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(CreditPurchaseViewModel.Tax tax) {
                String name = tax != null ? tax.getName() : null;
                // For the name VAT and 20 percent the heading is VAT(20%), and a blank name gives
                // a null heading.
                TaxViewModel.this.getTaxHeading().setValue(name == null || kotlin.text.StringsKt.isBlank(name) ? null : tax.getName() + '(' + tax.getPercentage() + "%)");
                if (tax != null) {
                    TaxViewModel.this.getOfferMessageVisibility().setValue(Boolean.valueOf(tax.isDiscounted() && !kotlin.text.StringsKt.isBlank(tax.getOfferMessage())));
                    String amountHelper = tax.getAmountHelper();
                    // Tax visibility follows the amount helper text, not the tax name or amount,
                    // and a null tax model leaves both flags unchanged.
                    TaxViewModel.this.getTaxVisibility().setValue(Boolean.valueOf(!(amountHelper == null || kotlin.text.StringsKt.isBlank(amountHelper))));
                }
            }
        });
        // Sets the same model again, which runs the taxData observer a second time with identical
        // results.
        this.taxData.setValue(taxModel);
        // Re-sends the current tax so its observer sees the heading set above.
        this.tax.setValue(this.tax.getValue());
    }

    public final TaxScreen getScreen() {
        return this.screen;
    }

    public final MutableLiveData<Boolean> getAmountHelperVisibility() {
        return this.amountHelperVisibility;
    }

    public final MutableLiveData<CreditPurchaseViewModel.Tax> getTaxData() {
        return this.taxData;
    }

    public final MutableLiveData<Integer> getCredits() {
        return this.credits;
    }

    public final MutableLiveData<String> getFormattedPackageCost() {
        return this.formattedPackageCost;
    }

    public final MutableLiveData<Double> getTax() {
        return this.tax;
    }

    public final MutableLiveData<String> getFormattedTax() {
        return this.formattedTax;
    }

    public final MutableLiveData<Boolean> getFormattedTaxVisible() {
        return this.formattedTaxVisible;
    }

    public final MutableLiveData<String> getTaxHeading() {
        return this.taxHeading;
    }

    public final MutableLiveData<Boolean> getOfferMessageVisibility() {
        return this.offerMessageVisibility;
    }

    public final MutableLiveData<Boolean> getTaxVisibility() {
        return this.taxVisibility;
    }

    public final MutableLiveData<Double> getTotal() {
        return this.total;
    }

    /**
     * Rounds up to a whole unit: 499 at 18 percent is 89.82, giving 90.0.
     */
    public final double calculateTax(double packageCost, int percentage) {
        return Math.ceil((packageCost * ((double) percentage)) / ((double) 100));
    }

    /**
     * packageCost must be set last, because its observer reads taxData, credits and code; setting
     * them first makes the recomputed total and the report use the new inputs. An unchanged cost
     * still recomputes, since setValue always notifies.
     */
    public final void updateTax(double packageCost, int credits, CreditPurchaseViewModel.Tax taxModel, String code) {
        this.code = code;
        this.taxData.setValue(taxModel);
        this.credits.setValue(Integer.valueOf(credits));
        this.packageCost.setValue(Double.valueOf(packageCost));
    }
}
