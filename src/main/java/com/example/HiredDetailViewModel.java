package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.OngoingLeadTopFragmentModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.HiringFreezeModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.hireddetail.HiringDetail;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.hireddetail.MarkHiredConfirmationModel;
import com.welbevia.provider.welbevia_android_provider.profileSections.reviews.models.RequestReview;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import models.BackendControlTextviewDetail;

import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = {"\0\u0080\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u000f\n\u0002\u0018\u0002\n\u0002\b\u001b\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0014\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010%\n\0\u0018\u00002\u00020\u00012\u00020\u00022\u00020\u00032\u00020\u0004B+\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\b\u0010\u0007\u001a\u0004\u0018\u00010\b\u0012\b\u0010\t\u001a\u0004\u0018\u00010\n\u0012\u0006\u0010\u000b\u001a\u00020\f\u00a2\u0006\u0002\u0010\rJ\u0010\u0010L\u001a\u00020\u00102\u0006\u0010M\u001a\u00020\bH\u0002J\u0006\u0010N\u001a\u00020=J\u0006\u0010O\u001a\u00020=J\u0010\u0010P\u001a\u00020=2\b\u0010Q\u001a\u0004\u0018\u00010RJ\b\u0010S\u001a\u00020=H\u0016J\b\u0010T\u001a\u00020=H\u0016J\b\u0010U\u001a\u00020=H\u0016J\u0006\u0010V\u001a\u00020=J4\u0010W\u001a\u00020=2\u0012\u0010X\u001a\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020Z0Y2\f\u0010[\u001a\b\u0012\u0004\u0012\u00020]0\\2\b\u0010^\u001a\u0004\u0018\u00010_H\u0016J\u0012\u0010W\u001a\u00020=2\b\u0010`\u001a\u0004\u0018\u00010aH\u0016J\u0012\u0010b\u001a\u00020=2\b\u0010`\u001a\u0004\u0018\u00010aH\u0016J\u0010\u0010c\u001a\u00020=2\u0006\u0010`\u001a\u00020aH\u0016J\u0006\u0010d\u001a\u00020=J\"\u0010e\u001a\u00020=2\u0006\u0010f\u001a\u00020\b2\u0012\u0010g\u001a\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\b0hR \u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00100\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R \u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\b0\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0012\"\u0004\b\u0017\u0010\u0014R \u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00100\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u0012\"\u0004\b\u001a\u0010\u0014R\u001c\u0010\t\u001a\u0004\u0018\u00010\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001b\u0010\u001c\"\u0004\b\u001d\u0010\u001eR\u001a\u0010\u001f\u001a\u00020 X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b!\u0010\"\"\u0004\b#\u0010$R \u0010%\u001a\b\u0012\u0004\u0012\u00020\u00100\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b&\u0010\u0012\"\u0004\b'\u0010\u0014R \u0010(\u001a\b\u0012\u0004\u0012\u00020\u00100\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b)\u0010\u0012\"\u0004\b*\u0010\u0014R \u0010+\u001a\b\u0012\u0004\u0012\u00020\u00100\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b,\u0010\u0012\"\u0004\b-\u0010\u0014R \u0010.\u001a\b\u0012\u0004\u0012\u00020\u00100\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b/\u0010\u0012\"\u0004\b0\u0010\u0014R\u0013\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\b\n\0\u001a\u0004\b1\u00102R\u0013\u0010\u0007\u001a\u0004\u0018\u00010\b\u00a2\u0006\b\n\0\u001a\u0004\b3\u00104R \u00105\u001a\b\u0012\u0004\u0012\u00020\b0\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b6\u0010\u0012\"\u0004\b7\u0010\u0014R \u00108\u001a\b\u0012\u0004\u0012\u00020\u00100\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b9\u0010\u0012\"\u0004\b:\u0010\u0014R\u0019\u0010;\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010=0<\u00a2\u0006\b\n\0\u001a\u0004\b>\u0010?R\u0019\u0010@\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010=0<\u00a2\u0006\b\n\0\u001a\u0004\bA\u0010?R\u001a\u0010\u000b\u001a\u00020\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bB\u0010C\"\u0004\bD\u0010ER\u001a\u0010F\u001a\u00020 X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bG\u0010\"\"\u0004\bH\u0010$R \u0010I\u001a\b\u0012\u0004\u0012\u00020\u00100\u000fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bJ\u0010\u0012\"\u0004\bK\u0010\u0014\u00a8\u0006i"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/hiringtop/HiredDetailVm;", "Landroidx/lifecycle/ViewModel;", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleads/hireddetail/MarkHiredOperation$IMarkHiredOperation;", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleads/UpdateHiringStatusOperation$IUpdateHiringStatusOperation;", "Lcom/welbevia/provider/welbevia_android_provider/profileSections/reviews/operations/RequestReviewOperation$IRequestReviewOperation;", "model", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/OngoingLeadTopFragmentModel;", "name", "", "events", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/hiringtop/IHiredDetail;", "ongoingLeadDetailHelper", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/OngoingLeadDetailHelper;", "(Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/OngoingLeadTopFragmentModel;Ljava/lang/String;Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/hiringtop/IHiredDetail;Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/OngoingLeadDetailHelper;)V", "ctaEnabled", "Landroidx/lifecycle/MutableLiveData;", "", "getCtaEnabled", "()Landroidx/lifecycle/MutableLiveData;", "setCtaEnabled", "(Landroidx/lifecycle/MutableLiveData;)V", "ctaText", "getCtaText", "setCtaText", "ctaVisible", "getCtaVisible", "setCtaVisible", "getEvents", "()Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/hiringtop/IHiredDetail;", "setEvents", "(Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/hiringtop/IHiredDetail;)V", "headingText", "Lmodels/BackendControlTextviewDetail;", "getHeadingText", "()Lmodels/BackendControlTextviewDetail;", "setHeadingText", "(Lmodels/BackendControlTextviewDetail;)V", "headingVisible", "getHeadingVisible", "setHeadingVisible", "infoEnabled", "getInfoEnabled", "setInfoEnabled", "labelVisible", "getLabelVisible", "setLabelVisible", "loaderVisible", "getLoaderVisible", "setLoaderVisible", "getModel", "()Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/OngoingLeadTopFragmentModel;", "getName", "()Ljava/lang/String;", "nameString", "getNameString", "setNameString", "nameStringVisible", "getNameStringVisible", "setNameStringVisible", "onActionClick", "Lkotlin/Function0;", "", "getOnActionClick", "()Lkotlin/jvm/functions/Function0;", "onInfoClicked", "getOnInfoClicked", "getOngoingLeadDetailHelper", "()Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/OngoingLeadDetailHelper;", "setOngoingLeadDetailHelper", "(Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/OngoingLeadDetailHelper;)V", "subHeadingText", "getSubHeadingText", "setSubHeadingText", "subHeadingVisible", "getSubHeadingVisible", "setSubHeadingVisible", "isHiringEnabled", "state", "loadHiringViewOnBaseOfState", "loadRequestReviewBaseOfState", "markHire", "selectedDate", "Ljava/util/Calendar;", "onErrorMarkHiredOperation", "onErrorRequestReviewOperation", "onErrorUpdateHiringStatusOperation", "onHiringConfirmation", "onSuccessMarkHiredOperation", "map", "Ljava/util/HashMap;", "Lorg/json/JSONObject;", "presentationInfoItems", "Ljava/util/ArrayList;", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/templatemodel/PresentationInfoItem;", "leadMetaData", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/templatemodel/LeadMetaData;", "lead", "Lmodels/sugar/LeadV2;", "onSuccessRequestReviewOperation", "onSuccessUpdateHiringStatusOperation", "requestReview", "updateConfirm", "key", "responseMap", "", "base_productionRelease"})
public final class HiredDetailViewModel extends ViewModel implements ConfirmHiringOperation.IConfirmHiringOperation, UpdateHiringStatusOperation.IUpdateHiringStatusOperation, UnifiedReviewRequest.UnifiedReviewCallback {
    private final OngoingLeadTopFragmentModel model;
    private final String name;
    private IHiredDetail events;
    private HiringMessageBuilder ongoingLeadDetailHelper;
    private MutableLiveData<Boolean> headingVisible = new MutableLiveData();
    private MutableLiveData<Boolean> subHeadingVisible = new MutableLiveData();
    private MutableLiveData<Boolean> ctaVisible = new MutableLiveData();
    private MutableLiveData<Boolean> ctaEnabled = new MutableLiveData();
    private MutableLiveData<Boolean> labelVisible = new MutableLiveData();
    private MutableLiveData<Boolean> loaderVisible = new MutableLiveData();
    private MutableLiveData<Boolean> infoEnabled = new MutableLiveData();
    private MutableLiveData<String> nameString = new MutableLiveData();
    private MutableLiveData<Boolean> nameStringVisible = new MutableLiveData();
    private MutableLiveData<String> ctaText = new MutableLiveData();
    private BackendControlTextviewDetail headingText;
    private BackendControlTextviewDetail subHeadingText;
    private final Function0<Unit> onActionClick;
    private final Function0<Unit> onInfoClicked;

