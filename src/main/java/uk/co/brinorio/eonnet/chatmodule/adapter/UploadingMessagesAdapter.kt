/*
 * Shows in-progress chat file uploads in a RecyclerView, one card per UploadMessageDetails item,
 * with an audio, document or generic media layout chosen by the item's type. Each card observes
 * the WorkManager work for its upload through LiveData tied to the supplied lifecycle owner. The
 * progress bar follows the work's "file_upload_progress" value, and the cancel and re-upload icons
 * follow its state. A successful upload asks the hosting ChatMainActivity to fetch new messages.
 * Cancel stops the work, removes its notification and deletes the upload row from the local
 * database, while re-upload passes the item back to the activity, so the context must be a
 * ChatMainActivity for those paths.
 */
package uk.co.brinorio.eonnet.chatmodule.adapter

import android.app.NotificationManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity
import uk.co.brinorio.eonnet.chatmodule.model.UploadMessageDetails
import uk.co.brinorio.eonnet.databinding.MessageMediaUploadBinding
import uk.co.brinorio.eonnet.databinding.UploadAudioMessageBinding
import uk.co.brinorio.eonnet.databinding.UploadDocumentMessageBinding
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.helpers.MessageType

/**
 * The adapter reads messageList directly for counts and binding, so after messageList is
 * reassigned the RecyclerView shows the new list only once the adapter is notified of the change.
 */
