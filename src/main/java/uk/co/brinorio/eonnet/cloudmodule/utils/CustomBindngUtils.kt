/*
 * Data binding adapters for the cloud screens. They turn a cloud type, folder path, file date,
 * order counts or upload status into text or icons, and they start or pause Lottie animations from
 * flags and load states. The file-type adapters receive the type as an Int and compare it with
 * CloudFileType ordinals. They first pick a fallback icon, then use getMimeType to decide whether
 * the URL should be loaded as an image with Glide. The upload preview reads local URIs directly
 * and grabs video frames with MediaMetadataRetriever.
 */
package uk.co.brinorio.eonnet.cloudmodule.utils

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide

import java.text.SimpleDateFormat

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.model.CloudFileType
import uk.co.brinorio.eonnet.cloudmodule.model.CloudType
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE

/**
 * Both attributes must be bound together. With null or empty folders the header is just the cloud
 * type's value; with folders "Docs" it becomes that value followed by "  / Docs".
 */
@BindingAdapter(value = ["folderCloudType","folders"])
fun setCloudFolderHeadText(view: TextView,cloudType:CloudType,folders: String?){
    if (folders.isNullOrEmpty()){
        view.text="${cloudType.value}"
    }else{
        view.text="${cloudType.value}  / $folders"
    }
}

@BindingAdapter(value = ["cloudType","cloudFileType"])
fun setCloudFileType(view: TextView,cloudType: CloudType,cloudFileType: CloudFileType){
    view.text="${cloudType.value}  /  $cloudFileType  Files"
}

@BindingAdapter(value = ["cloudFileType","cloudFileUrl"])
fun setCloudFileIcon(view: ImageView,cloudFileType: Int?,cloudFileUrl:String?){
    // Null, or any Int that matches no CloudFileType ordinal, falls through to ic_user, and that
    // icon is what gets shown.
    val placeholder= when(cloudFileType){
        CloudFileType.Image.ordinal ->{
            R.drawable.ic_cloud_image
        }
        CloudFileType.Video.ordinal->{
            R.drawable.ic_cloud_video_thumb
        }
        CloudFileType.Audio.ordinal->{
            R.drawable.ic_cloud_music
        }
        CloudFileType.Other.ordinal->{
            R.drawable.ic_cloud_others
        }
        else->{
            R.drawable.ic_user
        }
    }

    // The spinner is only used as the placeholder while a remote image loads.
    val circularProgressDrawable= CircularProgressDrawable(view.context)
    circularProgressDrawable.strokeWidth=5f
    circularProgressDrawable.centerRadius=30f
    circularProgressDrawable.setTint(ContextCompat.getColor(view.context, R.color.colorBlue))
    circularProgressDrawable.start()

    // Only Image entries with a non-empty URL whose extension maps to an image MIME type load the
    // remote file. Every other case loads the type's drawable, which also serves as the
    // placeholder and error image.
    if (cloudFileType==CloudFileType.Image.ordinal){
        if (!cloudFileUrl.isNullOrEmpty()){
            val mimeType= getMimeType(cloudFileUrl)
            if (mimeType?.contains("image") ==true){
                Glide.with(view.context)
                    .load(cloudFileUrl)
                    .placeholder(circularProgressDrawable)
                    .error(placeholder)
                    .into(view)
            }else{
                Glide.with(view.context)
                    .load(placeholder)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(view)
            }
        }else{
            Glide.with(view.context)
                .load(placeholder)
                .placeholder(placeholder)
                .error(placeholder)
                .into(view)
        }
    }else{
        Glide.with(view.context)
            .load(placeholder)
            .placeholder(placeholder)
            .error(placeholder)
            .into(view)
    }

}

@BindingAdapter(value = ["cloudFileDate"])
fun setCloudFileDate(view: TextView,cloudFileDate:Long?){
    // A null date leaves whatever text the view already shows.
    if (cloudFileDate==null) return

    // The Long is read as epoch milliseconds and formatted in the device's default time zone; for
    // example, 0 gives "01/01/1970" in UTC.
    val formatted= SimpleDateFormat("dd/MM/yyyy").format(cloudFileDate)

    view.text="$formatted"
}

