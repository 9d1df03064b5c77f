package com.example;

@Metadata(mv = {1, 4, 1}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0012\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H&J\u001c\u0010\u0006\u001a\u00020\u00032\b\u0010\u0007\u001a\u0004\u0018\u00010\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH&\u00a8\u0006\u000b", d2 = {"Lbarcode/barcodeEducation/IBarcodeEducationScreen;", "", "openYouTubeActivity", "", "url", "", "setupLokiFooter", "lokiFooterDataModel", "Lcom/welbevia/loki/widgets/models/LokiFooterDataModel;", "flatBoldCardViewDataModel", "Lcom/welbevia/loki/widgets/models/FlatBoldCardViewDataModel;", "base_productionRelease"})
public interface IBarcodeEducationScreen {
    void openYouTubeActivity(String str);

    void setupLokiFooter(LokiFooterDataModel lokiFooterDataModel, FlatBoldCardViewDataModel flatBoldCardViewDataModel);
}
