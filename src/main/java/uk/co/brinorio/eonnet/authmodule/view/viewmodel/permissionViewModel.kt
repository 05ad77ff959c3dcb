/*
 * Empty ViewModel that holds no state or behaviour.
 */
package uk.co.brinorio.eonnet.authmodule.view.viewmodel

import androidx.lifecycle.ViewModel

class permissionViewModel : ViewModel() {

}
