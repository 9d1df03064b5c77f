/*
 * Holds one user's profile as a Gson-mapped record, with each JSON key the same as its property
 * name. Address, marital status, salary and work experience are nullable. The other properties are
 * declared non-null. A derived property turns the numeric gender code into a label.
 */
package `in`.pelravex.lending.core.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserDetails(
    @Expose
    @SerializedName("userID")
    val userID: String,
    @Expose
    @SerializedName("email")
    val email: String,
    @Expose
    @SerializedName("mobile")
    val mobile: String,
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("currentAddress")
    val currentAddress: String?,
    @Expose
    @SerializedName("dob")
    val dob: String,
    @Expose
    @SerializedName("gender")
    val gender: Int,
    @Expose
    @SerializedName("maritalStatus")
    val maritalStatus: Int?,
    @Expose
    @SerializedName("pincode")
    val pincode: String,
    @Expose
    @SerializedName("salary")
    val salary: Double?,
    @Expose
    @SerializedName("workExperience")
    val workExperience: String?,
    @Expose
    @SerializedName("experianScore")
    val experianScore: Int) {

    /**
     * Computed on each read with no backing field, so Gson neither reads nor writes it.
     */
    val genderString: String
        get() {
            // Only code 1 gives "Male". Any other value, such as 0 or 2, gives "Female".
            return if (gender == 1) {
                "Male"
            } else {
                "Female"
            }
        }
}
