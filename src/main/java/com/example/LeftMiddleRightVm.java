package com.example;

import com.welbevia.provider.welbevia_android_provider.payment.model.LeftRightMiddleModel;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0007\u001a\u00020\bH\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\t", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/payment/vm/LeftMiddleRightVm;",
        "Lanalytics/baseClasses/ViewModel;", "leftRightMiddleModel",
        "Lcom/welbevia/provider/welbevia_android_provider/payment/model/LeftRightMiddleModel;",
        "(Lcom/welbevia/provider/welbevia_android_provider/payment/model/LeftRightMiddleModel;)V",
        "getLeftRightMiddleModel",
        "()Lcom/welbevia/provider/welbevia_android_provider/payment/model/LeftRightMiddleModel;", "close", "",
        "base_productionRelease"})
public final class LeftMiddleRightVm implements ClosableViewModel {
	private final LeftRightMiddleModel leftRightMiddleModel;

	public final LeftRightMiddleModel getLeftRightMiddleModel() {
		return this.leftRightMiddleModel;
	}

	public LeftMiddleRightVm(LeftRightMiddleModel leftRightMiddleModel) {
		super();
		this.leftRightMiddleModel = leftRightMiddleModel;
	}
}