    public final OngoingLeadTopFragmentModel getModel() {
        return this.model;
    }

    public final IHiredDetail getEvents() {
        return this.events;
    }

    public HiredDetailViewModel(OngoingLeadTopFragmentModel model, String name, IHiredDetail events, HiringMessageBuilder ongoingLeadDetailHelper) {
        Intrinsics.checkNotNullParameter(ongoingLeadDetailHelper, "ongoingLeadDetailHelper");
        this.model = model;
        this.name = name;
        this.events = events;
        this.ongoingLeadDetailHelper = ongoingLeadDetailHelper;
        if (this.model != null && this.model.getHiringDetail() != null) {
            HiringDetail hiringDetail = this.model.getHiringDetail();
            Intrinsics.checkNotNull(hiringDetail);
            TextviewDetailState detailState = this.ongoingLeadDetailHelper.applyStatusMessage(hiringDetail, this.model.getHiringFreezeModel(), new TextviewDetailState());
            this.ctaText.setValue(detailState != null ? detailState.getSubtitle() : null);
            this.ctaEnabled.setValue(detailState != null ? detailState.getShowSubtitle() : false);
            this.ctaVisible.setValue(detailState != null ? detailState.getShowTitle() : false);
        }

        HiringDetail detail;
        String status;
        if (this.model == null || (detail = this.model.getHiringDetail()) == null || (status = detail.getStatus()) == null) {
            status = "";
        }

        this.infoEnabled.setValue(isHiringEnabled(status));
        String ctaTextValue = this.ctaText != null ? this.ctaText.getValue() : null;
        this.labelVisible.setValue(!(ctaTextValue == null || StringsKt.isBlank(ctaTextValue)));
        this.loaderVisible.setValue(false);

        BackendControlTextviewDetail heading;
        if (this.model == null || (detail = this.model.getHiringDetail()) == null || (heading = detail.getStatusText()) == null) {
            heading = new BackendControlTextviewDetail();
        }

        this.headingText = heading;

        BackendControlTextviewDetail subHeading;
        if (this.model == null || (detail = this.model.getHiringDetail()) == null || (subHeading = detail.getSubStatusText()) == null) {
            subHeading = new BackendControlTextviewDetail();
        }

        this.subHeadingText = subHeading;

        CharSequence headingDisplayText = this.headingText.getDisplayText();
        this.headingVisible.setValue(!(headingDisplayText == null || StringsKt.isBlank(headingDisplayText)));
        CharSequence subHeadingDisplayText = this.subHeadingText.getDisplayText();
        this.subHeadingVisible.setValue(!(subHeadingDisplayText == null || StringsKt.isBlank(subHeadingDisplayText)));
        this.nameString.setValue(this.name == null ? "" : this.name);
        this.nameStringVisible.setValue(!(this.name == null || StringsKt.isBlank(this.name)));
        if (!(this.name == null || StringsKt.isBlank(this.name))) {
            IHiredDetail listener = this.events;
            if (listener != null) {
                String nameValue = this.name;
                Intrinsics.checkNotNull(nameValue);
                listener.showName(nameValue);
            }
        }

        this.onActionClick = new Function0<Unit>() {
            public final Unit handleHiringStatus() {
                boolean enabled = Intrinsics.areEqual(HiredDetailViewModel.this.getCtaEnabled().getValue(), Boolean.valueOf(true));
                String hiringValue = null;
                Unit result = null;
                if (enabled) {
                    OngoingLeadTopFragmentModel currentModel = HiredDetailViewModel.this.getModel();
                    if (currentModel != null) {
                        HiringDetail hiringDetail = currentModel.getHiringDetail();
                        if (hiringDetail != null) {
                            hiringValue = hiringDetail.getStatus();
                        }
                    }

                    if (hiringValue != null) {
                        switch (hiringValue) {
                            case "hiring_confirmed":
                                HiredDetailViewModel.this.onHiringConfirmation();
                                break;
                            case "customer_initiate_hiring":
                                HiredDetailViewModel.this.loadHiringViewOnBaseOfState();
                                return Unit.INSTANCE;
                            case "mark_hired":
                                HiredDetailViewModel.this.loadHiringViewOnBaseOfState();
                                return Unit.INSTANCE;
                            case "provider_denied_hiring":
                                HiredDetailViewModel.this.loadHiringViewOnBaseOfState();
                                return Unit.INSTANCE;
                            default:
                                break;
                        }
                    }

                    result = Unit.INSTANCE;
                } else {
                    OngoingLeadTopFragmentModel currentModel = HiredDetailViewModel.this.getModel();
                    HiringDetail hiringDetail;
                    String currentStatus;
                    if (currentModel != null && (hiringDetail = currentModel.getHiringDetail()) != null) {
                        currentStatus = hiringDetail.getStatus();
                    } else {
                        currentStatus = null;
                    }

                    boolean reviewPending = StringsKt.equals("pending_hired", currentStatus, true);
                    if (!reviewPending) {
                        OngoingLeadTopFragmentModel latestModel = HiredDetailViewModel.this.getModel();
                        HiringDetail latestDetail;
                        String latestStatus;
                        if (latestModel != null && (latestDetail = latestModel.getHiringDetail()) != null) {
                            latestStatus = latestDetail.getStatus();
                        } else {
                            latestStatus = null;
                        }

                        reviewPending = StringsKt.equals("review_request_sent", latestStatus, true);
                    }

                    if (reviewPending) {
                        IHiredDetail listener = HiredDetailViewModel.this.getEvents();
                        if (listener != null) {
                            listener.showReviewPending();
                        }
                    }

                    IHiredDetail listener = HiredDetailViewModel.this.getEvents();
                    if (listener != null) {
                        OngoingLeadTopFragmentModel latestModel = HiredDetailViewModel.this.getModel();
                        if (latestModel != null) {
                            HiringDetail latestDetail = latestModel.getHiringDetail();
                            if (latestDetail != null) {
                                hiringValue = latestDetail.getDisabledMessage();
                            }
                        }

                        listener.setStatus(hiringValue);
                        result = Unit.INSTANCE;
                    }
                }

                return result;
            }

            @Override
            public Unit invoke() {
                return this.handleHiringStatus();
            }
        };
        this.onInfoClicked = new Function0<Unit>() {
            public final Unit runReviewRequest() {
                IHiredDetail listener = HiredDetailViewModel.this.getEvents();
                Unit result;
                if (listener != null) {
                    listener.openReviewRequest();
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }

                return result;
            }

            @Override
            public Unit invoke() {
                return this.runReviewRequest();
            }
        };
    }

