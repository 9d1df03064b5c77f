package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/** What the customer said about the budget of a new lead, and why a response may be discouraged. */
data class BudgetModel(
    @SerializedName("discouraged_message") var discouragedMessage: String? = null,
    @SerializedName("discouraged_reason") var discouragedReason: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BudgetModel> {
        override fun createFromParcel(source: Parcel): BudgetModel =
            Gson().fromJson(source.readString(), BudgetModel::class.java)

        override fun newArray(size: Int): Array<BudgetModel?> = arrayOfNulls(size)
    }
}
