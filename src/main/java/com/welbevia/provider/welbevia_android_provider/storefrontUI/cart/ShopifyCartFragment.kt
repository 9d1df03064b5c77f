/*
 * Shows a sectioned product cart with a category bar, text search and voice search, and hands the
 * counted items to the hosting BuyProductActivity for a cart summary. onCreate binds the views,
 * fetches viewModel2, shows progress and asks it to update the cart. Later updates arrive through
 * the overridden callbacks such as bindCart, setupSearchView, enableDisable and loadSearchedItems.
 * bindCart and loadSearchedItems rebuild the RecyclerSectionController from sections and a cart
 * state, and two scroll callbacks take turns on that controller so the category bar's focus
 * follows the visible section. Voice search is wired only once RECORD_AUDIO is granted, either at
 * once or from the permission result.
 */
package com.welbevia.provider.welbevia_android_provider.storefrontUI.cart

import analytics.baseClasses.UCBindingFragment
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.example.ActivityUtils
import com.example.AnalyticsEventLogger
import com.example.AppManager
import com.example.ButtonDataModel
import com.example.ButtonGroupDataModel
import com.example.DialogUtils
import com.example.ErrorLogger
import com.example.FooterSubtitle
import com.example.HeaderChangeListener
import com.example.HeaderItem
import com.example.ItemFactory
import com.example.ItemViewFactory
import com.example.LokiIconModel
import com.example.SectionController
import com.example.ShopifyCartFragmentVmFactory
import com.example.ViewModelHelper
import com.example.Section
import com.example.RecyclerSectionController
import com.welbevia.checkoutcart.market_impl.recycler_view_market.RecyclerMarketView
import com.example.DefaultCart
import com.example.DefaultCartItem
import com.example.HorizontalItemStrip
import com.example.SimpleRecyclerViewScrollCallbacks
import com.welbevia.loki.theme.enums.Size
import com.welbevia.loki.widgets.atoms.LokiIconView
import com.welbevia.loki.widgets.components.LokiFooter
import com.example.FlatBoldCardViewDataModel
import com.example.LokiFooterDataModel
import com.welbevia.provider.welbevia_android_provider.R
import com.example.ResourceProvider
import com.example.CartFragmentBinding
import com.welbevia.provider.welbevia_android_provider.recharge.BoldCardBottomSheet
import com.welbevia.provider.welbevia_android_provider.storefrontUI.cart.bottomSheet.AlternateProductBottomSheetFragment
import com.example.BaseCartItem
import com.example.ICartItemListener
import com.example.MainCart
import com.example.ICartItem
import com.example.AlternateProductBottomSheetDataModel
import com.example.CartSummaryItem
import com.example.NavigationViewModel
import com.example.ProductItem
import com.example.SearchViewDataModel
import java.util.Locale
import widget.UCSearchView
import widget.UCToolbar

/**
 * Cart screen listing the products in sections, with a category bar, text search and voice search.
 * The sections are shown by a [RecyclerMarketView] driven by a [RecyclerSectionController].
 */