    public final MutableLiveData<Boolean> getCtaVisible() {
        return this.ctaVisible;
    }

    public final MutableLiveData<Boolean> getCtaEnabled() {
        return this.ctaEnabled;
    }

    public final MutableLiveData<Boolean> getLabelVisible() {
        return this.labelVisible;
    }

    public final MutableLiveData<Boolean> getLoaderVisible() {
        return this.loaderVisible;
    }

    public final MutableLiveData<Boolean> getInfoEnabled() {
        return this.infoEnabled;
    }

    public final MutableLiveData<String> getNameString() {
        return this.nameString;
    }

    public final MutableLiveData<Boolean> getNameStringVisible() {
        return this.nameStringVisible;
    }

    public final BackendControlTextviewDetail getHeadingText() {
        return this.headingText;
    }

    public final BackendControlTextviewDetail getSubHeadingText() {
        return this.subHeadingText;
    }

    public final MutableLiveData<String> getCtaText() {
        return this.ctaText;
    }

    public final Function0<Unit> getOnActionClick() {
        return this.onActionClick;
    }

    public final Function0<Unit> getOnInfoClicked() {
        return this.onInfoClicked;
    }

    public final void onHiringConfirmation() {
        IHiredDetail listener = this.events;
        if (listener != null) {
            listener.showLoader();
        }

        OngoingLeadTopFragmentModel currentModel = this.model;
        if (currentModel != null) {
            HiringDetail hiringDetail = currentModel.getHiringDetail();
            if (hiringDetail != null) {
                RequestReview review = hiringDetail.getRequestReview();
                if (review != null && review.getConfirmationRequired()) {
                    listener = this.events;
                    if (listener != null) {
                        listener.showReviewRequestLoader();
                    }

                    listener = this.events;
                    if (listener != null) {
                        HiringDetail latestDetail = this.model.getHiringDetail();
                        RequestReview latestReview;
                        String description;
                        if (latestDetail == null || (latestReview = latestDetail.getRequestReview()) == null || (description = latestReview.getDescriptionText()) == null) {
                            description = "";
                        }

                        listener.showReviewDescription(description);
                    }

                    return;
                }
            }
        }

        listener = this.events;
        if (listener != null) {
            listener.bindReviewListener((UnifiedReviewRequest.UnifiedReviewCallback) this);
        }

    }

