/*
 * Declares cached access to the bank catalogue (BankData), the user's linked accounts
 * (UserBankDetails) and an account view with icons (BankAccountView). Reads either return LiveData
 * for observers or take a Continuation, so callers use them as Kotlin suspend functions. Writes
 * take lists or single rows.
 */
package in.pelravex.lending.core.database.daos;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import in.pelravex.lending.core.database.entities.BankAccountView;
import in.pelravex.lending.core.database.entities.BankData;
import in.pelravex.lending.core.database.entities.UserBankDetails;

import java.util.List;

// bank list cache
public interface BankDao {

    LiveData<List<BankData>> getBankList();

    LiveData<List<UserBankDetails>> getUserBankList();

    LiveData<List<BankAccountView>> getUSerBankListWithIcons();

    LiveData<BankAccountView> getUserBank(String bankId);

    /**
     * Delivers the bank list once through the continuation instead of as observable LiveData.
     */
    Object getCacheBankList(Continuation<? super List<BankData>> continuation);

    void insertBankList(List<BankData> bankList);

    void insertUserBankDetails(List<UserBankDetails> userBankDetails);

    Object insertUserBankDetail(UserBankDetails userBankDetails, Continuation<? super Unit> continuation);

    void delete(UserBankDetails userBankDetails);
}