class ShopifyCartFragment : UCBindingFragment<CartFragmentBinding, ShopifyCartFragmentVm>(),
    RecognitionListener,
    ICartItemListener, IShopifyCartFragment,
    MainCart.MainCartListener {

    /**
     * Assigned in initializeViews, so it can only be read after onCreate has run; earlier access
     * throws because it is lateinit.
     */
    lateinit var marketView: RecyclerMarketView
    lateinit var toolbar: UCToolbar
    private var footer: LokiFooter? = null
    private var footerDataModel: LokiFooterDataModel? = null
    /**
     * Stays null until initializeMarketManager gets a non-null cart state; selectSection and both
     * scroll callbacks do nothing while it is null.
     */
    private var marketManager: RecyclerSectionController<ICartItem, NavigationViewModel, DefaultCartItem<ProductItem>>? =
        null
    /**
     * Filled in onCreate; every use goes through ?., so calls made before onCreate are skipped
     * silently.
     */
    private var viewModel2: ShopifyCartFragmentVm? = null
    /**
     * Category bar created in initializeMarketManager; it is null when the fragment had no
     * activity then, and centering calls are then skipped.
     */
    private var horizontalScroll: HorizontalItemStrip? = null
    private var enable: Boolean = false
    /**
     * Last count passed to enableDisable; calculatePrice writes it into the summary as the total
     * quantity string, so the summary shows whatever the footer last showed.
     */
    private var totalQuantity: Long = 0
    private var searchView: UCSearchView? = null
    private var audioIcon: LokiIconView? = null
    private var recordAudioLinearLayout: LinearLayout? = null
    private var cartLayout: ConstraintLayout? = null
    private var speechRecognizer: SpeechRecognizer? = null
    private var speechRecognizerIntent: Intent? = null
    private var buyProductActivity: BuyProductActivity? = null
    private val resourceProvider = ResourceProvider.instance
    /**
     * Must match the code checked in onRequestPermissionsResult, or a grant would never wire up
     * voice search.
     */
    private val recordAudioRequestCode = 1001
    /**
     * A missing argument yields an empty string, which is what the analytics call in onCreate
     * receives.
     */
    private val source: String by lazy {
        arguments?.getString("source") ?: ""
    }
    /**
     * getInstance may store null here; getString then returns null and the elvis turns it into an
     * empty string, which onViewCreated treats as no scroll target.
     */
    private val scrollToVariantId: String by lazy {
        arguments?.getString("scroll_to_variant_id") ?: ""
    }

    override fun getLayout(): Int = R.layout.fragment_shopping_cart

    companion object {
        /**
         * Both values go into the arguments bundle so they survive re-creation and are read back
         * lazily through source and scrollToVariantId.
         */
        fun getInstance(source: String, scrollToVariantId: String?): ShopifyCartFragment {
            return ShopifyCartFragment().apply {
                arguments = Bundle().apply {
                    putString("source", source)
                    putString("scroll_to_variant_id", scrollToVariantId)
                }
            }
        }
    }

    /**
     * The factory is given this fragment, so the view model it builds holds a reference to this
     * screen.
     */
    override fun createViewModel(): ShopifyCartFragmentVm {
        return ViewModelHelper.getViewModel(this,
            ShopifyCartFragmentVm::class.java, ShopifyCartFragmentVmFactory(this))
    }

    fun getSpeechRecognizer(): SpeechRecognizer? {
        return speechRecognizer
    }

    fun getSpeechRecognizerIntent(): Intent? {
        return speechRecognizerIntent
    }

    /**
     * initializeViews runs first so searchView is assigned before the observer and event handler
     * below use it; otherwise those ?. calls would do nothing.
     */
    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        initializeViews()

        viewModel2 = ViewModelHelper.getViewModel(
            this,
            ShopifyCartFragmentVm::class.java, ShopifyCartFragmentVmFactory(this)
        )
        // The progress dialog is shown before the cart update starts; dismissProgressBar is the
        // matching override that hides it.
        showProgressBar()
        viewModel2?.updateCart()

        // Observed with the fragment itself as lifecycle owner, so the observer lives as long as
        // the fragment and not just its view.
        viewModel2?.shouldShowSearchBar()?.observe(this, Observer {
            if (it) {
                searchView?.show()
            } else {
                searchView?.hide()
            }
        })
        searchView?.setEventHandler(viewModel2?.createUserEventHandler())

        sendAnalyticsOnCreate(source)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses viewLifecycleOwner so the observer is dropped when the view is destroyed;
        // buyProductActivity is only set in onAttach, so with any other host nothing is observed.
        buyProductActivity?.viewModel?.cartLiveData?.observe(viewLifecycleOwner, Observer { cart ->
            viewModel.getCartData(cart)
        })

        // Restores the footer from the cart that already exists, passing its count and weight to
        // enableDisable, so a returning user sees the footer without waiting for an update.
        val mainCart = viewModel2?.getMainCart()
        if (mainCart != null) {
            enableDisable(mainCart.totalCount(), mainCart.totalWeight(), true)
        }

        // Posts the scroll with a 100 ms delay; it runs only for a non-empty variant id, and
        // selectSection still does nothing if marketManager is null at that point.
        Handler().postDelayed({
            if (ActivityUtils.isFalse(TextUtils.isEmpty(scrollToVariantId))) {
                selectSection(scrollToVariantId)
            }
        }, 100)

    }

    /**
     * Keeps the host only when it is a BuyProductActivity; every buyProductActivity?. call in this
     * class is a no-op otherwise.
     */
    override fun onAttach(context: Activity) {
        if (context is BuyProductActivity) {
            buyProductActivity = context
        }
        super.onAttach(context)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // grantResults can be empty when the request is interrupted, so its size is checked before
        // index 0; on denial voice search is never wired and the mic tap has no listener.
        if (requestCode == recordAudioRequestCode && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            setupSpeechToText()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Forwards the activity view model's cart fields; each argument is null when there is no
     * BuyProductActivity host.
     */
    override fun bindData() {
        viewModel.bindData(
            buyProductActivity?.viewModel?.cartQuantities,
            buyProductActivity?.viewModel?.cartDataModel,
            buyProductActivity?.viewModel?.cartTitle,
            buyProductActivity?.viewModel?.cartSummaryModel,
            buyProductActivity?.viewModel?.cartComponents,
            buyProductActivity?.viewModel?.searchViewDataModel,
            buyProductActivity?.viewModel?.checkoutMessage,
            buyProductActivity?.viewModel?.platformFeeMessage
        )
    }

    /**
     * Call to get the [MainCart.MainCartListener]
     */
    override fun cartCallback(): MainCart.MainCartListener {
        return this
    }

    /**
     * Builds the summary from viewModel2's updated cart: counted entries become CartSummaryItems,
     * messages and the minimum-order flag are set, then the activity loads the summary screen.
     * Nothing happens past the analytics event when the cart is null.
     */
    override fun calculatePrice() {
        AnalyticsEventLogger.logEvent("product_cart_page_cart_continue_clicked_clicked")

        val cart = viewModel2?.getUpdatedCart()
        if (cart == null) {
            return
        }

        val cartSummaryItems: MutableList<CartSummaryItem> = ArrayList()

        // Entries with count 0 are dropped; for counts 2, 0 and 1 only two summary items are
        // built. The price slot is always passed as 0.0.
        cart.values().filter { it.count > 0 }.forEach { cartItem ->
            val productItem = cartItem.payload
            cartSummaryItems.add(
                CartSummaryItem(
                    productItem.productId,
                    cartItem.count,
                    cartItem.weight,
                    productItem.quantity,
                    productItem.variantId,
                    productItem.imageUrl,
                    0.0,
                    productItem.details
                )
            )

        }
        val cartSummaryModel = this.viewModel2?.getCartSummaryDataModel()

        cartSummaryModel?.setCheckoutMessage(viewModel2?.getCheckoutMessage())
        cartSummaryModel?.setPlatformFeeMessage(viewModel2?.getPlatformFeeMessage())

        // A null threshold falls back to 0, so any non-negative weight counts as fulfilled; with
        // weight 4.5 and threshold 5 the flag is false.
        val isMinOrderPlatformFulfilled = (cart.totalWeight() >= (viewModel2?.getCartCheckoutThreshold()
                ?: 0))
        cartSummaryModel?.setMinOrderPlatformFulfilled(isMinOrderPlatformFulfilled)

        cartSummaryModel?.setCartSummaryItemList(cartSummaryItems)
        cartSummaryModel?.setTotalWeight(cart.totalWeight().toString())
        cartSummaryModel?.setSkuWeightEnabled(true)
        cartSummaryModel?.setTotalQty(totalQuantity.toString())

        // Only a non-empty list pushes the cart to the activity and opens the summary; an empty
        // list is logged and the user stays on this screen.
        if (cartSummaryItems.size > 0) {
            updateCartData()
            cartSummaryModel?.let {
                buyProductActivity?.loadCartSummaryFragment(
                    it
                )
            }
        } else {
            ErrorLogger.logErrorMessage("Cart is empty: $cartSummaryItems")
        }
    }

    /**
     * The sheet is shown only while an activity is attached, but the analytics event below is
     * logged either way.
     */
    override fun openBoldCardBottomSheet(
        flatBoldCardViewDataModel: FlatBoldCardViewDataModel?,
        productId: String?
    ) {
        val bottomSheetFragment = BoldCardBottomSheet.newInstance()
        bottomSheetFragment.isCancelable = true
        bottomSheetFragment.setDataModel(flatBoldCardViewDataModel)
        activity?.let {
            bottomSheetFragment.show(
                it.supportFragmentManager,
                BoldCardBottomSheet.tag()
            )
        }
        AnalyticsEventLogger.logPageSectionPositionValueSource(
            "product_cart_page",
            "product_not_available_bottom_sheet",
            "",
            "loaded",
            productId,
            ""
        )

    }

    /**
     * Looks the sheet up by the same tag used in openBoldCardBottomSheet; if none is showing, the
     * cast gives null and nothing is dismissed.
     */
    override fun dismissBoldCardBottomSheet() {
        val boldCardBottomSheet =
            activity?.supportFragmentManager?.findFragmentByTag(BoldCardBottomSheet.tag()) as BoldCardBottomSheet?
        boldCardBottomSheet?.dismiss()
    }

    /**
     * updateCartData runs first so the activity holds the current cart before the alternate
     * product sheet opens.
     */
    override fun openAlternateProductBottomSheet(
        alternateProductBottomSheetDataModel: AlternateProductBottomSheetDataModel?,
        productId: String?
    ) {
        updateCartData()
        val alternateProductBottomSheetFragment =
            AlternateProductBottomSheetFragment.factory.getInstance()
        activity?.let {
            // Data is set only when an activity exists, in the same block as show; with no
            // activity neither happens.
            alternateProductBottomSheetFragment.show(
                it.supportFragmentManager,
                "alternate_product_bottom_sheet"
            )
            alternateProductBottomSheetFragment.setData(
                alternateProductBottomSheetDataModel
            )
        }
        AnalyticsEventLogger.logPageSectionPositionValueSource(
            "product_cart_page",
            "alternate_product_bottom_sheet",
            "",
            "loaded",
            productId,
            ""
        )
    }

    /**
     * Caches the binding's views into fields, then builds the footer and mic icon models that
     * enableDisable and the search bar rely on.
     */
    private fun initializeViews() {
        marketView = getBinding().marketView
        toolbar = getBinding().cartToolbar
        footer = getBinding().lokiFooter
        searchView = getBinding().searchView
        audioIcon = getBinding().iconAudio
        recordAudioLinearLayout = getBinding().recordAudioLayout
        cartLayout = getBinding().rootLayout

        toolbar.setTitle("Buy Products")
        // The back listener and icon are set only on API 21 and up, so below that the toolbar's
        // back arrow is not wired to onBackPressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(0f)
            toolbar.setNavigationOnClickListener { onBackPressed() }
            toolbar.setNavigationIcon(R.drawable.ic_back_loki_interaction_base)
        }
        setFooterDataModel()
        setAudioDataModel()
    }

    /**
     * Creates the recognizer and makes this fragment its listener; tapping the mic layout clears
     * the text, shows the listening hint, logs the tap and starts listening, with results arriving
     * in onResults.
     */
    private fun setupSpeechToText() {
        initiateSpeech()
        speechRecognizer?.setRecognitionListener(this)
        recordAudioLinearLayout?.setOnClickListener {
            searchView?.setText("")
            searchView?.setTextQueryHint(getString(R.string.listening))
            AnalyticsEventLogger.logPageSectionPositionValue(
                "product_search",
                "cart_screen",
                "voice_search",
                "search_clicked",
                ""
            )
            getSpeechRecognizer()?.startListening(getSpeechRecognizerIntent())

        }
    }

    /**
     * The recognizer is null when no activity is attached, and startListening is then skipped; the
     * intent asks for free-form speech in the device's default locale.
     */
    private fun initiateSpeech() {
        speechRecognizer = activity?.let {
            SpeechRecognizer.createSpeechRecognizer(it)
        }
        speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechRecognizerIntent?.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        speechRecognizerIntent?.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            Locale.getDefault()
        )
    }

    private fun sendAnalyticsOnCreate(source: String?) {
        AnalyticsEventLogger.logSource("product_cart_page_open_cart_loaded", source)
    }

    /**
     * Runtime permission requests exist only from API 23; below that the permission is granted at
     * install, so checkSelfPermission reports it granted and this path is not taken.
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), recordAudioRequestCode)
        }
    }

    /**
     * Copies the fragment view model's main cart into the activity's view model so other screens
     * of the activity see the same selection.
     */
    private fun updateCartData() {
        buyProductActivity?.viewModel?.setBuyProductCart(viewModel.getMainCart())
    }

    /**
     * A null id or a null marketManager is ignored; otherwise the id is handed to the controller's
     * onItemClick.
     */
    private fun selectSection(productId: String?) {
        productId?.let {
            marketManager?.onItemClick(it)
        }
    }

    /**
     * A positive quantity shows the footer with a rebuilt subtitle and rebinds the primary button
     * to cartOptimisation each call; zero or less hides the footer.
     */
    override fun enableDisable(totalQuantity: Long, totalPrice: Double, enable: Boolean) {
        this.enable = enable
        this.totalQuantity = totalQuantity
        if (totalQuantity > 0) {
            footer?.setVisibility(View.VISIBLE)
            footerDataModel?.footerSubtitle?.title = (
                getFooterTitle(
                    totalQuantity,
                    totalPrice
                )
            )
            footer?.setDataModel(footerDataModel)
            footer?.getPrimaryButton()?.setOnClickListener {
                viewModel2?.cartOptimisation()
            }
        } else {
            footer?.setVisibility(View.GONE)
        }
    }

    /**
     * The enable flag and placeholder are read from viewModel2's searchViewDataModel; when
     * enabled, the mic is wired at once if RECORD_AUDIO is already granted, else a permission
     * request is made and onRequestPermissionsResult finishes the setup.
     */
    override fun setupSearchView(searchViewDataModel: SearchViewDataModel) {
        val isSearchEnabled = viewModel2?.searchViewDataModel?.enableSearch

        if (ActivityUtils.isTrue(isSearchEnabled)) {
            searchView?.setTextQueryHint(viewModel2?.searchViewDataModel?.placeHolderText)
            searchView?.setVisibility(View.VISIBLE)
            recordAudioLinearLayout?.setVisibility(View.VISIBLE)

            // With no context neither the permission check nor the speech setup runs, though the
            // search views are already visible.
            context?.let {
                if (ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.RECORD_AUDIO
                    ) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermission()
                } else {
                    setupSpeechToText()
                }
            }
        } else {
            searchView?.setVisibility(View.GONE)
            recordAudioLinearLayout?.setVisibility(View.GONE)
        }
    }

    override fun cartLoadedEvent() {
        AnalyticsEventLogger.logEvent("product_cart_page_cart_load_loaded")
    }

    /**
     * Shows the footer, rebuilds the section controller and attaches it to the market view; with a
     * null initial state the previous controller, if any, is attached again.
     */
    override fun bindCart(
        itemCache: Map<Int, Int>?,
        initialState: DefaultCart<DefaultCartItem<ProductItem>>?,
        sections: List<Section<ICartItem>>
    ) {
        footer?.setVisibility(View.VISIBLE)

        initializeMarketManager(sections, initialState)
        marketManager?.let {
            marketView.attachTo(it)
        }
    }

    /**
     * The temporary LinearLayout only supplies layout params for inflation, since attachToRoot is
     * false; the title is red and the dialog is created and shown only while an activity exists.
     */
    override fun showErrorMsg(title: String?, msg: String?) {
        val layoutInflater = layoutInflater
        val customTitleView: View =
            layoutInflater.inflate(
                R.layout.dialog_custom_title_color,
                LinearLayout(activity as Context?) as ViewGroup?,
                false
            )
        val titleView = customTitleView.findViewById<TextView>(R.id.title)
        titleView.setTextColor(
            ContextCompat.getColor(
                AppManager.getAppContext(),
                R.color.red
            )
        )
        titleView.text = title

        var dialog: AlertDialog? = null
        activity?.let {
            dialog = DialogUtils.createDialogWithCustomTitle(
                it,
                customTitleView,
                msg,
                getString(R.string.ok),
                null
            )
        }
        dialog?.show()
    }

    /**
     * Puts every product of the sections into the cart with the quantity it already has
     */
    private fun setSuggestedItemsQuantity(
        initialState: DefaultCart<DefaultCartItem<ProductItem>>,
        sections: List<Section<ICartItem>>
    ) {
        // Entries are keyed by variantId, so two products with the same variant leave only the
        // later one in the state. Each entry uses the product's own quantity and price.
        for (wrapperSection in sections) {
            val size = wrapperSection.items.size
            for (i in 1 until size) {
                if (wrapperSection.items[i] != null && wrapperSection.items[i] is CartItem) {
                    val item = wrapperSection.items[i] as CartItem

                    if (item.cartItem is BaseCartItem) {
                        val product = (item.cartItem as BaseCartItem).productItem
                        val countedItem = DefaultCartItem(product.quantity, product.price.toDouble(), product)
                        initialState.put(product.variantId, countedItem)
                    }
                }
            }
        }
    }

    /**
     * Builds a SectionController builder with a white category bar and a header listener, then
     * creates a new controller only when initialState is non-null; otherwise marketManager keeps
     * its previous value.
     */
    private fun initializeMarketManager(
        sections: List<Section<ICartItem>>,
        initialState: DefaultCart<DefaultCartItem<ProductItem>>?
    ) {

        val builder = SectionController.Builder<ICartItem, NavigationViewModel, DefaultCartItem<ProductItem>>(sections)
        var host: HorizontalItemStrip? = null
        if (activity != null) {
            // Category bar at top
            host = HorizontalItemStrip((activity as Context?)!!)
            host.setHorizontalScrollBarEnabled(false)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Gives the bar a 4 dp elevation, converted to pixels for the current screen
                // density.
                host.setElevation(
                    ActivityUtils.convertDpToPixel(
                        (activity as Context?)!!,
                        4
                    ).toFloat()
                )
            }
            host.setBackgroundColor(Color.WHITE)
        }
        // Add a category bar, listening to updates on which category is in focus
        this.horizontalScroll = host
        // The host may be null here when no activity was attached, in which case no category bar
        // view exists.
        builder.withHost(host, ItemViewFactory())
            .withListener(
            object : HeaderChangeListener<NavigationViewModel> {
                // Switches the scroll listener to callbacks, which ignores visible-section events,
                // so the tapped category keeps focus until the user drags the list and callbacks1
                // takes over again.
                override fun onHeadersChanged(
                    sectionHeaderId: String,
                    items: List<HeaderItem<NavigationViewModel>>
                ) {
                    marketManager?.setScrollListener(callbacks)
                    val count = items.size
                    var currentFocus = -1
                    // Marks only headers whose title equals sectionHeaderId as focused; for titles
                    // A, B, C and id B, index 1 is focused and later centered.
                    for (i in 0 until count) {
                        val item = items[i].item
                        val header = items[i].title
                        if (header == sectionHeaderId) {
                            item.setFocused(true)
                            currentFocus = i
                        } else {
                            item.setFocused(false)
                        }
                    }

                    marketManager?.setHeaders(items)
                    // currentFocus stays -1 when no title matches, and the bar is then not
                    // scrolled.
                    if (currentFocus in 0 until items.size) {
                        horizontalScroll?.centerItem(currentFocus)
                    }
                    AnalyticsEventLogger.logValue(
                        "product_cart_page_collections_clicked",
                        sectionHeaderId
                    )
                }
            }
        )

        // The state is filled from the sections before it is given as the builder's filter and to
        // the ItemFactory, so both start from the same counts.
        if (initialState != null) {
            setSuggestedItemsQuantity(initialState, sections)
            builder.withFilter(initialState)
            marketManager = if (activity != null) {
                RecyclerSectionController(
                    activity as Context,
                    builder,
                    ItemFactory(initialState, resourceProvider, this)
                )
            } else {
                null
            }
            // A fresh controller starts with callbacks1, so the category bar follows scrolling
            // from the first frame.
            marketManager?.setScrollListener(callbacks1)
        }
    }

    override fun showProgressBar() {
        showProgressDialog()
    }

    override fun dismissProgressBar() {
        hideProgressDialog()
    }

    /**
     * Hides the search view, then rebuilds the controller from the search result sections and
     * viewModel2's current cart so counts chosen earlier are kept.
     */
    override fun loadSearchedItems(sections: List<Section<ICartItem>>) {
        searchView?.hide()
        initializeMarketManager(sections, viewModel2?.getUpdatedCart())
        marketManager?.let {
            marketView.attachTo(it)
        }
    }

    /**
     * Uses "items" only above 1; quantity 3 and price 250.0 give "3 items", the dot and space
     * strings, then the price formatted by rs_symbol, while 1, 0 or less use "item".
     */
    private fun getFooterTitle(totalQuantity: Long, totalPrice: Double): String {
        if (totalQuantity > 1) {
            return totalQuantity.toString() + " items " + getString(R.string.dot) +
                    getString(R.string.space) +
                    String.format(resourceProvider.getString(R.string.rs_symbol), totalPrice)
        }
        return totalQuantity.toString() + " item " + getString(R.string.dot) +
                getString(R.string.space) +
                String.format(resourceProvider.getString(R.string.rs_symbol), totalPrice)
    }

    /**
     * The first back press clears a non-empty search text; only with empty text does the press
     * reach the activity.
     */
    private fun onBackPressed() {
        val text: CharSequence? = searchView?.getText()
        if (ActivityUtils.isFalse(text == null || text.length == 0)) {
            searchView?.setText("")
        } else {
            buyProductActivity?.onBackPressed()
        }
    }

    override fun handleStockOutItem(item: ProductItem) {
        viewModel2?.onOutOfStockClicked(item)
    }

    /**
     * Sets up the footer data model for the Loki Footer view.
     */
    private fun setFooterDataModel() {
        val footerSubtitle = FooterSubtitle("")
        val primaryButton = ButtonDataModel(
            getString(R.string.proceed_to_cart_summary)
        )
        val primaryButtonGroup = ButtonGroupDataModel(primaryButton, secondaryButton = null)
        footerDataModel = LokiFooterDataModel(footerSubtitle, primaryButtonGroup)
    }

    /**
     * Sets the mic icon's model; the icon shows inside the record audio layout whose click starts
     * listening.
     */
    private fun setAudioDataModel() {
        audioIcon?.setDataModel(
            LokiIconModel(
                "icon_mic",
                Size.XLARGE,
                iconColor = "interaction_base"
            )
        )
    }

    /**
     * These listener callbacks are left empty; only onResults acts on recognition.
     */
    override fun onReadyForSpeech(params: Bundle?) {}
    override fun onBeginningOfSpeech() {}
    override fun onRmsChanged(rmsdB: Float) {}
    override fun onBufferReceived(buffer: ByteArray?) {}
    override fun onEndOfSpeech() {}
    override fun onError(error: Int) {}

    /**
     * Takes the first match as the query, feeds it to viewModel2 with the voice_search source and
     * restores the normal hint.
     */
    override fun onResults(results: Bundle?) {
        val matches = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        searchView?.setText(matches?.get(0))
        viewModel2?.changeText(matches?.get(0), "voice_search")
        searchView?.setTextQueryHint(getString(R.string.search_here))

    }

    override fun onPartialResults(partialResults: Bundle?) {}
    override fun onEvent(eventType: Int, params: Bundle?) {}

    /**
     * [SimpleRecyclerViewScrollCallbacks] for market view's scroll state changes: once the user
     * drags the list, the category bar follows the visible section again
     */
    private val callbacks = object : SimpleRecyclerViewScrollCallbacks() {
        // On a user drag, hands scrolling back to callbacks1 so the category bar again follows the
        // visible section.
        override fun onStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                marketManager?.setScrollListener(callbacks1)
            }
        }
    }

    /**
     * [SimpleRecyclerViewScrollCallbacks] that focuses the category of the visible section
     */
    private val callbacks1 = object : SimpleRecyclerViewScrollCallbacks() {
        // Focuses the header whose title equals the visible section id and centers it in the bar;
        // with no match currentFocus stays -1 and the method returns before centering.
        override fun onSectionVisible(id: String) {
            super.onSectionVisible(id)

            val itemList = marketManager?.getHeaders()
            if (itemList != null) {
                val count = itemList.size
                var currentFocus = -1
                for (i in 0..count - 1) {
                    val item = itemList[i].item
                    val title = itemList[i].title
                    if (title == id) {
                        item.setFocused(true)
                        currentFocus = i
                    } else item.setFocused(false)
                }

                marketManager?.setHeaders(itemList)
                if (currentFocus !in 0..itemList.size - 1) return
                horizontalScroll?.centerItem(currentFocus)
            }
        }
    }
}
