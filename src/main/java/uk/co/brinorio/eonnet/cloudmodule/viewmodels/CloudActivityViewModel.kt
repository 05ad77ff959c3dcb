/*
 * Keeps one RestApiService and a MutableLiveData of Uri lists that observers can watch, and offers
 * onCloudFilePicked, which takes a list of file strings.
 */
package uk.co.brinorio.eonnet.cloudmodule.viewmodels

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import uk.co.brinorio.eonnet.api.RestApiService

class CloudActivityViewModel : ViewModel() {
    val service = RestApiService()
    val filesToUpload = MutableLiveData<List<Uri>>()

    fun onCloudFilePicked(files: List<String>) {

    }
}
