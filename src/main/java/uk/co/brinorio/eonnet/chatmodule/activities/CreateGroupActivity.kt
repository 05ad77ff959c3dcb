/*
 * Runs a two-step group creation flow. It shows the participant picker first. When the picker
 * reports its selection through passDataCom, it stacks the group details form on top and passes
 * the chosen users in that fragment's arguments.
 */
package uk.co.brinorio.eonnet.chatmodule.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.fragment.groupchatfragment.AddParticipentFragment
import uk.co.brinorio.eonnet.chatmodule.fragment.groupchatfragment.CreateGroupFragment
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails
import uk.co.brinorio.eonnet.chatmodule.utils.Communicator

class CreateGroupActivity : AppCompatActivity(), Communicator {
    companion object {
        val SELECTED_USERS_LIST = "selectecd_users_list"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_group)
        val addParticipentFragment = AddParticipentFragment()
        // Adds the picker only on a fresh start. After recreation the fragment manager restores
        // it, so adding it again would stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.container_create_group, addParticipentFragment).commit()
    }
    override fun passDataCom(list: List<ChatUserDetails>) {
        val bundle = Bundle()
        // Copied into an ArrayList because the bundle needs a Serializable value.
        bundle.putSerializable(SELECTED_USERS_LIST, ArrayList(list))
        val transaction = supportFragmentManager.beginTransaction()
        val createGroupFragment = CreateGroupFragment()
        createGroupFragment.arguments = bundle
        // Uses add rather than replace, so the picker stays underneath. With the back-stack entry,
        // pressing Back pops the form and shows the picker again.
        transaction.add(R.id.container_create_group, createGroupFragment)
        transaction.addToBackStack(AddParticipentFragment::class.java.name)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
    }
}