    public final void loadHiringViewOnBaseOfState() {
        OngoingLeadTopFragmentModel currentModel = this.model;
        HiringFreezeModel freezeModel;
        HiringFreezeModel.FreezeAction pendingAction;
        if (currentModel != null && (freezeModel = currentModel.getHiringFreezeModel()) != null) {
            pendingAction = freezeModel.getFreezeAction();
        } else {
            pendingAction = null;
        }

        if (pendingAction != null) {
            HiringFreezeModel hiringFreeze = this.model.getHiringFreezeModel();
            if (hiringFreeze != null) {
                HiringFreezeModel.FreezeAction freezeAction = hiringFreeze.getFreezeAction();
                if (freezeAction != null) {
                    IHiredDetail listener = this.events;
                    if (listener != null) {
                        listener.showFreezeAction(freezeAction);
                    }
                }
            }
        } else {
            HiringDetail hiringDetail;
            MarkHiredConfirmationModel confirmation;
            if (currentModel != null && (hiringDetail = currentModel.getHiringDetail()) != null) {
                confirmation = hiringDetail.getMarkHiredConfirmation();
            } else {
                confirmation = null;
            }

            if (confirmation != null) {
                HiringDetail latestDetail = this.model.getHiringDetail();
                if (latestDetail != null) {
                    MarkHiredConfirmationModel latestConfirmation = latestDetail.getMarkHiredConfirmation();
                    if (latestConfirmation != null && latestConfirmation.isRequired()) {
                        String confirmationText = null;
                        HiringDetail textDetail = this.model.getHiringDetail();
                        if (textDetail != null) {
                            MarkHiredConfirmationModel textConfirmation = textDetail.getMarkHiredConfirmation();
                            if (textConfirmation != null) {
                                confirmationText = textConfirmation.getMessage();
                            }
                        }

                        if (confirmationText != null && !StringsKt.isBlank(confirmationText)) {
                            IHiredDetail listener = this.events;
                            if (listener != null) {
                                listener.showHiringWarning();
                            }

                            listener = this.events;
                            if (listener != null) {
                                HiringDetail dialogDetail = this.model.getHiringDetail();
                                MarkHiredConfirmationModel dialogConfirmation;
                                String dialogText;
                                if (dialogDetail == null || (dialogConfirmation = dialogDetail.getMarkHiredConfirmation()) == null || (dialogText = dialogConfirmation.getMessage()) == null) {
                                    dialogText = "";
                                }

                                listener.showMarkHiredDialog(dialogText);
                            }

                            return;
                        }
                    }
                }
            }

            OngoingLeadTopFragmentModel fallbackModel = this.model;
            if (fallbackModel != null) {
                HiringDetail fallbackDetail = fallbackModel.getHiringDetail();
                if (fallbackDetail != null) {
                    IHiredDetail listener = this.events;
                    if (listener != null) {
                        listener.showHiringDetail(fallbackDetail);
                    }
                }
            }
        }

    }

