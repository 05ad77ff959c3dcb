/*
 * Lists the cloud uploads stored in the local database and lets the user cancel, pause or resume
 * each one. onCreate binds the layout, builds a notification PendingIntent and helper, and
 * observes the DAO's activeUploads LiveData, which switches between the RecyclerView and the
 * empty-state layout. The adapter calls back into cancel, pause and resume through
 * CloudUploadFileListener, and each of these runs its database and WorkManager calls on
 * GlobalScope. Rows are keyed by their WorkManager request id, so resume swaps in the new
 * request's id before enqueueing it.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.activities

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import java.util.Collections
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.db.CloudUploadDao
import uk.co.brinorio.eonnet.cloudmodule.model.CloudUploadFile
import uk.co.brinorio.eonnet.cloudmodule.utils.CloudUploadFileListener
import uk.co.brinorio.eonnet.cloudmodule.utils.CloudUploadWorker
import uk.co.brinorio.eonnet.cloudmodule.view.adapters.CloudUploadingFilesAdapter
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudActiveUploadsViewModel
import uk.co.brinorio.eonnet.databinding.ActivityActiveUploadsBinding
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.socialmodule.post.helper.NotificationHelper
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class ActiveUploadsActivity : AppCompatActivity(), CloudUploadFileListener {

    /**
     * The pause notification and the cancel call share this one id, so a later notify replaces the
     * earlier one and cancel removes it.
     */
    val NOTIFICATION_ID = 1010
    lateinit var binding: ActivityActiveUploadsBinding
    lateinit var viewModel: CloudActiveUploadsViewModel
    lateinit var observer: Observer<List<CloudUploadFile>>
    lateinit var cloudUploadDao: CloudUploadDao
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    var notificationBuilder: NotificationCompat.Builder? = null
    lateinit var contentIntent: PendingIntent
    var mNotificationHelper: NotificationHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained before the try block so the catch can log any failure in the rest of the setup.
        exceptionLoggerViewModel =
            ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {

            binding = DataBindingUtil.setContentView(this, R.layout.activity_active_uploads)
            binding.lifecycleOwner = this
            //Change the Header
            binding.topBarActiveUploads.txtHeading.text = getString(R.string.active_uploads_title)
            cloudUploadDao = LocalDatabase.getInstance(this).cloudUploadDao()

            //Create a dummy intent for notification
            var dummyIntent = Intent(this, ActiveUploadsActivity::class.java)
            // The intent reopens this activity. FLAG_IMMUTABLE exists only from API 23 (M), so
            // older versions get FLAG_UPDATE_CURRENT alone.
            contentIntent = PendingIntent.getActivity(
                this, 0, dummyIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                else
                    PendingIntent.FLAG_UPDATE_CURRENT
            )

            mNotificationHelper = NotificationHelper(this)

            binding.topBarActiveUploads.imgBackButton.setOnClickListener {
                onBackPressed()
            }

            binding.rvUploadingFiles.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            val uploadingFilesAdapter =
                CloudUploadingFilesAdapter(
                    this,
                    this,
                    this
                )
            binding.rvUploadingFiles.adapter = uploadingFilesAdapter


            //Observe the active uploads from local db
            observer = Observer { list ->
                if (!list.isNullOrEmpty()) {
                    // Reverses the emitted list in place, so rows appear in the opposite order to
                    // the DAO's result; for example [A, B, C] is shown as C, B, A.
                    Collections.reverse(list)
                    binding.rvUploadingFiles.visibility = View.VISIBLE
                    binding.llNoData.visibility = View.GONE
                    (binding.rvUploadingFiles.adapter as CloudUploadingFilesAdapter).submitList(
                        list
                    )
                    binding.loadingContent.visibility = View.GONE
                } else {
                    // A null or empty list hides both the loading view and the list, leaving only
                    // the no-data layout visible.
                    binding.loadingContent.visibility = View.GONE
                    binding.llNoData.visibility = View.VISIBLE
                    binding.rvUploadingFiles.visibility = View.GONE
                }
            }

            // This activity is the lifecycle owner, so updates reach the observer only while the
            // activity is active and stop once it is destroyed.
            cloudUploadDao.activeUploads.observe(this, observer)


        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(
                this, e
            )
        }
    }

    override fun cancel(cloudUploadFile: CloudUploadFile) {
        // The shared notification is removed at once on the calling thread, before the background
        // deletion and cancellation run.
        mNotificationHelper?.cancelNotification(NOTIFICATION_ID)

        GlobalScope.launch {
            try {
                // The row is deleted and the work cancelled using the same id, which resume keeps
                // in step with the current request.
                cloudUploadDao.delete(cloudUploadFile.uploadWorkerId)
                WorkManager.getInstance(applicationContext)
                    .cancelWorkById(cloudUploadFile.uploadWorkerId)
            } catch (e: Exception) {
                exceptionLoggerViewModel.sendExceptionLogs(
                    this@ActiveUploadsActivity,
                    e
                )
            }

        }
    }

    override fun pause(cloudUploadFile: CloudUploadFile) {
        GlobalScope.launch {
            // The status update sits outside the try, so only a failure to cancel the work is
            // reported to the user and logged here.
            cloudUploadDao.updateStatus("Paused", cloudUploadFile.uploadWorkerId)
            try {
                WorkManager.getInstance(applicationContext)
                    .cancelWorkById(cloudUploadFile.uploadWorkerId)
            } catch (e: Exception) {
                Utils.somethingWentWrong(applicationContext)
                exceptionLoggerViewModel.sendExceptionLogs(
                    this@ActiveUploadsActivity,
                    e
                )
            }

            // If the "Uploading" query returns true, the method returns and leaves the
            // notification unchanged.
            if (cloudUploadDao.isUploading("Uploading")) {
                return@launch
            }

            // The paused notification is shown only when neither the "Uploading" nor the
            // "Enqueued" query returns true, for example after pausing the only running upload.
            if (!cloudUploadDao.isUploading("Enqueued")) {
                notificationBuilder = mNotificationHelper?.getSuccessNotification(
                    getString(R.string.uploading),
                    getString(R.string.uploadingPaused),
                    contentIntent
                )
                mNotificationHelper?.notify(NOTIFICATION_ID, notificationBuilder)
            }
        }
    }

    override fun resume(cloudUploadFile: CloudUploadFile) {
        // The input data carries the file uri, the upload parameters serialised to JSON, and the
        // percentage already uploaded, under the keys FileUri, cloudAddFile and
        // cloudUploadPercent.
        val gson = Gson()
        val dataBuilder = Data.Builder()
            .putString("FileUri", cloudUploadFile.cloudAddFileParam.fileUri.toString())
            .putString("cloudAddFile", gson.toJson(cloudUploadFile.cloudAddFileParam))
            .putInt("cloudUploadPercent", cloudUploadFile.percentUploaded)
        // Each resume builds a fresh one-time request with a new id, which runs only while a
        // network connection is available.
        val uploadWorker =
            OneTimeWorkRequest.Builder(CloudUploadWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInputData(dataBuilder.build())
                .build()

        GlobalScope.launch {
            try {
                // Replaces the row's old request id with the new one before enqueueing, so later
                // cancel and pause calls target the new work rather than the cancelled request.
                cloudUploadDao.updateId(cloudUploadFile.uploadWorkerId, uploadWorker.id)

                // beginWith starts a continuation that holds only this request, and enqueue
                // schedules it.
                WorkManager.getInstance(applicationContext).beginWith(uploadWorker).enqueue()
            } catch (e: Exception) {
                Utils.somethingWentWrong(applicationContext)
                exceptionLoggerViewModel.sendExceptionLogs(
                    this@ActiveUploadsActivity,
                    e
                )
            }
        }
    }
}
