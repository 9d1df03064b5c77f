/*
 * Declares a keyless read of a single DocumentData record, plus insert and delete.
 */
package in.pelravex.lending.core.database.daos;

import in.pelravex.lending.core.database.entities.DocumentData;

public interface DocumentDao {

    DocumentData getDocumentData();

    void insertDocumentData(DocumentData documentData);

    void delete(DocumentData documentData);
}
