/*
 * Carries a provider's response to a lead as LeadModel2 receives it under "provider_response": a
 * quote string, a reply string, and two nested objects for job timing and end-of-job feedback.
 * When parsed through LeadModel2.fromJson, Gson fills only the exposed fields, and each one stays
 * null if its key is missing.
 */
package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuoteModel implements Cloneable {

    @Expose
    @SerializedName(value = "quote")
    private String quote;

    @Expose
    @SerializedName(value = "reply")
    private String reply;

    @Expose
    @SerializedName(value = "provider_job_action")
    private ProviderJobAction providerJobAction;

    @Expose
    @SerializedName(value = "provider_feedback")
    private ProviderFeedback providerFeedback;

    /**
     * Has no Expose annotation, so LeadModel2.fromJson never fills it; it stays null until
     * setResponseNote is called.
     */
    private String responseNote;

    public String getResponseNote() {
        return responseNote;
    }

    public void setResponseNote(String responseNote) {
        this.responseNote = responseNote;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public ProviderJobAction getProviderJobAction() {
        return providerJobAction;
    }

    public void setProviderJobAction(ProviderJobAction providerJobAction) {
        this.providerJobAction = providerJobAction;
    }

    public ProviderFeedback getProviderFeedback() {
        return providerFeedback;
    }

    public void setProviderFeedback(ProviderFeedback providerFeedback) {
        this.providerFeedback = providerFeedback;
    }

}
