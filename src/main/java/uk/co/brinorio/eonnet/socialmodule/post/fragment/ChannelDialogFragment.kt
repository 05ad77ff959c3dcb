/*
 * Shows a dialog for choosing a post's channel. A primary-channel list sits in the
 * flAddPostChannel frame, and a secondary-channel list replaces it when a primary channel is
 * clicked. The current selection arrives as a serializable argument and is passed to each child
 * list as a single Long id under the same key. onChannelSelect hands the chosen info and name to
 * onResult and closes the dialog. Secondary lists go on the child back stack, so onBackPressed
 * returns to the primary list.
 */
package uk.co.brinorio.eonnet.socialmodule.post.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ChannelDialogBinding
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.ChannelClickListener
import uk.co.brinorio.eonnet.socialmodule.post.model.AddPostChannelInfo
import uk.co.brinorio.eonnet.userchannel.model.PrimaryChannel
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class ChannelDialogFragment(val onResult: (Pair<AddPostChannelInfo?,String?>)->Unit = {}):DialogFragment(),ChannelClickListener {

    lateinit var channelDialogBinding: ChannelDialogBinding
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    // Null when no selection was passed in. It is set in onViewCreated and read again on every
    // primary-channel click.
    var selectedChannelInfo:AddPostChannelInfo?=null
override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
): View? {
     channelDialogBinding=DataBindingUtil.inflate(inflater,R.layout.channel_dialog,container,false)
    return channelDialogBinding.root
}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)

        try {

            selectedChannelInfo = arguments?.getSerializable("selected_channel_info") as? AddPostChannelInfo
            val transaction = childFragmentManager.beginTransaction()
            val primaryChannelFragment = PrimaryChannelFragment(channelDialogBinding.flAddPostChannel)
            selectedChannelInfo?.let {
                val bundle = Bundle()

                // The sub channel id wins unless it is 0. For example, primary 7 with sub 0 passes
                // 7, and primary 7 with sub 12 passes 12.
                bundle.putLong(
                    "selected_channel_info", if (selectedChannelInfo?.subChannelId == 0L) selectedChannelInfo?.primaryChannelId!! else selectedChannelInfo?.subChannelId!!


                )
                primaryChannelFragment.arguments = bundle
            }


            // This first replace is not added to the back stack, so popping can never remove the
            // primary list.
            transaction.replace(
                R.id.flAddPostChannel, primaryChannelFragment
            )
            transaction.commit()

            channelDialogBinding.imgCloseChannelDialog.setOnClickListener {
                dismiss()
            }
        }catch (e:Exception){
            // Any exception thrown during setup, including one from the !! reads above, is logged
            // here instead of crashing the dialog.
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(),e)

        }
    }



    override fun onBackPressed() {
        childFragmentManager.popBackStack()
    }


    override fun onPrimaryChannelClick(primaryChanel: PrimaryChannel?) {
        val transaction = childFragmentManager.beginTransaction()
        val
                secondaryChannelFragment=SecondaryChannelFragment()
        secondaryChannelFragment
                .let {
                    val bundle = Bundle()
                    selectedChannelInfo?.let { selectedChannelInfo ->
                        // 0 when the selected primary channel itself was clicked, the sub channel id when one is selected, otherwise nothing
                        val channelId: Long? =
                           if(selectedChannelInfo.subChannelId==0L && selectedChannelInfo.primaryChannelId==primaryChanel?.id) 0L else if (selectedChannelInfo.subChannelId!=0L) selectedChannelInfo.subChannelId else null
                        // The key is put only for a non-null id. For example, if primary 7 is
                        // selected with sub 0 and primary 9 is clicked, no id is put.
                        channelId?.let { id ->
                            bundle.putLong(
                                "selected_channel_info",

                                id


                            )
                        }
                    }
                    bundle.putSerializable(PrimaryChannelFragment.PRIMARY_CHANNEL_INFO, primaryChanel)
                    secondaryChannelFragment.arguments = bundle

                }

     // The back-stack entry lets onBackPressed's popBackStack restore the primary list.
     transaction.replace(R.id.flAddPostChannel, secondaryChannelFragment)
         .addToBackStack("primary_channel_fragment").commit()
    }

    override fun onChannelSelect(addPostChannelInfo: AddPostChannelInfo?, channelName: String?) {
        // The name travels alongside the info as a Pair, and either one may be null.
        onResult.invoke(Pair(addPostChannelInfo,channelName))

        dismiss()
    }
}
