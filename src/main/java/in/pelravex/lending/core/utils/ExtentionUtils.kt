package `in`.pelravex.lending.core.utils

import `in`.pelravex.lending.core.api.DataResult
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * A rupee amount as shown on the loan screens, e.g. 9410.0 gives "₹9,410".
 */
fun Number.toAmountString(): String {
    // At most two decimals are shown: 9410.456 gives "₹9,410.46", and whole amounts show none.
    val format = NumberFormat.getNumberInstance(Locale("en", "IN"))
    format.maximumFractionDigits = 2
    return "\u20b9" + format.format(this.toDouble())
}

/**
 * Runs the call off the main thread and maps its body to a DataResult; an unsuccessful response
 * or a failed request gives Failure.
 */
suspend fun <T> getResult(call: Call<out Mappable<T>>): DataResult<@JvmSuppressWildcards T> = withContext(Dispatchers.IO) {
    try {
        val response = call.execute()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            // mapToResult decides between Success and Failure from the body.
            body.mapToResult()
        } else {
            // The error body text is used when there is one; otherwise the HTTP status message is
            // used.
            DataResult.Failure<T>(Exception(response.errorBody()?.string() ?: response.message()))
        }
    } catch (e: Exception) {
        // Any exception, including a network error, becomes a Failure instead of being thrown.
        DataResult.Failure<T>(e)
    }
}

/**
 * Takes the given action on the NavController that hosts this view.
 */
fun View.navigateTo(directions: NavDirections) {
    // findNavController throws IllegalStateException when no NavController hosts this view.
    Navigation.findNavController(this).navigate(directions)
}

/** As navigateTo, with the shared elements the destination takes over. */
fun View.navigateTo(directions: NavDirections, extras: Navigator.Extras) {
    Navigation.findNavController(this).navigate(directions, extras)
}

fun showToast(fragment: Fragment, message: String) {
    // requireContext throws if the fragment is not attached.
    Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
}

/**
 * A blocking GET of this URL, giving the response body as text; call it off the main thread.
 */
fun String.httpGet(): String =
    OkHttpClient().newCall(Request.Builder().url(this).build()).execute().use { it.body?.string() ?: "" }
