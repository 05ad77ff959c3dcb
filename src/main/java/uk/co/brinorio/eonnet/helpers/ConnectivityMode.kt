package uk.co.brinorio.eonnet.helpers

/**
 * MAYBE stands apart from NONE, so connectivity may be uncertain rather than absent.
 */
enum class ConnectivityMode {
    NONE, // The device has no connectivity
    WIFI, // The device has connectivity through wifi
    MOBILE, // The device has connectivity through mobile data
    OTHER, // The device has connectivity through something other than wifi or mobile data
    MAYBE // The device might have connectivity
}
