/*
 * Drives the wallet recharge screen. A package request calls back into
 * onSuccessGetRechargePackagesOperation, which stores the result in viewModel and fills the views.
 * The user then picks a grid package, types a custom credit count or activates the initial
 * package. Each path records credits, amount and promo code through setSelection and refreshes the
 * pay bar through updatePayState. With a tax, a child TaxFragment shows the totals and they return
 * through forwardTaxUpdate, replacing the stored amount. Pay opens a confirmation dialog or calls
 * startPayment, which checks the stored selection before opening the payment gateway.
 */
package com.welbevia.provider.welbevia_android_provider.payment;

import analytics.baseClasses.UCFragment;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.example.AnalyticsEventLogger;
import com.example.AppConfigRecord;
import com.example.AppManager;
import com.example.AppResources;
import com.example.CountryCurrencyUtil;
import com.example.CreditPackageViewModel;
import com.example.CreditPackageViewModelFactory;
import com.example.FragmentUtils;
import com.example.GetRechargePackagesOperation;
import com.example.InitialPackageListener;
import com.example.MeasureListener;
import com.example.PaymentNavigationUtils;
import com.example.PaymentStatusListener;
import com.example.ReferenceIncentive;
import com.example.RechargeCreditLayoutBinding;
import com.example.ResourceProvider;
import com.example.SessionManager2;
import com.example.SimpleTextWatcher;
import com.example.LocalPrefs;
import com.welbevia.utilities.internationalization.model.Country;

import widget.CollapseableLinearLayout;
import widget.ExpandableHeightGridView;
import widget.UCTextView;

