/*
 * Maps the JSON array under records to stateList.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

data class StateData(@SerializedName("records")
                     val stateList: List<State>)
