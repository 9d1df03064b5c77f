/*
 * Carries a bank's id, icon and name, each mapped by Gson to the JSON key of the same name.
 */
package `in`.pelravex.lending.core.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BankData(
	@Expose
	@SerializedName("bankID")
	val bankID: String,
	@Expose
	@SerializedName("bankIcon")
	val bankIcon: String,
	@Expose
	@SerializedName("bankName")
	val bankName: String
)