class UploadingMessagesAdapter(val context: Context,var messageList: List<UploadMessageDetails>, val viewLifecycleOwner: LifecycleOwner): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

     /**
      * The viewType comes from getItemViewType, which is the item's raw type value. Only the AUDIO
      * and DOCUMENT ordinals get their own layouts, and any other value falls through to the media
      * layout. For example, an item whose type equals MessageType.DOCUMENT.ordinal gets an
      * UploadDocumentMessageCard.
      */
     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
         val binding: ViewDataBinding
         if (viewType == MessageType.AUDIO.ordinal) {
                binding =
                 DataBindingUtil.inflate(
                     LayoutInflater.from(parent.context),
                     R.layout.upload_audio_message, parent, false
                 )
             // The cast is needed because binding is declared as ViewDataBinding, and it holds
             // because each layout generates its matching binding class.
             return UploadAudioMessageCard(binding as UploadAudioMessageBinding)

        }
         if (viewType == MessageType.DOCUMENT.ordinal) {
             binding =
                 DataBindingUtil.inflate(
                     LayoutInflater.from(parent.context),
                     R.layout.upload_document_message, parent, false
                 )
             return UploadDocumentMessageCard(binding as UploadDocumentMessageBinding)

         }

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.message_media_upload, parent, false
        )
        return UploadMediaMessageCard(binding as MessageMediaUploadBinding)
    }

    override fun getItemCount(): Int {
        return messageList.size
    }

    /**
     * This uses the same ordinal dispatch as onCreateViewHolder, so each cast matches the holder
     * class created for that view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)) {

            MessageType.AUDIO.ordinal -> (holder as UploadAudioMessageCard).bind(messageList[position])
            MessageType.DOCUMENT.ordinal -> (holder as UploadDocumentMessageCard).bind(messageList[position])
            else -> (holder as UploadMediaMessageCard).bind(messageList[position])
        }
    }

    /**
     * The stored type integer is compared against MessageType ordinals, so a type that matches
     * neither AUDIO nor DOCUMENT is shown with the media card.
     */
    override fun getItemViewType(position: Int): Int {
        return messageList[position].type
    }

    inner class UploadMediaMessageCard(val messageMediaUploadBinding: MessageMediaUploadBinding): RecyclerView.ViewHolder(messageMediaUploadBinding.root){
        /**
         * These keep the LiveData and observer from the previous bind, so a recycled holder can
         * detach them before it binds another upload.
         */
        private var workStatus: LiveData<WorkInfo>? = null
        private var workObserver: Observer<WorkInfo>? = null

        fun bind(uploadMessageDetails: UploadMessageDetails){
            // Without this removal, a recycled card would keep receiving updates for its previous
            // upload and overwrite the new item's progress and icons.
            workObserver?.let { workStatus?.removeObserver(it) }
            messageMediaUploadBinding.messageDetails = uploadMessageDetails
            // This applies messageDetails to the views right away instead of on the next frame, so
            // a recycled card does not briefly show the old item.
            messageMediaUploadBinding.executePendingBindings()

            val workManager = WorkManager.getInstance(context)
            // workManageId is the UUID of the upload's work request, and both this query and the
            // cancel action below use it.
            val status: LiveData<WorkInfo> = workManager.getWorkInfoByIdLiveData(uploadMessageDetails.workManageId)
            val observer = Observer<WorkInfo> { workInfo ->
                if(workInfo != null){
                    val progress = workInfo.progress
                    // The default of 0 means that any emission without a "file_upload_progress"
                    // entry resets the bar to empty.
                    val value = progress.getInt("file_upload_progress", 0)
                    messageMediaUploadBinding.pbChatFileUpload.progress = value

                }
                // Only SUCCEEDED, RUNNING, FAILED and CANCELLED are handled. Other states, such as
                // ENQUEUED or BLOCKED, leave the icons as they were.
                if(workInfo?.state == WorkInfo.State.SUCCEEDED) {
                 (context as ChatMainActivity).getNewMessage()

                }else if(workInfo?.state == WorkInfo.State.RUNNING){
                    messageMediaUploadBinding.imgCancelUpload.visibility = View.VISIBLE
                    messageMediaUploadBinding.imgReUpload.visibility = View.GONE
                }else if(workInfo?.state == WorkInfo.State.FAILED || workInfo?.state == WorkInfo.State.CANCELLED){
                    messageMediaUploadBinding.imgCancelUpload.visibility = View.GONE
                    messageMediaUploadBinding.imgReUpload.visibility = View.VISIBLE
                }
            }
            // Because the observer is bound to viewLifecycleOwner, LiveData stops delivering to it
            // when that lifecycle is destroyed. It also receives the current work info as soon as
            // the owner is at least started.
            status.observe(viewLifecycleOwner, observer)
            workStatus = status
            workObserver = observer

            // Cancelling does three things: it stops the work, removes the upload's notification,
            // and deletes the stored upload row keyed by the same work id.
            messageMediaUploadBinding.imgCancelUpload.setOnClickListener {
                WorkManager.getInstance(context).cancelWorkById(uploadMessageDetails.workManageId)

                //close notification
                val notificationManager = context.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager
                // notificationId is taken from the item, so it must match the id the upload
                // notification was posted with.
                notificationManager.cancel(uploadMessageDetails.notificationId)


                // The delete is queued on the main looper, so it runs after this click handler has
                // returned rather than inside it.
                Handler(Looper.getMainLooper()).post {
                    LocalDatabase.getInstance(context).uploadingMessageDao()
                        .delete(uploadMessageDetails.workManageId)
                }
            }

            //re-upload file
            messageMediaUploadBinding.imgReUpload.setOnClickListener {
                // The icons are switched here straight away, without waiting for a RUNNING state
                // from the observer, so the card shows cancel as soon as the tap happens.
                messageMediaUploadBinding.imgCancelUpload.visibility = View.VISIBLE
                messageMediaUploadBinding.imgReUpload.visibility = View.GONE
                (context as ChatMainActivity).reUploadFile(uploadMessageDetails)
            }

        }
    }

    /**
     * Follows the same bind, observe, cancel and re-upload flow as UploadMediaMessageCard, but for
     * the audio layout's binding.
     */
    inner class UploadAudioMessageCard(val uploadAudioMessageBinding: UploadAudioMessageBinding): RecyclerView.ViewHolder(uploadAudioMessageBinding.root) {
        private var workStatus: LiveData<WorkInfo>? = null
        private var workObserver: Observer<WorkInfo>? = null

        fun bind(uploadMessageDetails: UploadMessageDetails){
            // This detaches the observer left from the last upload bound to this recycled holder,
            // so its updates no longer reach this card.
            workObserver?.let { workStatus?.removeObserver(it) }
            uploadAudioMessageBinding.messageDetails = uploadMessageDetails
            uploadAudioMessageBinding.executePendingBindings()
            val workManager = WorkManager.getInstance(context)
            val status: LiveData<WorkInfo> = workManager.getWorkInfoByIdLiveData(uploadMessageDetails.workManageId)
            val observer = Observer<WorkInfo> { workInfo ->
                if(workInfo != null){
                    val progress = workInfo.progress
                    val value = progress.getInt("file_upload_progress", 0)
                    uploadAudioMessageBinding.pbChatFileUpload.progress = value

                }
                if(workInfo?.state == WorkInfo.State.SUCCEEDED) {
                    (context as ChatMainActivity).getNewMessage()

                }else if(workInfo?.state == WorkInfo.State.RUNNING){
                    uploadAudioMessageBinding.imgCancelUpload.visibility = View.VISIBLE
                    uploadAudioMessageBinding.imgReUpload.visibility = View.GONE
                }else if(workInfo?.state == WorkInfo.State.FAILED || workInfo?.state == WorkInfo.State.CANCELLED){
                    uploadAudioMessageBinding.imgCancelUpload.visibility = View.GONE
                    uploadAudioMessageBinding.imgReUpload.visibility = View.VISIBLE
                }
            }
            // The observer is registered before the fields are updated, so the next bind can find
            // and remove it.
            status.observe(viewLifecycleOwner, observer)
            workStatus = status
            workObserver = observer

            uploadAudioMessageBinding.imgCancelUpload.setOnClickListener {
                WorkManager.getInstance(context).cancelWorkById(uploadMessageDetails.workManageId)

                //close notification
                val notificationManager = context.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager
                notificationManager.cancel(uploadMessageDetails.notificationId)


                // Removes the upload's stored row by work id on the main looper, after the work
                // and notification have been cancelled.
                Handler(Looper.getMainLooper()).post {
                    LocalDatabase.getInstance(context).uploadingMessageDao()
                        .delete(uploadMessageDetails.workManageId)
                }
            }

            //re-upload file
            uploadAudioMessageBinding.imgReUpload.setOnClickListener {
                uploadAudioMessageBinding.imgCancelUpload.visibility = View.VISIBLE
                uploadAudioMessageBinding.imgReUpload.visibility = View.GONE
                (context as ChatMainActivity).reUploadFile(uploadMessageDetails)
            }
        }
    }

    /**
     * Follows the same flow as the other two cards, bound to the document upload layout.
     */
    inner class UploadDocumentMessageCard(val uploadDocumentMessageBinding: UploadDocumentMessageBinding): RecyclerView.ViewHolder(uploadDocumentMessageBinding.root){
        private var workStatus: LiveData<WorkInfo>? = null
        private var workObserver: Observer<WorkInfo>? = null

        fun bind(uploadMessageDetails: UploadMessageDetails){
            // This step is needed here as in the other cards, because a recycled document card
            // would otherwise still track its previous upload.
            workObserver?.let { workStatus?.removeObserver(it) }
            uploadDocumentMessageBinding.messageDetails = uploadMessageDetails
            uploadDocumentMessageBinding.executePendingBindings()
            val workManager = WorkManager.getInstance(context)
            val status: LiveData<WorkInfo> = workManager.getWorkInfoByIdLiveData(uploadMessageDetails.workManageId)
            val observer = Observer<WorkInfo> { workInfo ->
                if(workInfo != null){
                    val progress = workInfo.progress
                    val value = progress.getInt("file_upload_progress", 0)
                    uploadDocumentMessageBinding.pbChatFileUpload.progress = value

                }
                if(workInfo?.state == WorkInfo.State.SUCCEEDED) {
                    (context as ChatMainActivity).getNewMessage()
                }else if(workInfo?.state == WorkInfo.State.RUNNING){
                    uploadDocumentMessageBinding.imgCancelUpload.visibility = View.VISIBLE
                    uploadDocumentMessageBinding.imgReUpload.visibility = View.GONE
                }else if(workInfo?.state == WorkInfo.State.FAILED || workInfo?.state == WorkInfo.State.CANCELLED){
                    uploadDocumentMessageBinding.imgCancelUpload.visibility = View.GONE
                    uploadDocumentMessageBinding.imgReUpload.visibility = View.VISIBLE
                }
            }
            // The observer is tied to the adapter's lifecycle owner, not to the holder, so
            // removeObserver in bind is what detaches it when the card is reused.
            status.observe(viewLifecycleOwner, observer)
            workStatus = status
            workObserver = observer

            uploadDocumentMessageBinding.imgCancelUpload.setOnClickListener {
                WorkManager.getInstance(context).cancelWorkById(uploadMessageDetails.workManageId)

                //close notification
                val notificationManager = context.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager
                notificationManager.cancel(uploadMessageDetails.notificationId)


                // This deletes the upload row for this work id after cancellation has been
                // requested.
                Handler(Looper.getMainLooper()).post {
                    LocalDatabase.getInstance(context).uploadingMessageDao()
                        .delete(uploadMessageDetails.workManageId)
                }
            }

            //re-upload file
            uploadDocumentMessageBinding.imgReUpload.setOnClickListener {
                // The icons are flipped before the activity is asked to re-upload, which gives
                // immediate feedback on the tap.
                uploadDocumentMessageBinding.imgCancelUpload.visibility = View.VISIBLE
                uploadDocumentMessageBinding.imgReUpload.visibility = View.GONE
                (context as ChatMainActivity).reUploadFile(uploadMessageDetails)
            }
        }
    }

}
