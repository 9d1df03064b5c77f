/*
 * Wraps a Gson-parsed API reply and converts it into a DataResult that is either a success or a
 * failure.
 */
package `in`.pelravex.lending.core.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.utils.Mappable

data class BaseResponse<T>(
    @Expose @SerializedName("data") val payload : T?,
    @Expose @SerializedName("error") val error : String,
    @Expose @SerializedName("status") val status : Boolean
) : Mappable<T> {

    /**
     * A true status with a null payload still fails as "No data found"; a false status uses the
     * error text.
     */
    override fun mapToResult(): DataResult<T> = if (status) {
        if (payload != null) {
            DataResult.Success(payload)
        } else {
            DataResult.Failure<T>(Exception("No data found"))
        }
    } else {
        DataResult.Failure<T>(Exception(error))
    }

}
