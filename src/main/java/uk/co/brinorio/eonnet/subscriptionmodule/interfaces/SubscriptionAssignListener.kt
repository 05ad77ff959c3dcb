/*
 * Callback interface through which a chosen License is handed to its implementer.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.interfaces

import uk.co.brinorio.eonnet.subscriptionmodule.model.License

interface SubscriptionAssignListener {
    fun assignLicence(licence: License)
}
