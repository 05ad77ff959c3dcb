/*
 * Observable, serializable holder for a group name being edited; setting groupName notifies data
 * binding so bound views refresh.
 */
package uk.co.brinorio.eonnet.chatmodule.utils

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable
import uk.co.brinorio.eonnet.BR

class GroupEditTable : BaseObservable(), Serializable {


    @get:Bindable
    var groupName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.groupName)
        }

    companion object {

        /**
         * Assigns through the setter, so the change notification also fires here.
         */
        fun build(groupName: String): GroupEditTable {
            val groupEditTable = GroupEditTable()
            groupEditTable.groupName = groupName
            return groupEditTable
        }

    }
}
