package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.navbar;

/**
 * The insurance banner's data that the app config carries for insured and uninsured providers.
 */
public class InsuranceMetaModel implements java.io.Serializable {
}
