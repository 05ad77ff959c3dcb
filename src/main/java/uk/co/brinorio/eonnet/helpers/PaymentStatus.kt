/*
 * Payment outcome: failed, succeeded or not found.
 */
package uk.co.brinorio.eonnet.helpers

enum class PaymentStatus {
    Failed,
    Success,
    NotFound
}
