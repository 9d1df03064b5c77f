package `in`.pelravex.lending.core.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import `in`.pelravex.lending.core.models.BaseResponse
import `in`.pelravex.lending.core.utils.getResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call

/**
 * Serves stored data first and refreshes it from the server: the stored value is shown as soon as
 * there is one, a fetched value is saved and reaches observers through the database, and a failed
 * fetch is reported as Failure.
 */
abstract class FetchDataHelper<T> {

    protected abstract fun createCall(): Call<BaseResponse<T>>

    protected abstract fun loadFromDb(): LiveData<T>

    protected abstract fun saveCallResult(model: T)

    fun getAsLiveData(): LiveData<DataResult<T>> {
        val result = MediatorLiveData<DataResult<T>>()
        // Observers see Progress until stored data or a failure arrives.
        result.value = DataResult.Progress
        // A null from the database means nothing is stored yet, so Progress stays.
        result.addSource(loadFromDb()) { stored ->
            if (stored != null) {
                result.value = DataResult.Success(stored)
            }
        }
        // This scope is tied to no lifecycle, so the fetch runs even if nothing observes the
        // result.
        CoroutineScope(Dispatchers.IO).launch {
            val fetched = getResult(createCall())
            if (fetched is DataResult.Success) {
                // A success is not posted directly. It reaches observers through the loadFromDb
                // source once it is saved.
                saveCallResult(fetched.data)
            } else {
                // postValue is used because this runs on an IO thread.
                result.postValue(fetched)
            }
        }
        return result
    }
}
