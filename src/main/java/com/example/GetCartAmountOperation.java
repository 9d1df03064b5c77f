/*
 * Builds an authenticated request that sends the cart's items to a per-request "cartamount"
 * endpoint. It then passes the parsed reply to the operation's context. The constructor serializes
 * the item list into the request body at once, so the list must be complete when the operation is
 * created. BaseOperation's listeners later call doOnSuccess or sendOnErrorCallback. Both look up
 * the context as an IGetCartAmountOperation and do nothing when it is null.
 */
package com.example;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.booking.cart.models.CartAmountCheckModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;

public final class GetCartAmountOperation extends BaseOperation {
    public GetCartAmountOperation(String requestId, List<CartItemModel> cartItemModels) {
        super();
        // requestId is appended to the path unchanged, e.g. "abc" gives baseUrl +
        // "providers/cartamount/abc".
        String url = ApiConfig.baseUrl + "providers/" + "cartamount/" + requestId;
        JSONObject body = this.createBody(cartItemModels);
        // Passes method code 1 together with the body, where the questions operation passes 0 and
        // no body; the success and error listeners come from BaseOperation, which routes them to
        // the two overrides below.
        this.request = (JsonObjectRequest) (new AuthenticatedJsonRequest(1, url, body, this.getSuccessListener(), this.getErrorListener()));
    }

    /**
     * Produces {"cart_items":[{"item_key":…, "quantity":…, "selected_task_keys":[[…],…]}]}, one
     * object per item in list order; an empty list yields an empty "cart_items" array.
     */
    private final JSONObject createBody(List<CartItemModel> cartItemModels) {
        try {
            JSONObject body = new JSONObject();
            JSONArray cartItems = new JSONArray();
            Iterator<CartItemModel> cartItemIterator = cartItemModels.iterator();

            while (cartItemIterator.hasNext()) {
                CartItemModel cartItemModel = cartItemIterator.next();
                JSONObject itemJson = new JSONObject();
                itemJson.put("item_key", cartItemModel.getItemKey());
                itemJson.put("quantity", cartItemModel.getQuantity());
                JSONArray keysJsonArray = new JSONArray();
                // Each inner list of task keys becomes its own nested JSON array, so keys
                // [["a","b"],["c"]] are sent as [["a","b"],["c"]], and an empty inner list is kept
                // as [].
                Iterable<List<String>> selectedTaskKeys = (Iterable) cartItemModel.getSelectedTaskKeys();
                Collection<JSONArray> mappedKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedTaskKeys,
                        10));
                Iterator<List<String>> keysIterator = selectedTaskKeys.iterator();

                while (keysIterator.hasNext()) {
                    List<String> taskKeys = keysIterator.next();
                    JSONArray taskKeysArray = new JSONArray();
                    Collection<JSONArray> mappedTaskKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taskKeys,
                            10));

                    Iterator<String> taskKeyIterator = taskKeys.iterator();

                    while (taskKeyIterator.hasNext()) {
                        String taskKey = taskKeyIterator.next();
                        mappedTaskKeys.add(taskKeysArray.put(taskKey));
                    }

                    mappedKeys.add(keysJsonArray.put(taskKeysArray));
                }

                itemJson.put("selected_task_keys", keysJsonArray);
                cartItems.put(itemJson);
            }

            body.put("cart_items", cartItems);
            return body;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        // The context is expected to implement IGetCartAmountOperation; a null context means no
        // one is notified.
        GetCartAmountOperation.IGetCartAmountOperation listener = (GetCartAmountOperation.IGetCartAmountOperation) this.getContext();
        if (listener != null) {
            listener.onErrorGetCartAmountOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        // Any failure while parsing or delivering, including one thrown by the listener, is logged
        // and turned into a false result instead of propagating.
        try {
            CartAmountCheckModel cartUpdateModel = (new Gson()).fromJson(data.toString(),
                    CartAmountCheckModel.class);
            GetCartAmountOperation.IGetCartAmountOperation listener = (GetCartAmountOperation.IGetCartAmountOperation) this.getContext();
            if (listener != null) {
                listener.onSuccessGetCartAmountOperation(cartUpdateModel);
            }

            return true;
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            return false;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because generics are erased, this cast checks nothing and the original throwable is
        // rethrown as-is; the RuntimeException return type only lets callers write "throw
        // sneakyThrow(…)" so the compiler sees that path end.
        throw (T) thrown;
    }

    /**
     * The context receives the parsed amount on success, or a bare notice on error with no
     * UCApiError details passed on.
     */
    public interface IGetCartAmountOperation extends IBaseOperation {
        void onSuccessGetCartAmountOperation(CartAmountCheckModel cartAmountCheckModel);

        void onErrorGetCartAmountOperation();
    }
}
