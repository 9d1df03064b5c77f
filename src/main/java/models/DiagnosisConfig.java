package models;

import com.google.gson.annotations.SerializedName;

/**
 * The diagnosis step of an ongoing job's state: whether the diagnosis form (and its summary) is on,
 * and the form to open with its texts, question count, source and the request label it is filed under.
 */
public class DiagnosisConfig {
    /**
     * These are boxed Booleans, so an absent key stays null, which callers can tell apart from an
     * explicit false.
     */
    @SerializedName("diagnosis_enabled")
    private Boolean diagnosisEnabled;
    @SerializedName("qna_summary_enabled")
    private Boolean qnaSummaryEnabled;
    @SerializedName("form_id")
    private String formId;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("question_count")
    private Integer questionCount;
    @SerializedName("source")
    private String source;
    @SerializedName("request_label")
    private String requestLabel;

    public Boolean getDiagnosisEnabled() { return diagnosisEnabled; }
    public Boolean getQnaSummaryEnabled() { return qnaSummaryEnabled; }
    /**
     * Setters let the two flags be changed after parsing.
     */
    public void setDiagnosisEnabled(Boolean diagnosisEnabled) { this.diagnosisEnabled = diagnosisEnabled; }
    public void setQnaSummaryEnabled(Boolean qnaSummaryEnabled) { this.qnaSummaryEnabled = qnaSummaryEnabled; }
    public String getFormId() { return formId; }
    public String getTitle() { return title; }
    public String getSubtitle() { return subtitle; }
    /**
     * A missing question_count reads as 0, so callers get a number without a null check.
     */
    public Integer getQuestionCount() { return questionCount == null ? 0 : questionCount; }
    public String getSource() { return source; }
    public String getRequestLabel() { return requestLabel; }
}
