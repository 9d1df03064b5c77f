package com.welbevia.provider.welbevia_android_provider.referral.referralTracker.bottomSheets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ActionCardMapper;
import com.example.AppResources;
import com.example.DimensionUtils;
import kotlin.jvm.functions.Function1;
import com.example.IReferralInstructionBsListener;
import com.example.Metadata;
import com.example.LokiColorMapping;
import com.example.RoundedBackground;
import com.example.Selection;
import kotlin.Unit;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welbevia.designcomponents.genericModels.GenericLokiImageViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiLoadingButton;
import com.welbevia.loki.widgets.components.TextStack;
import com.welbevia.loki.widgets.models.ButtonColor;
import com.welbevia.loki.widgets.models.ButtonSize;
import com.welbevia.provider.welbevia_android_provider.referral.referralTracker.models.HighLightedHeading;
import com.welbevia.provider.welbevia_android_provider.referral.referralTracker.models.LoadingButtonModel;
import com.welbevia.provider.welbevia_android_provider.referral.referralTracker.models.ReferralInstructionBsModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Referral Instruction bottom sheet with image, highlighted heading, text stack and loading button
 *
 */

@Metadata(
        mv = {1, 4, 1},
        d1 = "\0`\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\b\u0018\0 %2\u00020\u0001:\u0001%B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0013\u001a\u00020\u0014H\u0002J\u0010\u0010\u0015\u001a\u00020\u00142\u0006\u0010\u0016\u001a\u00020\u0017H\u0016J&\u0010\u0018\u001a\u0004\u0018\u00010\u000e2\u0006\u0010\u0019\u001a\u00020\u001a2\b\u0010\u001b\u001a\u0004\u0018\u00010\u001c2\b\u0010\u001d\u001a\u0004\u0018\u00010\u001eH\u0016J\b\u0010\u001f\u001a\u00020\u0014H\u0016J\b\u0010 \u001a\u00020\u0014H\u0016J\u001a\u0010!\u001a\u00020\u00142\u0006\u0010\"\u001a\u00020\u000e2\b\u0010\u001d\u001a\u0004\u0018\u00010\u001eH\u0016J\b\u0010#\u001a\u00020\u0014H\u0002J\b\u0010$\u001a\u00020\u0014H\u0002R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000f\u001a\u0004\u0018\u00010\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0011\u001a\u0004\u0018\u00010\u0012X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006&",
        d2 = {"Lcom/welbevia/provider/welbevia_android_provider/referral/referralTracker/bottomSheets/ReferralInstructionBottomSheet;", "Lcom/google/android/material/bottomsheet/BottomSheetDialogFragment;", "()V", "highlightedTextView", "Lcom/welbevia/loki/widgets/atoms/LokiTextView;", "imageView", "Lcom/welbevia/loki/widgets/atoms/LokiImageView;", "isCancelableFlag", "", "listener", "Lcom/welbevia/provider/welbevia_android_provider/referral/referralTracker/bottomSheets/IReferralInstructionBsListener;", "loadingButton", "Lcom/welbevia/loki/widgets/components/LokiLoadingButton;", "mRootView", "Landroid/view/View;", "referralInstructionBsModel", "Lcom/welbevia/provider/welbevia_android_provider/referral/referralTracker/models/ReferralInstructionBsModel;", "textStack", "Lcom/welbevia/loki/widgets/components/TextStack;", "inflateUI", "", "onAttach", "context", "Landroid/content/Context;", "onCreateView", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onDestroyView", "onDetach", "onViewCreated", "view", "parseIntent", "populateUI", "Companion", "base_productionRelease"}
)
public final class ReferralInstructionBottomSheet extends BottomSheetDialogFragment {
    private LokiImageView imageView;
    private LokiTextView highlightedTextView;
    private TextStack textStack;
    private LokiLoadingButton loadingButton;
    private boolean isCancelableFlag;
    private ReferralInstructionBsModel referralInstructionBsModel;
    private View mRootView;
    private IReferralInstructionBsListener listener;
    private HashMap _$_findViewCache;
    public static final ReferralInstructionBottomSheet.Factory factory = new ReferralInstructionBottomSheet.Factory();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mRootView = inflater.inflate(AppResources.LayoutIds.fragment_referral_instruction_bs, container, false);
        return this.mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.parseIntent();
        this.inflateUI();
        this.populateUI();
        super.onViewCreated(view, savedInstanceState);
    }

    private final void parseIntent() {
        Bundle arguments = this.getArguments();
        this.referralInstructionBsModel = arguments != null ? (ReferralInstructionBsModel) arguments.getParcelable("bottom_sheet_model") : null;
        Bundle cancelArguments = this.getArguments();
        this.isCancelableFlag = cancelArguments != null ? cancelArguments.getBoolean("is_cancelable", false) : false;
    }

    private final void inflateUI() {
        View root = this.mRootView;
        if (root != null) {
            this.imageView = (LokiImageView) root.findViewById(AppResources.ViewIds.image_view);
            this.highlightedTextView = (LokiTextView) root.findViewById(AppResources.ViewIds.highlighted_text);
            this.textStack = (TextStack) root.findViewById(AppResources.ViewIds.text_stack);
            this.loadingButton = (LokiLoadingButton) root.findViewById(AppResources.ViewIds.loading_button);
        }

    }

    private final void populateUI() {
        Unit imageResult;
        ReferralInstructionBsModel model;
        imageBlock: {
            model = this.referralInstructionBsModel;
            if(model == null) {
                return;
            }
            GenericLokiImageViewDataModel imageModel = model.getImageModel();
            if(imageModel != null) {
                LokiImageView shownImageView = this.imageView;
                if(shownImageView != null) {
                    shownImageView.setVisibility(View.VISIBLE);
                }

                imageSet: {
                    LokiImageView boundImageView = this.imageView;
                    if(boundImageView != null) {
                        ReferralInstructionBsModel currentModel = this.referralInstructionBsModel;
                        boundImageView.setDataModel(ActionCardMapper.map(currentModel != null ? currentModel.getImageModel() : null));
                        imageResult = Unit.INSTANCE;
                        if(imageResult != null) {
                            break imageSet;
                        }
                    }

                    imageResult = null;
                }

                if(imageResult != null) {
                    break imageBlock;
                }
            }

            LokiImageView hiddenImageView = this.imageView;
            if(hiddenImageView != null) {
                hiddenImageView.setVisibility(View.GONE);
            }

        }

        headingBlock: {
            HighLightedHeading heading = model.getHeading();
            if(heading != null) {
                GenericTextModel headingText = heading.getText();
                if(headingText != null) {
                    LokiTextView shownTextView = this.highlightedTextView;
                    if(shownTextView != null) {
                        shownTextView.setVisibility(View.VISIBLE);
                    }

                    LokiTextView boundTextView = this.highlightedTextView;
                    if(boundTextView != null) {
                        boundTextView.setDataModel(ActionCardMapper.map(headingText));
                    }

                    LokiTextView paddedTextView = this.highlightedTextView;
                    if(paddedTextView != null) {
                        paddedTextView.setPadding(DimensionUtils.dpToPx(this.getContext(), 8), DimensionUtils.dpToPx(this.getContext(), 4), DimensionUtils.dpToPx(this.getContext(), 8), DimensionUtils.dpToPx(this.getContext(), 4));
                    }

                    Context context = this.getContext();
                    HighLightedHeading fillHeading = model.getHeading();
                    String fillColorName;
                    if(fillHeading != null) {
                        fillColorName = fillHeading.getBackgroundColor();
                    } else {
                        fillColorName = null;
                    }

                    String colorName = fillColorName;
                    if(fillColorName == null) {
                        colorName = "white_base";
                    }

                    int fillColor = LokiColorMapping.getColor(context, colorName);
                    RoundedBackground background = new RoundedBackground(fillColor, fillColor, (float)DimensionUtils.dpToPx(this.getContext(), 28));
                    HighLightedHeading strokeHeading = model.getHeading();
                    background.setStroke(DimensionUtils.dpToPx(this.getContext(), 2), LokiColorMapping.getColor(this.getContext(), strokeHeading != null ? strokeHeading.getBorderColor() : null));
                    LokiTextView backgroundTextView = this.highlightedTextView;
                    if(backgroundTextView != null) {
                        backgroundTextView.setBackground(background);
                        break headingBlock;
                    }
                    break headingBlock;
                }
            }

            LokiTextView hiddenTextView = this.highlightedTextView;
            if(hiddenTextView != null) {
                hiddenTextView.setVisibility(View.GONE);
            }
        }

        ArrayList textList = model.getTextList();
        Unit stackResult = null;
        if(textList != null) {
            TextStack shownStack = this.textStack;
            if(shownStack != null) {
                shownStack.setVisibility(View.VISIBLE);
            }

            TextStack boundStack = this.textStack;
            if(boundStack != null) {
                boundStack.setDataModel(ActionCardMapper.map(textList));
            }

            TextStack alignedStack = this.textStack;
            if(alignedStack != null) {
                alignedStack.setHorizontalGravity(TextStack.TextStackGravity.CENTER);
                stackResult = Unit.INSTANCE;
            }

            if(stackResult == null) {
                Integer.valueOf(8);
            }
        } else {
            Integer.valueOf(8);
        }

        Long timerSeconds;
        if(model.getButton() != null) {
            timerSeconds = model.getButton().getDuration();
        } else {
            timerSeconds = null;
        }

        if(timerSeconds == null) {
            timerSeconds = 0L;
        }

        LokiLoadingButton button = this.loadingButton;
        if(button != null) {
            ButtonColor color = ButtonColor.INTERACTION;
            ButtonSize size = ButtonSize.LARGE;
            String buttonText;
            if(model.getButton() != null && model.getButton().getPrimaryText() != null) {
                buttonText = model.getButton().getPrimaryText().getText();
            } else {
                buttonText = null;
            }

            String primaryText = buttonText;
            if(buttonText == null) {
                primaryText = "";
            }

            if(model.getButton() != null && model.getButton().getSecondaryText() != null) {
                buttonText = model.getButton().getSecondaryText().getText();
            } else {
                buttonText = null;
            }

            String secondaryText = buttonText;
            if(buttonText == null) {
                secondaryText = "";
            }

            // 448 is the default-arguments mask of the button model
            button.setDataModel(new Selection(color, size, primaryText, secondaryText, 1000L * (long)timerSeconds, false, null, null, null, new Function1() {
                @Override
                public Object invoke(Object it) {
                    this.handleClick(it);
                    return Unit.INSTANCE;
                }

                public final void handleClick(Object it) {
                    IReferralInstructionBsListener currentListener = ReferralInstructionBottomSheet.this.listener;
                    if(currentListener != null) {
                        currentListener.proceed();
                    }

                    ReferralInstructionBottomSheet.this.dismissAllowingStateLoss();
                }
            }, 448, null));
        }
    }

    @Override
    public void onAttach(Context context) {
        if(context instanceof IReferralInstructionBsListener) {
            this.listener = (IReferralInstructionBsListener)context;
        }

        if(this.getParentFragment() instanceof IReferralInstructionBsListener) {
            this.listener = (IReferralInstructionBsListener)this.getParentFragment();
        }

        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        LokiLoadingButton button = this.loadingButton;
        if(button != null) {
            button.release();
        }

        this.listener = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LokiLoadingButton button = this.loadingButton;
        if(button != null) {
            button.release();
        }

        this.clearViewCache();
    }

    public void clearViewCache() {
        if(this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }
    @Metadata(
            mv = {1, 4, 1},
            d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001a\u0010\u0006\u001a\u00020\u00072\b\u0010\b\u001a\u0004\u0018\u00010\t2\b\b\u0002\u0010\n\u001a\u00020\u000bR\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\f",
            d2 = {"Lcom/welbevia/provider/welbevia_android_provider/referral/referralTracker/bottomSheets/ReferralInstructionBottomSheet$Companion;", "", "()V", "IS_CANCELLABLE", "", "MODEL", "getInstance", "Lcom/welbevia/provider/welbevia_android_provider/referral/referralTracker/bottomSheets/ReferralInstructionBottomSheet;", "bsModel", "Lcom/welbevia/provider/welbevia_android_provider/referral/referralTracker/models/ReferralInstructionBsModel;", "isCancelable", "", "base_productionRelease"}
    )
    public static final class Factory {
        public final ReferralInstructionBottomSheet getInstance(ReferralInstructionBsModel bsModel, boolean isCancelable) {
            ReferralInstructionBottomSheet sheet = new ReferralInstructionBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putParcelable("bottom_sheet_model", bsModel);
            bundle.putBoolean("is_cancelable", isCancelable);
            sheet.setArguments(bundle);
            sheet.setCancelable(isCancelable);
            return sheet;
        }

        private Factory() {
        }

    }

}
