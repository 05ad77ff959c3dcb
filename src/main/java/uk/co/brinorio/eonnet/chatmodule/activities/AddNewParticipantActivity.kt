/*
 * Hosts AddNewParticipantFragment. It reads the chat group id from the launching intent and passes
 * it to the fragment as a string argument under the "group_id" key.
 */
package uk.co.brinorio.eonnet.chatmodule.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.fragment.groupchatfragment.AddNewParticipantFragment

class AddNewParticipantActivity : AppCompatActivity() {

    companion object {
        val USERDETAILS = "USER_DETAILS"
        val GROUPIDS = "group_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_new_participant)

        // Creating Bundle args Object
        val bundle = Bundle()

        // The intent must carry a Long under GroupInfoDisplayActivity.CHATGROUPID, because a
        // missing extra or one of another type makes this cast throw.
        val groupId = intent.getSerializableExtra(GroupInfoDisplayActivity.CHATGROUPID) as Long
        bundle.putString(GROUPIDS, groupId.toString())

        // Adding fragment in Activity Programmatically
        supportFragmentManager.beginTransaction()
            .add(R.id.container_add_new_participant, AddNewParticipantFragment().apply {
                arguments = bundle
            })
            .commit()

    }
}
