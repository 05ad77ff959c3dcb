/*
 * Result of an API call: success, connection, authentication or other failure.
 */
package uk.co.brinorio.eonnet.helpers

enum class ApiCallStatus {
    SUCCESS,
    INTERNET_CONNECTION_FAILURE,
    AUTH_FAILURE,
    FAILURE

}
