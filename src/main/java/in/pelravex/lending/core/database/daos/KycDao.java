/*
 * Declares storage for KYC rules and rule types, the document sets per rule and type, the media
 * attached to each document, and loan KYC media. Most members are abstract queries and writes. The
 * two default methods build upserts from them, each reading the current row first and then
 * choosing whether to write. Members taking a Continuation are called as Kotlin suspend functions,
 * with the result delivered through the continuation.
 */
package in.pelravex.lending.core.database.daos;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import in.pelravex.lending.core.database.entities.DocumentData;
import in.pelravex.lending.core.database.entities.KycDocuments;
import in.pelravex.lending.core.database.entities.KycMedia;
import in.pelravex.lending.core.database.entities.KycMediaPayload;
import in.pelravex.lending.core.database.entities.KycRule;
import in.pelravex.lending.core.database.entities.KycRuleType;
import in.pelravex.lending.core.database.entities.LoanKycMedia;
import in.pelravex.lending.core.database.entities.LoanKycMediaView;

import java.util.List;

public interface KycDao {

    KycRule getKycRule();

    void insertKycRuleTypes(List<KycRuleType> kycRuleTypes);

    void insertKycRule(KycRule kycRule);

    LiveData<List<KycDocuments>> getKycDocumentsForRule(String ruleId);

    LiveData<KycDocuments> getKycDocuments(String ruleId, String ruleType);

    KycDocuments getKycDocument(String ruleId, String ruleType);

    List<KycMedia> getKycMediaForRule(String ruleId);

    KycMedia getKycMediaForDoc(String docId);

    List<LoanKycMediaView> getLoanKycMediaForRule(String ruleId);

    void insertKycDocuments(KycDocuments kycDocuments);

    void insertKycMedia(KycMedia media);

    void insertDocumentData(DocumentData documentData);

    Object insertLoanKycMedia(LoanKycMedia media, Continuation<? super Unit> continuation);

    void updateKycDocuments(KycDocuments kycDocuments);

    void updateKycMediaDoc(KycMedia kycMedia);

    /**
     * Keyed only by document type; resetRejectionReason below is its counterpart and takes no
     * reason.
     */
    Object updateRejectionReason(String docType, String reason, Continuation<? super Unit> continuation);

    Object resetRejectionReason(String docType, Continuation<? super Unit> continuation);

    Object getAllLoanKycMedia(Continuation<? super List<LoanKycMedia>> continuation);

    Object deleteAllLoanKycMedia(Continuation<? super Unit> continuation);

    // Updates the stored media of the document, or inserts a new row holding only this side's media id
    default void upsertKycMediaDocs(KycMediaPayload mediaPayload) {
        // Fails on a null payload before any lookup or write.
        Intrinsics.checkNotNullParameter(mediaPayload, "mediaPayload");
        KycMedia existingMedia = getKycMediaForDoc(mediaPayload.getDocId());
        int direction = mediaPayload.getDirection();
        if (existingMedia != null) {

            String mediaId = mediaPayload.getMediaId();

            // On an existing row only direction 1 sets the back id, so direction 0 or 2 overwrites
            // the front id; the id for the other side is kept.
            if (direction == 1) {
                existingMedia.setBackMediaId(mediaId);
            } else {
                existingMedia.setFrontMediaId(mediaId);
            }
            // The setters change only the fetched object, so this update is what persists the new
            // id.
            updateKycMediaDoc(existingMedia);
        } else {
            // For a new row only direction 0 puts the media id in the fourth constructor argument;
            // every other value puts it in the fifth, and the unused slot is null.
            if (direction == 0)
                insertKycMedia(new KycMedia(mediaPayload.getDocId(), mediaPayload.getRuleId(), mediaPayload.getType(), mediaPayload.getMediaId(), null));
            else
                insertKycMedia(new KycMedia(mediaPayload.getDocId(), mediaPayload.getRuleId(), mediaPayload.getType(), null, mediaPayload.getMediaId()));
        }
    }

    // Writes the documents only when none are stored yet or their document list changed
    default void upsertKycDocuments(KycDocuments kycDocuments) {
        Intrinsics.checkNotNullParameter(kycDocuments, "kycDocuments");
        // Matches on the pair of rule id and rule type.
        KycDocuments existingDocuments = getKycDocument(kycDocuments.getRuleId(), kycDocuments.getRuleType());

        // Compares the lists with null-safe equals, so an unchanged document list skips every
        // write and repeated calls with the same data do nothing.
        if (existingDocuments == null || !Intrinsics.areEqual(kycDocuments.getDocuments(), existingDocuments.getDocuments())) {
            insertKycDocuments(kycDocuments);

            // Each DocumentData is also written on its own, alongside the KycDocuments row;
            // documents dropped from the list are not deleted here.
            for (DocumentData documentData : kycDocuments.getDocuments()) {
                insertDocumentData(documentData);
            }
        }
    }
}
