/*
 * Consent request body with no @SerializedName, so renaming a property renames its JSON key.
 */
package uk.co.brinorio.eonnet.userprofile.model

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class ConsentInitialRequest(
    val userId : Long,
    val username : String,
    val reqType : Int,
    val deviceInfo: DeviceInfo
)
