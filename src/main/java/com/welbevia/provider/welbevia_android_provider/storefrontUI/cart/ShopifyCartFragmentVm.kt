package com.welbevia.provider.welbevia_android_provider.storefrontUI.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.AlternateProductBottomSheetDataModel
import com.example.AnalyticsEventLogger
import com.example.BaseCartItem
import com.example.CartComponent
import com.example.CartDataModel
import com.example.DefaultCartItem
import com.example.ErrorLogger
import com.example.FlatBoldCardViewDataModel
import com.example.GetCartDetailsOperation
import com.example.HandleStockOutItemOperation
import com.example.ICartItem
import com.example.ICheckLimits
import com.example.Limit
import com.example.MainCart
import com.example.NavigationViewModel
import com.example.ProductItem
import com.example.SearchViewDataModel
import com.example.Section
import com.example.SectionItem
import com.example.SectionItem2
import com.google.gson.Gson
import com.welbevia.provider.welbevia_android_provider.storefrontUI.cartSummary.CartSummaryModel
import org.json.JSONObject
import widget.UCSearchView

/**
 * The cart screen's view model: loads the storefront cart page (or takes the one the activity
 * already holds), turns its collections into sections (a title row, then one row per product),
 * keeps the cart the rows count into, filters the products by the searched text and asks the
 * server for alternates of an out-of-stock product.
 */
