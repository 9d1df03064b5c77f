package `in`.pelravex.lending.core.api

/**
 * The outcome of a lending call: its data, the error it failed with, or still in progress.
 */
abstract class DataResult<out T> {

    data class Success<out T>(val data: T) : DataResult<T>()

    data class Failure<out T>(val error: Throwable) : DataResult<T>()

    /**
     * Because T is declared out, Progress as DataResult<Nothing> fits any DataResult<T>.
     */
    object Progress : DataResult<Nothing>()
}
