package com.example;

import com.welbevia.provider.welbevia_android_provider.addphotoflow.AddPhotoGridItem;

import models.JobPhoto;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/*
 * Shared holder for the current audit photo status and the current add-photo
 * item of a lead.
 */
@Metadata(mv = { 1, 4, 1 }, d1 = {
		"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\0 \u000f2\u00020\u0001:\u0002\u000f\u0010B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001c\u0010\t\u001a\u0004\u0018\u00010\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000e\u00a8\u0006\u0011" }, d2 = {
		"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/LeadDataSaver;",
		"", "()V", "currentAddPhotoItem",
		"Lcom/welbevia/provider/welbevia_android_provider/addphotoflow/AddPhotoGridItem;",
		"getCurrentAddPhotoItem",
		"()Lcom/welbevia/provider/welbevia_android_provider/addphotoflow/AddPhotoGridItem;",
		"setCurrentAddPhotoItem",
		"(Lcom/welbevia/provider/welbevia_android_provider/addphotoflow/AddPhotoGridItem;)V",
		"currentAuditPhoto", "Lmodels/JobPhoto$Status;",
		"getCurrentAuditPhoto",
		"()Lmodels/JobPhoto$Status;",
		"setCurrentAuditPhoto",
		"(Lmodels/JobPhoto$Status;)V",
		"Companion", "HOLDER", "base_productionRelease" })
public final class LeadDataSaver {

	private LeadDataSaver() {
	}

	public LeadDataSaver(DefaultConstructorMarker marker) {
		this();
	}

	private JobPhoto.Status currentAuditPhoto;

	private AddPhotoGridItem currentAddPhotoItem;

	public final JobPhoto.Status getCurrentAuditPhoto() {
		return this.currentAuditPhoto;
	}

	public final void setCurrentAuditPhoto(JobPhoto.Status currentAuditPhoto) {
		this.currentAuditPhoto = currentAuditPhoto;
	}

	public final void setCurrentAddPhotoItem(AddPhotoGridItem currentAddPhotoItem) {
		this.currentAddPhotoItem = currentAddPhotoItem;
	}

	public final AddPhotoGridItem getCurrentAddPhotoItem() {
		return this.currentAddPhotoItem;
	}

	public static final LeadDataSaver getInstance() {
		return LeadDataSaver.Companion.getInstance();
	}

	@Metadata(mv = { 1, 4, 1 }, d1 = {
			"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c2\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007" }, d2 = {
			"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/LeadDataSaver$HOLDER;",
			"", "()V", "INSTANCE",
			"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/LeadDataSaver;",
			"getINSTANCE",
			"()Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/LeadDataSaver;",
			"base_productionRelease" })
	static final class HOLDER {
		public static final HOLDER SINGLETON = new HOLDER();
		private static final LeadDataSaver INSTANCE = new LeadDataSaver(null);

		private HOLDER() {
		}

		public final LeadDataSaver getINSTANCE() {
			return HOLDER.INSTANCE;
		}
	}

	@Metadata(mv = { 1, 4, 1 }, d1 = {
			"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R!\u0010\u0003\u001a\u00020\u00048FX\u0087\u0084\u0002\u00a2\u0006\u0012\n\u0004\b\b\u0010\t\u0012\u0004\b\u0005\u0010\u0002\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\n" }, d2 = {
			"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/LeadDataSaver$Companion;",
			"", "()V", "instance",
			"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/LeadDataSaver;",
			"getInstance$annotations",
			"getInstance",
			"()Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/LeadDataSaver;",
			"instance$delegate", "Lkotlin/Lazy;", "base_productionRelease" })
	public static final class Companion {
		private Companion() {
		}

		public final LeadDataSaver getInstance() {
			Lazy instanceDelegate = LeadDataSaver.instanceLazy;

			Companion companion = LeadDataSaver.Companion;
			return (LeadDataSaver) instanceDelegate.getValue();
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	public static final Companion Companion = new Companion(null);
	private static final Lazy instanceLazy = LazyKt
			.lazy((Function0) LazyInstanceInitializer.INSTANCE);
}
