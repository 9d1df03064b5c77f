/*
 * Declares cached storage for the user's UserData and UserDetails. It offers suspend reads for
 * one-time access, a LiveData read for observing details, and a lookup of the mobile number by
 * user id.
 */
package in.pelravex.lending.core.database.daos;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import in.pelravex.lending.core.database.entities.UserData;
import in.pelravex.lending.core.database.entities.UserDetails;

// users info cache
public interface UserDataDao {

    Object getUserData(Continuation<? super UserData> continuation);

    Object getUserDetail(Continuation<? super UserDetails> continuation);

    LiveData<UserDetails> getUserDetails();

    Object getMobileNumber(String userId, Continuation<? super String> continuation);

    void insertUserData(UserData userData);

    Object insertUserDetails(UserDetails userData, Continuation<? super Unit> continuation);

    /**
     * Unlike insertUserDetails, this takes no Continuation and runs as a plain call.
     */
    void upsertUserDetails(UserDetails userData);

    void delete(UserData userData);

    void delete(UserDetails userData);
}