public class RechargeActivityFragment extends UCFragment
        implements GetRechargePackagesOperation.IGetRechargePackagesOperation,
        InitialPackageListener, MeasureListener,
        TaxConfirmationDialog.ITaxConfirmationDialog,
        TaxFragment.ITaxFragment {
  /**
   * Null until the package request succeeds, which is why the listeners attached in onViewCreated
   * check it before using it.
   */
  private CreditPurchaseViewModel viewModel;
  private Country country;
  private String defaultPayLabel;
  /**
   * creditAmount, rechargeAmount and promoCode form the selection sent to payment. setSelection
   * writes all three together, and resetAmount zeroes them.
   */
  private int creditAmount;

  private View initialPackageView;
  private TextView amountToggle;
  private EditText amountInput;
  private TextView headerText;
  private TextView creditsText;
  private RelativeLayout earnFreeCreditLayout;
  private UCTextView bonusCreditText;
  private CollapseableLinearLayout collapsibleLayout;
  private ExpandableHeightGridView packageGrid;
  private TextView termsText;
  private View payButton;
  private View bottomLayout;
  private TextView payAmountText;
  private PackageAdapter packageAdapter;
  /**
   * Bound to the layout for the initial package. It is built with this fragment passed to its
   * factory, and showInitialPackage fills it.
   */
  private CreditPackageViewModel rechargeViewModel;
  private ScrollView packageScroll;
  /**
   * Last tax given to updatePayState. The pay click reads it to decide whether a confirmation
   * dialog comes first.
   */
  private CreditPurchaseViewModel.Tax tax;
  private double rechargeAmount;
  private String promoCode = "";
  private View bottomDivider;
  private TextView rechargeMessage;
  private ProgressBar progressBar;
  /**
   * Stays zero until onHeightChanged sees a non-zero height; partialHeight is then set from it.
   */
  private int fullHeight;
  private int partialHeight;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {

    // The layout is inflated through data binding so that its initial-package section is driven by
    // rechargeViewModel. With the lifecycle owner set, bound observable data updates while the
    // fragment is alive.
    final RechargeCreditLayoutBinding layoutBinding = DataBindingUtil.inflate(inflater,
            AppResources.LayoutIds.recharge_credit_layout, container, false);
    layoutBinding.setLifecycleOwner(this);
    layoutBinding.setViewModel(createViewModel());
    return layoutBinding.getRoot();
  }

  private CreditPackageViewModel createViewModel() {
    this.rechargeViewModel = ViewModelProviders.of(this,
            new CreditPackageViewModelFactory(null, ResourceProvider.instance, this))
            .get(CreditPackageViewModel.class);
    return this.rechargeViewModel;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Views must be bound before listeners are attached. Listeners must be in place before the
    // request starts, so the callback finds every view ready.
    super.onViewCreated(view, savedInstanceState);
    bindViews(view);
    initCountryAndListener();
    setupListeners();
    requestRechargeInfo();
  }

  private void bindViews(View view) {
    creditsText = (TextView) view.findViewById(AppResources.ViewIds.textView15);
    earnFreeCreditLayout = view.findViewById(AppResources.ViewIds.earn_free_credit_view);
    bonusCreditText = (UCTextView) view.findViewById(AppResources.ViewIds.bonus_credit_text);
    progressBar = (ProgressBar) view.findViewById(AppResources.ViewIds.progressBar4);
    packageGrid = (ExpandableHeightGridView) view.findViewById(AppResources.ViewIds.gridview);
    amountToggle = (TextView) view.findViewById(AppResources.ViewIds.textView25);
    amountInput = (EditText) view.findViewById(AppResources.ViewIds.edittext26);
    termsText = (TextView) view.findViewById(AppResources.ViewIds.terms_and_conditions_text);
    bottomDivider = view.findViewById(AppResources.ViewIds.bottom_divider);
    bottomLayout = view.findViewById(AppResources.ViewIds.bottom_layout);
    payButton = view.findViewById(AppResources.ViewIds.pay);
    // Looked up inside bottomLayout rather than the whole view, because grid cells from the pack
    // layout use the same id for their rate label.
    payAmountText = (TextView) bottomLayout.findViewById(AppResources.ViewIds.textView23);
    rechargeMessage = (TextView) view.findViewById(AppResources.ViewIds.txt_recharge_message);
    packageScroll = (ScrollView) view.findViewById(AppResources.ViewIds.package_container);
    initialPackageView = view.findViewById(AppResources.ViewIds.initial_package);
    collapsibleLayout = (CollapseableLinearLayout) view.findViewById(AppResources.ViewIds.list_view);
    headerText = (TextView) view.findViewById(AppResources.ViewIds.textView21);
  }

  private void initCountryAndListener() {
    // Without an app config, country stays null, and currency formatting later receives null.
    AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
    if (appConfig != null) {
      this.country = appConfig.getCountry();
    }
    // This fragment receives the layout's measured height through onHeightChanged.
    this.collapsibleLayout.setHeightListener(this);
  }

  private void setupListeners() {
    setupAmountInput();
    setupTermsClick();
    setupPayClick();
    setupPackageGrid();
  }

  /**
   * Copies the loaded data into the views and decides which sections show. It runs only after
   * viewModel is set.
   */
  private void bindCreditData() {
    this.defaultPayLabel = viewModel.getCurrency();
    this.amountToggle.setText(viewModel.getCustomAmountText());
    this.termsText.setText(Html.fromHtml("<u>" + viewModel.getTermsAndConditionLinkText() + "</u>"));
    this.headerText.setText(viewModel.getCurrentBalance());
    this.creditsText.setText(getString(AppResources.StringIds._credits, viewModel.getCurrentCredits()));
    if (getActivity() != null) {
      // The title goes to the host only when the host implements PaymentStatusListener, as
      // RechargeActivity does.
      if (getActivity() instanceof PaymentStatusListener) {
        ((PaymentStatusListener) getActivity()).onTitleChange(viewModel.getRechargeWallet());
      }
    }
    // A new adapter is built on each load, so any earlier grid selection is lost.
    packageAdapter = new PackageAdapter(viewModel);
    if (viewModel.getInitialPackage() != null) {
      markInitialPackageReceived();
      showInitialPackage();
    } else {
      hideInitialPackage();
    }
    // With no package list, the grid is hidden together with its progress bar. Otherwise the bar,
    // as the grid's empty view, could keep showing.
    if (viewModel.getCreditPurchaseConfiguration() == null ||
            viewModel.getCreditPurchaseConfiguration().size() == 0) {
      hidePackages();
    } else {
      showPackageList();
    }
    if (!viewModel.isCustomAmountEnabled()) {
      amountToggle.setVisibility(View.GONE);
    } else {
      amountToggle.setVisibility(View.VISIBLE);
    }

    setupOffer();
    showMessage();
  }

  private void markInitialPackageReceived() {
    LocalPrefs.setBoolean("initial_package_received", true);
  }

  private void showInitialPackage() {
    initialPackageView.setVisibility(View.VISIBLE);
    // The initial package is priced with the same unit price as grid packages.
    rechargeViewModel.setData(viewModel.getInitialPackage(), viewModel.getUnitPrice());

  }

  private void hideInitialPackage() {
    initialPackageView.setVisibility(View.GONE);
  }

  private void hidePackages() {
    packageGrid.setVisibility(View.GONE);
    packageGrid.setExpanded(false);
    // Detaches the progress bar set as empty view in setupPackageGrid, so the hidden grid no
    // longer controls its visibility.
    packageGrid.setEmptyView(null);
    progressBar.setVisibility(View.GONE);
  }

  private void showMessage() {
    // The message view is only ever shown here, never hidden, so a later load with an empty
    // message leaves the old text visible.
    if (!TextUtils.isEmpty(viewModel.getRechargeMessage())) {
      rechargeMessage.setText(viewModel.getRechargeMessage());
      rechargeMessage.setVisibility(View.VISIBLE);
    }
  }

  private void showPackageList() {
    packageGrid.setExpanded(true);
    packageGrid.setVisibility(View.VISIBLE);
    packageGrid.setAdapter(packageAdapter);
    packageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View v, int i, long l) {
        // Tapping the cell that is already selected does nothing, which avoids resetting and
        // reselecting the same package.
        if (packageAdapter.getSelectedIndex() == i) {
          return;
        }
        initialPackageView.setActivated(false);
        packageAdapter.setSelectedIndex(i);
        packageAdapter.notifyDataSetChanged();
        // Clearing the text fires the amount watcher, whose reset zeroes the selection. The order
        // matters: selectPackage must run after it, or the package choice would be wiped.
        clearAmountInput();
        deactivateInitialPackage();
        selectPackage();
      }
    });
  }

  private void setupOffer() {
    if (viewModel.getReferenceIncentive() != null) {
      final ReferenceIncentive incentive = viewModel.getReferenceIncentive();
      if (!TextUtils.isEmpty(incentive.getText())) {
        earnFreeCreditLayout.setVisibility(View.VISIBLE);
        bonusCreditText.setText(incentive.getText());

        earnFreeCreditLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if ("references".equalsIgnoreCase(incentive.getType())) {
              AnalyticsEventLogger.logEvent("recharge_home_view_offer_button_clicked");
            }
          }
        });
      }
    }
  }

  /**
   * Each edit of the custom amount becomes the selection. Text that is empty, non-numeric, too
   * large for an int or negative resets to zero instead.
   */
  private void setupAmountInput() {
    amountInput.addTextChangedListener(new SimpleTextWatcher() {
      @Override public void afterTextChanged(Editable s) {
        if (viewModel == null) {
          return;
        }
        int amount;
        try {
          amount = Integer.parseInt(s.toString());
          if (amount < 0) {
            resetAmount();
            return;
          }
        } catch (Exception e) {
          resetAmount();
          return;
        }
        // Example: typing 50 with a unit price of 2.0 stores 50 credits and an amount of 100.0
        // with no promo code, then shows 100.0 on the pay bar.
        setSelection(amount, amount * viewModel.getUnitPrice(), "");
        updatePayState(amount, String.valueOf(amount * viewModel.getUnitPrice()), viewModel.getTax());
        // A typed amount replaces any grid or initial-package choice.
        clearPackageSelection();
        deactivateInitialPackage();
      }
    });

    amountToggle.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (viewModel == null) {
          return;
        }
        // Each tap flips the input between visible and invisible. Either way, every earlier
        // selection is cleared and the amount goes back to zero.
        amountInput.setVisibility(amountInput.getVisibility() == View.INVISIBLE
                ? View.VISIBLE : View.INVISIBLE);

        clearPackageSelection();
        deactivateInitialPackage();
        clearAmountInput();
        resetAmount();
      }
    });
    // On a first view creation viewModel is still null here, so the toggle starts hidden until
    // bindCreditData sets it from isCustomAmountEnabled.
    if (viewModel != null && viewModel.isCustomAmountEnabled()) {
      amountToggle.setVisibility(View.VISIBLE);
    } else {
      amountToggle.setVisibility(View.GONE);
    }
  }

  private void setSelection(int credits, double amount, String promoCode) {
    creditAmount = credits;
    rechargeAmount = amount;
    this.promoCode = promoCode;
  }

  private void setupTermsClick() {
    termsText.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (getActivity() != null && getActivity() instanceof PaymentStatusListener) {
          ((PaymentStatusListener) getActivity()).onPaymentDone();
        }
      }
    });
  }

  private void setupPayClick() {
    payButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // A discount-enabled tax needs the user to confirm first; confirmation comes back through
        // onTaxConfirmed.
        if (tax != null && tax.isDiscountEnabled()) {
          TaxConfirmationDialog.getInstance(viewModel.getTax().getDialogTitle(),
              viewModel.getTax().getDialogMessage())
              .show(getChildFragmentManager(), "tax_confirmation");
        } else {
          startPayment();
        }
      }
    });
  }

  private void setupPackageGrid() {
    packageGrid.setExpanded(true);
    // While the grid has no adapter or no items, the progress bar shows in its place.
    packageGrid.setEmptyView(progressBar);
  }

  private void clearPackageSelection() {
    // -1 means no grid package is selected. The grid is redrawn only when that actually changes.
    if (packageAdapter.getSelectedIndex() != -1) {
      packageAdapter.setSelectedIndex(-1);
      packageAdapter.notifyDataSetChanged();
    }
  }

  private void deactivateInitialPackage() {
    if (initialPackageView.isActivated()) {
      initialPackageView.setActivated(false);
    }
  }

  private void clearAmountInput() {
    amountInput.setText("");
  }

  private void resetAmount() {
    // A zero selection makes updatePayState disable the pay button and show only the currency
    // label.
    setSelection(0, 0.0, "");
    updatePayState(0, "", viewModel.getTax());
  }

  private void requestRechargeInfo() {
    // The operation is given this fragment. Its outcome arrives through the two callbacks that
    // follow.
    GetRechargePackagesOperation createOperation = new GetRechargePackagesOperation();
    createOperation.attachContext(this);
  }

  @Override public void onSuccessGetRechargePackagesOperation(
          CreditPurchaseViewModel creditPurchaseViewModel) {
    // The result is ignored if the fragment is no longer usable, so nothing touches views that are
    // gone.
    if (FragmentUtils.isUnavailable(this)) {
      return;
    }
    this.viewModel = creditPurchaseViewModel;
    bindCreditData();
  }

  @Override public void onErrorGetRechargePackagesOperation() {

  }

  @Override
  public void onTaxConfirmed() {
    startPayment();
  }

  public void startPayment() {
    try {
      // Zero credits or a zero amount means nothing was chosen, so the user gets a toast instead
      // of a payment.
      if (rechargeAmount == 0 || creditAmount == 0) {
        showInvalidAmountError();
      } else {
        proceedToPayment();
      }
    } catch (NumberFormatException ex) {
      showInvalidAmountError();
    }
  }

  private void showInvalidAmountError() {
    FragmentUtils.showToast(AppManager.getAppContext(),
      getString(AppResources.StringIds.enter_package_or_valid_Credit));
  }

  /**
   * Shows the package list from the loaded model as grid cells. selectedIndex marks the chosen
   * cell, with -1 for none.
   */
  class PackageAdapter extends BaseAdapter {

    private CreditPurchaseViewModel viewModel;
    private int selectedIndex = -1;

    PackageAdapter(CreditPurchaseViewModel vm) {
      viewModel = vm;
    }

    @Override public int getCount() {
      // Assumes the package list is non-null; the adapter is only attached when that list has
      // items.
      return viewModel.getCreditPurchaseConfiguration().size();
    }

    @Override public Object getItem(int i) {
      return viewModel.getCreditPurchaseConfiguration().get(i);
    }

    int getSelectedIndex() {
      return selectedIndex;
    }

    void setSelectedIndex(int index) {
      selectedIndex = index;
    }

    @Override public long getItemId(int i) {
      return i;
    }

    @Override public View getView(int i, View viewIn, ViewGroup viewGroup) {
      if (viewIn == null) {
        viewIn = getActivity().getLayoutInflater().inflate(AppResources.LayoutIds.pack, viewGroup, false);
      }
      final TextView creditName = (TextView) viewIn.findViewById(AppResources.ViewIds.textView28);
      final TextView creditPrice = (TextView) viewIn.findViewById(AppResources.ViewIds.textView27);
      final TextView creditRate = (TextView) viewIn.findViewById(AppResources.ViewIds.textView23);
      creditRate.setVisibility(View.GONE);

      final String credits = viewModel.getCreditPurchaseConfiguration().get(i).getCredits();
      final String freeCredits = viewModel.getCreditPurchaseConfiguration().get(i).getFreeCredits();

      // Price is unit price times credits. For example, 50 credits at 2.0 shows 100.0 formatted
      // for the user's country.
      creditPrice.setText(CountryCurrencyUtil.formatDecimalCurrency(
          viewModel.getUnitPrice() * Integer.parseInt(credits), country));

      String creditValue = credits + " credits";
      if (!TextUtils.isEmpty(freeCredits) && Integer.parseInt(freeCredits) != 0) {
        creditValue = credits + " + " + freeCredits + " Credits";
        // The bonus percentage is truncated to an int. For example, 10 free on 50 gives 20, and 3
        // free on 40 gives 7.5, shown as 7.
        int rate = (int) (Integer.parseInt(freeCredits) * 1.0f / Integer.parseInt(credits) * 100);
        creditRate.setText(rate + RechargeActivityFragment.this.getString(AppResources.StringIds.percent_extra));
        creditRate.setVisibility(View.VISIBLE);
      }

      creditName.setText(creditValue);

      // The activated state is set on every bind, so a recycled cell never keeps the highlight of
      // another position.
      viewIn.setActivated(selectedIndex == i);
      return viewIn;
    }
  }

  private void selectPackage() {
    // Reads the package at the adapter's current selection, so the caller must set the index
    // first.
    CreditsPackageModel creditsPackageModel =
            viewModel.getCreditPurchaseConfiguration().get( packageAdapter.getSelectedIndex());
    // The package's coupon code becomes the promo code, or an empty string when there is none.
    setSelection(Integer.parseInt(creditsPackageModel.getCredits()),
      Integer.parseInt(creditsPackageModel.getCredits()) * viewModel.getUnitPrice(),
            creditsPackageModel.getCouponCode() != null ? creditsPackageModel.getCouponCode() : "");

    String amount = "" + Integer.parseInt(creditsPackageModel.getCredits()) * viewModel
            .getUnitPrice();
    updatePayState(Integer.parseInt(creditsPackageModel.getCredits()), amount,
            viewModel.getTax());
  }

  private void proceedToPayment() {
    // Also rejects negative values, which the zero check in startPayment lets through.
    if (rechargeAmount <= 0 || creditAmount <= 0) {
      showInvalidAmountError();
    } else {
      // All values are passed as strings, together with the gateway, currency, public key and
      // gateway id from the loaded model.
      PaymentNavigationUtils.startRazorpayPayment(
              getContext(),
              String.valueOf(rechargeAmount),
              String.valueOf(creditAmount), String.valueOf(promoCode),
              viewModel.getPaymentGateway(),
              viewModel.getCurrency(),
              viewModel.getGatewayPublicKey(),
              viewModel.getGatewayId());
    }
  }

  private void setBottomVisible(boolean isVisible) {
    bottomLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    bottomDivider.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  /**
   * Updates the pay bar for a new selection and remembers the tax. The bar is always made visible.
   * A zero or empty amount disables pay, and a positive amount enables it. When a tax exists, the
   * pay label is left to forwardTaxUpdate.
   */
  private void updatePayState(int credits, String amount, CreditPurchaseViewModel.Tax tax) {
    this.tax = tax;
    try {
      setBottomVisible(true);
      if (TextUtils.isEmpty(amount) || Double.parseDouble(amount) == 0) {
        payAmountText.setText(getString(AppResources.StringIds.pay_currency_, defaultPayLabel));
        payButton.setEnabled(false);
        if (viewModel != null && tax != null) {
          // Even with nothing selected, an existing tax keeps its fragment on screen showing zero
          // totals.
          showTaxFragment(0, 0, tax);
        } else {
          removeTaxFragment();
        }
      } else {
        payButton.setEnabled(true);
        if (viewModel != null && tax != null) {
          showTaxFragment(credits, Double.parseDouble(amount), tax);
          // Only a grid choice hides the custom input and keyboard and scrolls the chosen cell
          // into view.
          if (packageAdapter.getSelectedIndex() != -1) {
            amountInput.setVisibility(View.INVISIBLE);
            FragmentUtils.hideKeyboard(amountInput);
            View packageView = getPackageView(packageAdapter.getSelectedIndex());
            if (packageView != null) {
              packageScroll.smoothScrollTo(0, packageView.getBottom());
            }
          }
        } else {
          removeTaxFragment();
          // Without a tax, the label shows the amount directly. For example, 100.0 becomes the pay
          // string with 100.0 formatted for the country.
          payAmountText.setText(getString(AppResources.StringIds.pay_currency,
              CountryCurrencyUtil.formatDecimalCurrency(Double.parseDouble(amount), country)));
        }
      }
    } catch (NumberFormatException ex) {
      // An amount string that cannot be parsed is treated like an empty selection.
      payAmountText.setText(getString(AppResources.StringIds.pay_currency_, defaultPayLabel));
      payButton.setEnabled(false);
    }
  }

  /**
   * Returns the cell view only if the position is on screen. Otherwise it returns null, because
   * off-screen cells have no child view.
   */
  public View getPackageView(int position) {
    final int firstListItemPosition = packageGrid.getFirstVisiblePosition();
    final int lastListItemPosition = packageGrid.getLastVisiblePosition();
    if (position < firstListItemPosition || position > lastListItemPosition) {
      return null;
    } else {
      // Example: with cells 4 to 9 visible, position 7 maps to child 3.
      final int childIndex = position - firstListItemPosition;
      return packageGrid.getChildAt(childIndex);
    }
  }

  /**
   * A resumed tax fragment is updated in place. Otherwise a new one replaces whatever sits in the
   * tax container under the tag "tax", so at most one exists there.
   */
  public void showTaxFragment(int credits, double totalAmount, CreditPurchaseViewModel.Tax tax) {
    final TaxFragment fragment =
        (TaxFragment) getChildFragmentManager().findFragmentByTag("tax");
    if (fragment != null && fragment.isResumed()) {
      fragment.updateTax(totalAmount, credits, tax, promoCode);
    } else {
      final TaxFragment taxFragment =
          TaxFragment.newInstance(tax, totalAmount, credits, promoCode);

      // The state-loss commit lets this run even after the fragment's state has been saved.
      getChildFragmentManager().beginTransaction()
          .replace(AppResources.ViewIds.tax_container, taxFragment, "tax")
          .commitAllowingStateLoss();
    }
  }

  public void removeTaxFragment() {
    final TaxFragment fragment =
        (TaxFragment) getChildFragmentManager().findFragmentByTag("tax");
    // Only removes a tax fragment that is attached; with none there, the call does nothing.
    if (fragment != null && fragment.isAdded()) {
      getChildFragmentManager().beginTransaction()
          .remove(fragment)
          .commitAllowingStateLoss();
    }
  }

  /**
   * Tax totals replace the stored selection, so the amount later sent to payment is this total
   * rather than credits times unit price.
   */
  @Override
  public void forwardTaxUpdate(double totalAmount, int credits, String promoCode) {
    payAmountText.setText(
        getString(AppResources.StringIds.pay_currency,
            CountryCurrencyUtil.formatDecimalCurrency(totalAmount, country)));

    setSelection(credits, totalAmount, promoCode);
  }

  @Override
  public void loadPaymentAmountView(int credits, String amount, CreditPurchaseViewModel.Tax tax) {
    if (FragmentUtils.isUnavailable(this)) {
      return;
    }
    // The initial package's coupon, if any, becomes the promo code for this selection.
    if (viewModel.getInitialPackage().getCouponCode() != null) {
      promoCode = viewModel.getInitialPackage().getCouponCode();
    } else {
      promoCode = "";
    }
    setSelection(credits, Double.parseDouble(amount), promoCode);
    updatePayState(credits, amount, tax);
  }

  @Override
  public void loadActivatedView() {
    if (FragmentUtils.isUnavailable(this)) {
      return;
    }
    initialPackageView.setActivated(true);
    clearAmountInput();
    clearPackageSelection();
  }

  @Override
  public void loadCompleteView() {
    if (FragmentUtils.isUnavailable(this)) {
      return;
    }
    // Grows or shrinks the layout from its current height to fullHeight by setting its height on
    // each animation frame.
    ValueAnimator anim = ValueAnimator.ofInt(collapsibleLayout.getMeasuredHeightAndState(), fullHeight);
    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int val = (Integer) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = collapsibleLayout.getLayoutParams();
        layoutParams.height = val;
        collapsibleLayout.setLayoutParams(layoutParams);
      }
    });
    anim.start();
  }

  @Override
  public void loadPartialView() {
    if (FragmentUtils.isUnavailable(this)) {
      return;
    }
    // Same animation as loadCompleteView, but toward the three-quarter partialHeight.
    ValueAnimator anim = ValueAnimator.ofInt(collapsibleLayout.getMeasuredHeightAndState(), partialHeight);
    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int val = (Integer) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = collapsibleLayout.getLayoutParams();
        layoutParams.height = val;
        collapsibleLayout.setLayoutParams(layoutParams);
      }
    });
    anim.start();
  }

  @Override
  public void onHeightChanged(int height) {
    if (FragmentUtils.isUnavailable(this)) {
      return;
    }
    // Only the first non-zero height is kept. Later changes, including those caused by these
    // animations, do not reset it.
    if (fullHeight == 0 && height != 0) {
      fullHeight = height;
      // Example: a full height of 800 gives a partial height of 600. The layout then animates to
      // that collapsed size while the initial package is shown.
      partialHeight = 3 * fullHeight / 4;
      initialPackageView.setVisibility(View.VISIBLE);
      loadPartialView();
    }
  }
}
