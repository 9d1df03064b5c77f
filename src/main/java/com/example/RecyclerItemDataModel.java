package com.example;

/** One row of a detail screen's list (DetailBinding); its layout comes from the screen's view provider. */
public interface RecyclerItemDataModel extends ClosableViewModel {
}
