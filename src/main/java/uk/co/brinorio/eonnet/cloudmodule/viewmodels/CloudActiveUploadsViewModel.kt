/*
 * Declares CloudActiveUploadsViewModel, a ViewModel with no fields or methods.
 */
package uk.co.brinorio.eonnet.cloudmodule.viewmodels

import androidx.lifecycle.ViewModel

class CloudActiveUploadsViewModel : ViewModel() {

}