@BindingAdapter(value = ["cloudLinearFileType","cloudLinearFileUrl"])
fun setLinearCloudFileIcon(view: ImageView,cloudFileType: Int?,cloudFileUrl: String?){
    val placeholder= when(cloudFileType){
        CloudFileType.Image.ordinal ->{
            R.drawable.ic_cloud_image
        }
        CloudFileType.Video.ordinal->{
            R.drawable.ic_cloud_video_thumb
        }
        CloudFileType.Audio.ordinal->{
            R.drawable.ic_cloud_music
        }
        CloudFileType.Other.ordinal->{
            R.drawable.ic_cloud_others
        }
        else->{
            R.drawable.ic_user
        }
    }

    // Unlike setCloudFileIcon, the file type is not checked here. Any URL with an image extension
    // is loaded, and the type icon rather than a spinner is the placeholder.
    val mimeType= getMimeType(cloudFileUrl)
    if (mimeType?.contains("image") ==true){
        Glide.with(view.context)
            .load(cloudFileUrl)
            .placeholder(placeholder)
            .error(placeholder)
            .into(view)
    }else{
        Glide.with(view.context)
            .load(placeholder)
            .placeholder(placeholder)
            .error(placeholder)
            .into(view)
    }
}

/**
 * Takes the extension from the URL, so "a/photo.png" gives "png" and then "image/png". An unknown
 * extension gives null, which the callers treat as not an image.
 */
fun getMimeType(url: String?): String? {
    val extension = MimeTypeMap.getFileExtensionFromUrl(url)
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)?.lowercase()
}

@BindingAdapter(value = ["animate"])
fun setLottieAnimation(view: LottieAnimationView,animate: Boolean){
    // True plays the animation forward at double speed; false plays it backwards at normal speed.
    if (animate){
        view.speed=2f
        view.playAnimation()
    }else{
        view.speed=-1f
        view.playAnimation()
    }
}

@BindingAdapter(value = ["standardSubs","premiumSubs","discount"])
fun orderValue(view: TextView,standardSubs:Int,premiumSubs:Int,discount:Float){
    if (discount==0f){
        // Standard subscriptions cost 40 each and premium 400 each. For example, 2 standard and 1
        // premium give 480, shown as £480.
        val amount= (standardSubs*40)+(premiumSubs*400)
        val strAmount="\u00A3"+amount
        view.text=strAmount
    }else{
        // The discount is truncated to whole pounds before it is subtracted: 480 with a discount
        // of 25.7 gives £455.
        val amount= ((standardSubs*40)+(premiumSubs*400))-discount.toInt()
        val strAmount="\u00A3"+amount
        view.text=strAmount
    }
}

@BindingAdapter(value = ["status"])
fun setPauseResume(view: ImageView,status: String?){
    // Any other status, including null, leaves the current image unchanged.
    when(status){
        "Uploading" ->{
            view.setImageResource(R.drawable.ic_pause)
        }
        "Enqueued" ->{
            view.setImageResource(R.drawable.ic_pause)
        }
        "Paused" ->{
            view.setImageResource(R.drawable.ic_play)
        }
    }
}

@BindingAdapter(value = ["fileUri","fileType"])
fun setUploadFileUri(view: ImageView,fileUri:String,fileType:Int){
    val uri=Uri.parse(fileUri)
    // Image URIs are shown directly; if setting the URI throws, the generic image icon is shown.
    if (fileType==CloudFileType.Image.ordinal){
        try {
            view.setImageURI(uri)
        }catch (e:Exception){
            view.setImageResource(R.drawable.ic_cloud_image)
        }

    }else if (fileType ==CloudFileType.Video.ordinal){
        // The retriever is released in finally, so it is freed whether the frame grab succeeds or
        // throws. A null frame leaves the view unchanged.
        val media=MediaMetadataRetriever()
        try {
            media.setDataSource(view.context,uri)
            val bitmap=media.frameAtTime
            if (bitmap!=null){
                view.setImageBitmap(bitmap)
            }
        }catch (e:Exception){
            view.setImageResource(R.drawable.ic_cloud_video)
        }finally {
            media.release()
        }
    }else if (fileType ==CloudFileType.Audio.ordinal){
        view.setImageResource(R.drawable.ic_cloud_music)
    }else if (fileType ==CloudFileType.Other.ordinal){
        view.setImageResource(R.drawable.ic_cloud_others)
    }
}

@BindingAdapter(value = ["playAnimation"])
fun playPauseLottieAnimation(view: LottieAnimationView,loadState:POST_LOAD_STATE){
    // Any state other than LOADING pauses the animation on its current frame instead of resetting
    // it.
    if (loadState ==POST_LOAD_STATE.LOADING) {
        view.speed=2f
        view.playAnimation()
    } else
         view.pauseAnimation()

}
