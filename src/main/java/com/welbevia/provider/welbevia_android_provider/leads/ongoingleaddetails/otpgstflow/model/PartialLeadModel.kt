package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.model

import android.os.Parcel
import android.os.Parcelable
import com.example.CountryCurrencyUtil
import com.google.gson.Gson
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.OngoingLeadStateModel
import com.welbevia.utilities.internationalization.model.Country

/** The few things of a lead the payment and GST steps show: who, when, where and how much to collect. */
data class PartialLeadModel(
    var leadId: String? = null,
    var customerName: String? = null,
    var date: String? = null,
    var address: String? = null,
    var amount: String? = null
) : Parcelable {

    /**
     * The parcel holds this model as one JSON string, which CREATOR reads back with Gson. Both
     * sides must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PartialLeadModel> {
            override fun createFromParcel(source: Parcel): PartialLeadModel =
                Gson().fromJson(source.readString(), PartialLeadModel::class.java)

            override fun newArray(size: Int): Array<PartialLeadModel?> = arrayOfNulls(size)
        }

        /** The amount is what is left to collect on the booking's invoice, in the country's currency. */
        @JvmStatic
        fun create(metaData: LeadMetaData, state: OngoingLeadStateModel?, country: Country?): PartialLeadModel {
            // The lead id always comes from metaData. The name, date and address are null when
            // state or its customer details are absent. The amount is null, not zero, when there
            // is no invoice.
            val customer = state?.customerDetails
            val invoice = state?.bookingPaymentInvoice
            return PartialLeadModel(
                metaData.leadId,
                customer?.name,
                customer?.date,
                customer?.address,
                if (invoice != null) CountryCurrencyUtil.formatIntegerCurrency(invoice.toCollect, country) else null
            )
        }
    }
}
