/*
 * Holds a full name, defaulting to empty when the constructor omits it.
 */
package uk.co.brinorio.eonnet.model

import com.google.gson.annotations.SerializedName

data class PersonalDetails(@SerializedName("fullName") val fullName: String = "")
