package com.example;

import com.welbevia.loki.widgets.models.ImageSize;

@Metadata(mv = {1, 4, 1}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0004J\u0012\u0010\u0006\u001a\u0004\u0018\u00010\u00072\b\u0010\u0005\u001a\u0004\u0018\u00010\u0007J\u0012\u0010\b\u001a\u0004\u0018\u00010\t2\b\u0010\u0005\u001a\u0004\u0018\u00010\tJ\u0012\u0010\n\u001a\u0004\u0018\u00010\u000b2\b\u0010\u0005\u001a\u0004\u0018\u00010\u000bJ\u0012\u0010\f\u001a\u0004\u0018\u00010\r2\b\u0010\u0005\u001a\u0004\u0018\u00010\rJ\u0012\u0010\u000e\u001a\u0004\u0018\u00010\u000f2\b\u0010\u0005\u001a\u0004\u0018\u00010\u000fJ\u0012\u0010\u0010\u001a\u0004\u0018\u00010\u00112\b\u0010\u0005\u001a\u0004\u0018\u00010\u0011J\u0012\u0010\u0012\u001a\u0004\u0018\u00010\u00132\b\u0010\u0005\u001a\u0004\u0018\u00010\u0013\u00a8\u0006\u0014", d2 = {"LorderRefundHelpCentre/HelpCentreUtil;", "", "()V", "getNewItemInfoModel", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/productDetailInfo/ItemInfoModel;", "model", "getNewItemModel", "LorderRefundHelpCentre/model/selectItemModels/ItemModel;", "getNewLokiButtonViewDataModel", "Lcom/welbevia/loki/widgets/models/LokiButtonViewDataModel;", "getNewLokiEditTextViewDataModel", "Lcom/welbevia/loki/widgets/models/LokiEditTextViewDataModel;", "getNewLokiIconTextViewDataModel", "Lcom/welbevia/loki/widgets/models/LokiIconTextViewDataModel;", "getNewLokiImageViewDataModel", "Lcom/welbevia/loki/widgets/models/LokiImageViewDataModel;", "getNewLokiLabelViewDataModel", "Lcom/welbevia/loki/widgets/models/LokiLabelEditTextViewDataModel;", "getNewLokiTextViewDataModel", "Lcom/welbevia/loki/widgets/models/LokiTextViewDataModel;", "base_productionRelease"})
public final class HelpCentreUtil {
   public static final HelpCentreUtil INSTANCE = new HelpCentreUtil();

   private HelpCentreUtil() {
   }

   public final LokiTextViewDataModel getNewLokiTextViewDataModel(LokiTextViewDataModel model) {
      if(model != null) {
         return new LokiTextViewDataModel(model.getId(), model.getTextColor(), model.getTextSize(), model.getTextStyle(), model.getLeadingType(), model.getText(), model.getMaxLines());
      }

      return null;
   }

   public final LokiEditTextViewDataModel getNewLokiEditTextViewDataModel(LokiEditTextViewDataModel model) {
      if(model != null) {
         return new LokiEditTextViewDataModel(model.getId(), model.getLabel(), model.getHint(), model.getInputType(), model.getMaxLength(), model.getErrorText(), model.getDefaultValue(), model.getMinLength(), model.getText(), null, null, 1536, null);
      }

      return null;
   }

   public final LokiButtonViewDataModel getNewLokiButtonViewDataModel(LokiButtonViewDataModel model) {
      if(model != null) {
         return new LokiButtonViewDataModel(model.getType(), model.getStyle(), model.getColor(), model.getSize(), model.getTitle(), model.getIconUrl(), model.getPayload(), model.getKey(), null, 256, null);
      }

      return null;
   }

   public final LokiImageViewDataModel getNewLokiImageViewDataModel(LokiImageViewDataModel model) {
      if(model != null) {
         String url;
         ImageSize imageSize;
         // Missing url and image size fall back to "url" and FITCENTER
         return new LokiImageViewDataModel((url = model.getImageType()) == null ? "url" : url, model.getImageSource(), (imageSize = model.getImageSize()) == null ? ImageSize.FITCENTER : imageSize, model.getImageScaleType(), model.getImageTransformType(), model.getShapeColor(), null, 64, null);
      }

      return null;
   }

   public final IconState getNewLokiIconTextViewDataModel(IconState model) {
      if(model != null) {
         return new IconState(model.getTextData(), model.getTextSemantic(), model.getTextSize(), model.getTextWeight(), model.getIconSrc());
      }

      return null;
   }

   public final LokiLabelEditTextViewDataModel getNewLokiLabelViewDataModel(LokiLabelEditTextViewDataModel model) {
      if(model != null) {
         return new LokiLabelEditTextViewDataModel(INSTANCE.getNewLokiTextViewDataModel(model.getTitleText()), INSTANCE.getNewLokiEditTextViewDataModel(model.getEditTextState()));
      }

      return null;
   }

   public final ItemInfoModel getNewItemInfoModel(ItemInfoModel model) {
      return new ItemInfoModel(this.getNewLokiTextViewDataModel(model != null ? model.getFirstTextModel() : null),
            this.getNewLokiTextViewDataModel(model != null ? model.getSecondTextModel() : null),
            this.getNewLokiTextViewDataModel(model != null ? model.getThirdTextModel() : null),
            this.getNewLokiTextViewDataModel(model != null ? model.getFourthTextModel() : null),
            this.getNewLokiTextViewDataModel(model != null ? model.getFifthTextModel() : null),
            model != null ? model.getIcon() : null, model != null ? model.getBadge() : null,
            model != null ? model.getStatusIcon() : null, this.getNewLokiButtonViewDataModel(model != null ? model.getActionButton() : null),
            model != null ? model.getDescription() : null, model != null ? model.getRating() : null,
            model != null ? model.getLabel() : null, null, 4096, null);
   }

   public final ItemModel getNewItemModel(ItemModel model) {
      return new ItemModel(model != null ? model.getId() : null, model != null ? model.getName() : null,
            model != null ? model.getUnit() : null, model != null ? model.getPrice() : null,
            model != null ? model.getVariant() : null,
            this.getNewItemInfoModel(model != null ? model.getItemDetail() : null),
            this.getNewLokiLabelViewDataModel(model != null ? model.getSummary() : null),
            model != null ? model.isSelected() : false, model != null ? model.getSelectedQuantity() : null,
            model != null ? model.getImageModel() : null);
   }
}