    public final void requestReview() {
        OngoingLeadTopFragmentModel currentModel = this.model;
        if (currentModel != null) {
            HiringDetail hiringDetail = currentModel.getHiringDetail();
            if (hiringDetail != null) {
                IHiredDetail listener = this.events;
                if (listener != null) {
                    listener.showHiringDetail(hiringDetail);
                }
            }
        }
    }

    public final void updateConfirm(String key, Map<String, String> responseMap) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(responseMap, "responseMap");
        IHiredDetail listener = this.events;
        if (listener != null) {
            listener.sendConfirmation(key, responseMap, (IBaseOperation) this);
        }

    }

    public final void startRequestReview() {
        IHiredDetail listener = this.events;
        if (listener != null) {
            listener.bindReviewListener((UnifiedReviewRequest.UnifiedReviewCallback) this);
        }

    }

    public final void markHire(Calendar calendar) {
        IHiredDetail listener = this.events;
        if (listener != null) {
            listener.confirmMarkHire(calendar, (UpdateHiringStatusOperation.IUpdateHiringStatusOperation) this);
        }

    }

    @Override
    public void onSuccessConfirmHiringOperation(HashMap<String, JSONObject> map, ArrayList<PresentationInfoItem> presentationInfoItems, LeadMetaData leadMetaData) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(presentationInfoItems, "presentationInfoItems");
        IHiredDetail listener = this.events;
        if (listener != null) {
            listener.refreshUi();
        }

    }

    @Override
    public void onErrorConfirmHiringOperation() {
        IHiredDetail listener = this.events;
        if (listener != null) {
            listener.refreshUi();
        }

    }

    @Override
    public void onSuccessRequestReviewOperation(LeadModel2 lead) {
        IHiredDetail listener = this.events;
        if (listener != null) {
            listener.clearState();
        }

        listener = this.events;
        if (listener != null) {
            listener.refreshUi();
        }

        String chatId;
        if (lead != null) {
            chatId = lead.getChatId();
        } else {
            chatId = null;
        }

        if (chatId != null && !StringsKt.isBlank(chatId)) {
            listener = this.events;
            if (listener != null) {
                listener.showUserActionText(chatId);
            }
        }

    }

    @Override
    public void onError() {
        IHiredDetail listener = this.events;
        if (listener != null) {
            listener.refreshUi();
        }

    }

    @Override
    public void onSuccessUpdateHiringStatusOperation(LeadModel2 lead) {
        Intrinsics.checkNotNullParameter(lead, "lead");
        IHiredDetail listener = this.events;
        if (listener != null) {
            listener.refreshUi();
        }

    }

    @Override
    public void onErrorUpdateHiringStatusOperation() {
        IHiredDetail listener = this.events;
        if (listener != null) {
            listener.refreshUi();
        }

    }

    private final boolean isHiringEnabled(String state) {
        boolean enabled;
        if (!StringEquality.equalsIgnoreCase("provider_denied_hiring", state) && !StringEquality.equalsIgnoreCase("mark_hired", state)) {
            enabled = false;
        } else {
            enabled = true;
        }

        return enabled;
    }
}
