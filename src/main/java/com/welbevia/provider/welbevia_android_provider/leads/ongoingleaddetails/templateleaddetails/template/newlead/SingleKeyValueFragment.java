package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template.newlead;

import analytics.baseClasses.UCFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.AppResources;
import com.example.AppUtils2;
import com.example.DimensionConverter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.Metadata;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeftRightHeadingModel;

import java.util.HashMap;

import models.BackendControlTextviewDetail;

@Metadata(mv = {1, 4, 1}, d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 $2\u00020\u0001:\u0001$B\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u0013J&\u0010\u001b\u001a\u0004\u0018\u00010\u00132\u0006\u0010\u001c\u001a\u00020\u001d2\b\u0010\u001e\u001a\u0004\u0018\u00010\u001f2\b\u0010 \u001a\u0004\u0018\u00010!H\u0016J\u001a\u0010\"\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u00132\b\u0010 \u001a\u0004\u0018\u00010!H\u0016J\u0006\u0010#\u001a\u00020\u0019R\u001d\u0010\u0003\u001a\u0004\u0018\u00010\u00048FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006R\u001a\u0010\t\u001a\u00020\nX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001a\u0010\u000f\u001a\u00020\nX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\f\"\u0004\b\u0011\u0010\u000eR\u001a\u0010\u0012\u001a\u00020\u0013X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017\u00a8\u0006%", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/template/newlead/SingleKeyValueFragment;", "Lanalytics/baseClasses/UCFragment;", "()V", "keyValueModel", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/templatemodel/LeftRightHeadingModel;", "getKeyValueModel", "()Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/templatemodel/LeftRightHeadingModel;", "keyValueModel$delegate", "Lkotlin/Lazy;", "leftView", "Landroid/widget/TextView;", "getLeftView", "()Landroid/widget/TextView;", "setLeftView", "(Landroid/widget/TextView;)V", "rightView", "getRightView", "setRightView", "rooView", "Landroid/view/View;", "getRooView", "()Landroid/view/View;", "setRooView", "(Landroid/view/View;)V", "inflateUi", "", "view", "onCreateView", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onViewCreated", "populateUI", "Companion", "base_productionRelease"})
public final class SingleKeyValueFragment extends UCFragment {
    public static final Companion Companion;
    public TextView leftView;
    public TextView rightView;
    public View rooView;
    // Reads the model from the fragment arguments on first access.
    private final Lazy keyValueModel$delegate = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            Bundle arguments = getArguments();
            return arguments != null ? (LeftRightHeadingModel) arguments.getParcelable("data") : null;
        }
    });
    private HashMap _$_findViewCache;

    public static final class Companion {
        private Companion() {
        }

        public final UCFragment getInstance(LeftRightHeadingModel keyValueModel) {
            Intrinsics.checkNotNullParameter(keyValueModel, "keyValueModel");
            UCFragment fragment = new SingleKeyValueFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", keyValueModel);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    static {
        Companion = new Companion();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        View inflatedView = inflater.inflate(AppResources.LayoutIds.template_responses, container, false);
        Intrinsics.checkNotNullExpressionValue(inflatedView, "inflater.inflate(R.layou\u2026ponses, container, false)");
        this.rooView = inflatedView;
        View view = this.rooView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rooView");
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        inflateUi(view);
        populateUI();
    }

    public final void populateUI() {
        String color = null;
        LeftRightHeadingModel keyValueModel;
        BackendControlTextviewDetail detail;
        if ((getKeyValueModel() != null ? getKeyValueModel().getLeftHeading() : null) != null) {
            TextView leftTextView = this.leftView;
            if (leftTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("leftView");
            }
            leftTextView.setVisibility(View.VISIBLE);
            leftTextView = this.leftView;
            if (leftTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("leftView");
            }
            keyValueModel = getKeyValueModel();
            if (keyValueModel != null) {
                detail = keyValueModel.getLeftHeading();
            } else {
                detail = null;
            }
            leftTextView.setText(detail != null ? detail.getDisplayText() : null);
            try {
                keyValueModel = getKeyValueModel();
                if (keyValueModel != null) {
                    detail = keyValueModel.getLeftHeading();
                    if (detail != null && detail.getDisplayColor() != null) {
                        leftTextView = this.leftView;
                        if (leftTextView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("leftView");
                        }
                        keyValueModel = getKeyValueModel();
                        if (keyValueModel != null) {
                            detail = keyValueModel.getLeftHeading();
                        } else {
                            detail = null;
                        }
                        String leftColor = detail != null ? detail.getDisplayColor() : null;
                        leftTextView.setTextColor(Color.parseColor(leftColor));
                        View rootView = this.rooView;
                        if (rootView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("rooView");
                        }
                        keyValueModel = getKeyValueModel();
                        if (keyValueModel != null) {
                            detail = keyValueModel.getLeftHeading();
                        } else {
                            detail = null;
                        }
                        String backgroundColor = detail != null ? detail.getDisplayColor() : null;
                        Intrinsics.checkNotNull(backgroundColor);
                        rootView.setBackgroundColor(DimensionConverter.Companion.parseColorWithAlpha(backgroundColor, 10));
                    }
                }
            } catch (Exception e) {
                AppUtils2.logHandledException(e);
            }
        }
        LeftRightHeadingModel modelForRight = getKeyValueModel();
        if ((modelForRight != null ? modelForRight.getRightHeading() : null) != null) {
            TextView rightViewToShow = this.rightView;
            if (rightViewToShow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rightView");
            }
            rightViewToShow.setVisibility(View.VISIBLE);
            TextView rightTextView = this.rightView;
            if (rightTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rightView");
            }
            LeftRightHeadingModel modelForRightText = getKeyValueModel();
            BackendControlTextviewDetail rightDetail;
            if (modelForRightText != null) {
                rightDetail = modelForRightText.getRightHeading();
            } else {
                rightDetail = null;
            }
            String text;
            if (rightDetail == null) {
                text = null;
            } else {
                text = rightDetail.getDisplayText();
            }
            rightTextView.setText(text);
            try {
                rightTextView = this.rightView;
                if (rightTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rightView");
                }
                LeftRightHeadingModel modelForRightColor = getKeyValueModel();
                if (modelForRightColor != null) {
                    rightDetail = modelForRightColor.getRightHeading();
                    if (rightDetail != null) {
                        color = rightDetail.getDisplayColor();
                    }
                }
                rightTextView.setTextColor(Color.parseColor(color));
            } catch (Exception e) {
                AppUtils2.logHandledException(e);
            }
        }
    }

    public final void inflateUi(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View foundView = view.findViewById(AppResources.ViewIds.text_response);
        Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.text_response)");
        this.leftView = (TextView) foundView;
        foundView = view.findViewById(AppResources.ViewIds.text_responded);
        Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.text_responded)");
        this.rightView = (TextView) foundView;
    }

    public final LeftRightHeadingModel getKeyValueModel() {
        return (LeftRightHeadingModel) this.keyValueModel$delegate.getValue();
    }

    public void clearCachedViews() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }
}
