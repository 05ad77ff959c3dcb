/*
 * Wraps an API call's outcome as a status, an optional payload and an optional message; the
 * companion factories pick the status for each outcome.
 */
package uk.co.brinorio.eonnet.api

import uk.co.brinorio.eonnet.helpers.ApiCallStatus

class ApiResponse<T>(val success: ApiCallStatus, val data: T?, val message: String?) {

    companion object {

        fun <T> success(data: T?): ApiResponse<T> {
            return ApiResponse(ApiCallStatus.SUCCESS, data, null)
        }

        fun <T> failure(data: T?): ApiResponse<T> {
            return ApiResponse(ApiCallStatus.FAILURE, data, null)
        }

        fun <T> authFailure(data: T?): ApiResponse<T> {
            // Only this factory sets a message; the success and failure factories leave it null.
            return ApiResponse(ApiCallStatus.AUTH_FAILURE, data, "Auth failure")
        }
    }
}
