package uk.co.brinorio.eonnet.socialmodule.post.model

/**
 * Result of the suspend API calls: the parsed body, or the exception that stands for the failure.
 */
sealed class ApiCallResult<out T> {
    class Success<out T>(val data: T) : ApiCallResult<T>()
    class Error(val error: Exception) : ApiCallResult<Nothing>()
}
