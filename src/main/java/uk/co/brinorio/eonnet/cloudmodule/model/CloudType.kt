/*
 * Two storage tiers, each carrying a display label in value.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

enum class CloudType(val value: String) {
    Hot("Hot Storage"),
    Cold("Cold Storage")
}