class ShopifyCartFragmentVm(private val screen: IShopifyCartFragment) : ViewModel(),
    GetCartDetailsOperation.IGetCartDetailsOperation,
    HandleStockOutItemOperation.IHandleStockOutItemOperation {

    /**
     * Null until a cart page is shown, then set from each page shown.
     */
    var searchViewDataModel: SearchViewDataModel? = null
    private val showSearchBar = MutableLiveData<Boolean>()
    /**
     * Created for the first page shown and then kept, so counts survive a reload; getCartData can
     * replace it.
     */
    private var mainCart: MainCart<DefaultCartItem<ProductItem>>? = null
    private var cartData: CartDataModel? = null
    private var summaryModel: CartSummaryModel? = null

    // The activity's holders, shared with the other storefront screens (see bindData).
    private var itemQuantities: MutableMap<Int, Int>? = null
    private var cartDataHolder: MutableLiveData<CartDataModel>? = null
    private var cartTitleHolder: MutableLiveData<String>? = null
    private var cartSummaryHolder: MutableLiveData<CartSummaryModel>? = null
    private var cartComponentsHolder: MutableLiveData<List<CartComponent>>? = null
    private var searchViewHolder: MutableLiveData<SearchViewDataModel>? = null
    private var checkoutMessageHolder: MutableLiveData<String>? = null
    private var platformFeeMessageHolder: MutableLiveData<String>? = null

    /** The cart's limits; the cart page names none, so every add is allowed by them. */
    private val limits: List<Limit> = ArrayList()
    /**
     * Returns the message of the first limit the add breaks, or null when none does. With the
     * empty list, it is always null.
     */
    private val limitWrapper = ICheckLimits { item, quantity, value, elements ->
        limits.firstOrNull { it.checkForLimit(item, quantity, value, elements) }
            ?.displayMessage(item, quantity, value)
    }

    /** Shows the cart page the activity already holds, else loads it from the server. */
    fun updateCart() {
        screen.bindData()
        val data = cartDataHolder?.value
        if (data != null) {
            showCart(data)
        } else {
            // The result comes back in onSuccessGetCartDetailsOperation or
            // onErrorGetCartDetailsOperation.
            GetCartDetailsOperation().attachContext(this)
        }
    }

    /** Takes the activity's holders: the cart page loaded once is kept there for every screen. */
    fun bindData(
        itemQuantities: MutableMap<Int, Int>?,
        cartDataModel: MutableLiveData<CartDataModel>?,
        cartTitle: MutableLiveData<String>?,
        cartSummaryModel: MutableLiveData<CartSummaryModel>?,
        cartComponents: MutableLiveData<List<CartComponent>>?,
        searchViewDataModel: MutableLiveData<SearchViewDataModel>?,
        checkoutMessage: MutableLiveData<String>?,
        platformFeeMessage: MutableLiveData<String>?
    ) {
        this.itemQuantities = itemQuantities
        this.cartDataHolder = cartDataModel
        this.cartTitleHolder = cartTitle
        this.cartSummaryHolder = cartSummaryModel
        this.cartComponentsHolder = cartComponents
        this.searchViewHolder = searchViewDataModel
        this.checkoutMessageHolder = checkoutMessage
        this.platformFeeMessageHolder = platformFeeMessage
    }

    override fun onSuccessGetCartDetailsOperation(cartDataModel: CartDataModel) {
        // Stored in the shared holders so the other screens and a later updateCart use this page
        // without loading it again.
        cartDataHolder?.value = cartDataModel
        cartTitleHolder?.value = cartDataModel.title
        cartSummaryHolder?.value = cartDataModel.cartSummaryModel
        cartComponentsHolder?.value = cartDataModel.components
        searchViewHolder?.value = cartDataModel.searchViewDataModel
        checkoutMessageHolder?.value = cartDataModel.checkoutMessage
        platformFeeMessageHolder?.value = cartDataModel.platformFeeMessage
        showCart(cartDataModel)
    }

    override fun onErrorGetCartDetailsOperation() {
        // On failure no cart is bound; only the progress bar goes.
        screen.dismissProgressBar()
    }

    private fun showCart(data: CartDataModel) {
        cartData = data
        summaryModel = data.cartSummaryModel
        searchViewDataModel = data.searchViewDataModel
        val cart = mainCart ?: MainCart<DefaultCartItem<ProductItem>>(screen.cartCallback(), limitWrapper)
        mainCart = cart
        // Seeds the quantities from the page, e.g. variant "4312" with quantity 2 sets 4312 to 2.
        // Ids that aren't whole numbers and quantities of 0 or less are skipped, and entries
        // already held stay.
        itemQuantities?.let { quantities ->
            data.components.orEmpty().flatMap { it.products.orEmpty() }.forEach { product ->
                val variantId = product.variantId?.toIntOrNull()
                if (variantId != null && product.quantity > 0) quantities[variantId] = product.quantity
            }
        }
        // Shown only when enableSearch is true; no search model hides it.
        showSearchBar.value = searchViewDataModel?.enableSearch == true
        searchViewDataModel?.let { screen.setupSearchView(it) }
        screen.bindCart(itemQuantities, cart, buildSections(data.components, ""))
        screen.cartLoadedEvent()
        screen.dismissProgressBar()
    }

    /** One section per collection: its title row first, then the products whose name holds the query. */
    private fun buildSections(components: List<CartComponent>?, query: String): List<Section<ICartItem>> {
        val sections = ArrayList<Section<ICartItem>>()
        // Collection order is kept. A collection with no matching product gets no section, so no
        // title row stands alone.
        components.orEmpty().forEach { component ->
            val title = component.title.orEmpty()
            val products = component.products.orEmpty()
                .filter { query.isEmpty() || it.name?.contains(query, ignoreCase = true) == true }
            if (products.isEmpty()) return@forEach
            val items = ArrayList<SectionItem<ICartItem>>()
            items.add(CartItem(title, SectionItem2(title, NavigationViewModel(title, false))))
            products.forEach { items.add(CartItem(title, BaseCartItem(it))) }
            sections.add(Section(title, items))
        }
        return sections
    }

    /** The activity's cart (changed on the summary or the alternate-product sheet) is the one counted into. */
    fun getCartData(cart: MainCart<DefaultCartItem<ProductItem>>?) {
        // A null cart is ignored and the current one kept.
        if (cart != null) {
            mainCart = cart
        }
    }

    fun getMainCart(): MainCart<DefaultCartItem<ProductItem>>? = mainCart

    fun getUpdatedCart(): MainCart<DefaultCartItem<ProductItem>>? = mainCart

    fun getCartSummaryDataModel(): CartSummaryModel {
        // Falls back to the holder, then to an empty model, and keeps what it found so later calls
        // return the same instance.
        val model = summaryModel ?: cartSummaryHolder?.value ?: CartSummaryModel()
        summaryModel = model
        return model
    }

    fun getCheckoutMessage(): String? = cartData?.checkoutMessage ?: checkoutMessageHolder?.value

    fun getPlatformFeeMessage(): String? = cartData?.platformFeeMessage ?: platformFeeMessageHolder?.value

    /** The least total weight an order must reach. */
    fun getCartCheckoutThreshold(): Int = cartData?.cartCheckoutThreshold ?: 0

    fun shouldShowSearchBar(): LiveData<Boolean> = showSearchBar

    /** The footer's proceed button: the screen prices the cart and opens the summary. */
    fun cartOptimisation() {
        screen.calculatePrice()
    }

    /** Asks the server what to offer in place of an out-of-stock product. */
    fun onOutOfStockClicked(item: ProductItem) {
        // Either result callback dismisses it again.
        screen.showProgressBar()
        HandleStockOutItemOperation(item).attachContext(this)
    }

    override fun onSuccessHandleStockOutItemOperation(data: JSONObject, skuId: String?) {
        screen.dismissProgressBar()
        val gson = Gson()
        val alternates = gson.fromJson(data.toString(), AlternateProductBottomSheetDataModel::class.java)
        // The same response is read as alternates first; without products it is read again as a
        // bold card.
        if (!alternates?.products.isNullOrEmpty()) {
            screen.openAlternateProductBottomSheet(alternates, skuId)
        } else {
            screen.openBoldCardBottomSheet(gson.fromJson(data.toString(), FlatBoldCardViewDataModel::class.java), skuId)
        }
    }

    override fun onErrorHandleStockOutItemOperation() {
        screen.dismissProgressBar()
    }

    /** Shows only the products whose name holds the text; an empty text shows them all again. */
    fun changeText(text: String?, source: String) {
        // Null counts as empty, and trimming makes a blank query show every product.
        val query = text.orEmpty().trim()
        AnalyticsEventLogger.logPageSectionPositionValue("product_search", "cart_screen", source, "search_done", query)
        screen.loadSearchedItems(buildSections(cartData?.components, query))
        // Only clearing the text restores the bar's visibility from the page; a search leaves it
        // as it is.
        if (query.isEmpty()) {
            showSearchBar.value = searchViewDataModel?.enableSearch == true
        }
    }

    fun createUserEventHandler(): UCSearchView.EventHandler = object : UCSearchView.EventHandler {
        override fun onBackClick() {
            changeText("", "text_search")
        }

        override fun onCancelClick() {
        }

        override fun onClick() {
            AnalyticsEventLogger.logPageSectionPositionValue("product_search", "cart_screen", "text_search", "search_clicked", "")
        }

        override fun onQueryTextChange(query: String) {
            // While typing, only an emptied field refilters; other text waits for submit.
            if (query.isEmpty()) {
                changeText(query, "text_search")
            }
        }

        override fun onQueryTextSubmit(query: String) {
            changeText(query, "text_search")
        }
    }
}
