/*
 * Data binding adapters that set chat views' images, icons, text and sizes directly from bound
 * message values. Most adapters compare an Int against MessageStatus or MessageType ordinals to
 * pick a drawable or string. When nothing matches, they leave the view untouched. Image adapters
 * pass remote URLs or local paths to Glide, while the local video adapter pulls a frame with
 * MediaMetadataRetriever. The two font adapters read the saved font size from shared preferences
 * each time they bind.
 */
package uk.co.brinorio.eonnet.chatmodule.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import timber.log.Timber
import java.io.File
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails
import uk.co.brinorio.eonnet.chatmodule.model.UploadMessageDetails
import uk.co.brinorio.eonnet.helpers.MessageStatus
import uk.co.brinorio.eonnet.helpers.MessageType
import uk.co.brinorio.eonnet.utils.SharedPreference
import uk.co.brinorio.eonnet.utils.Utils

@BindingAdapter("messageDeliveredStatus")
fun messageDeliveredStatus(view: ImageView, deliveryStatus: Int) {
    // deliveryStatus is compared with MessageStatus ordinals, so reordering that enum changes
    // which icon appears; any other value leaves the image the view already had.
    if (deliveryStatus == MessageStatus.SENT.ordinal) {
        view.setImageResource(R.drawable.ic_icon_message_sent)
    } else if (deliveryStatus == MessageStatus.DELIVERED.ordinal) {
        view.setImageResource(R.drawable.ic_icon_message_delivered)
    } else if (deliveryStatus == MessageStatus.SEEN.ordinal) {
        view.setImageResource(R.drawable.ic_icon_message_seen)
    }
}
@BindingAdapter("android:loadMapImage")
fun loadMapImage(view:ImageView, message:String?){
    message?.let {
        // Expects "lat:lng"; e.g. "51.5:-0.12" gives lat "51.5" and lng "-0.12", parts after the
        // second are ignored, and a string with no colon loads nothing.
        val mapDataArray = message.split(":")
        if(mapDataArray.size >= 2) {
            val lat = mapDataArray[0]
            val lng = mapDataArray[1]
            // The coordinates are appended to the string resource prefix along with a fixed zoom
            // and image size to form the static map request URL.
            val url = view.context.getString(R.string.map_url_preceeding_data) +lat +","+lng+"&zoom=15&size=250x150&sensor=false&key="+"YOUR_MAPS_API_KEY"
            // DATA caching keeps the downloaded original on disk, so binding the same coordinates
            // again can reuse it.
            Glide.with(view.context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.d("mapLoad fail","" + e?.message)
                        // Returning false lets Glide continue with its normal failure handling for
                        // the target; the listener only logs.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        timber.log.Timber.e("mapLoadOnResourceReady")
                        // Returning false lets Glide put the drawable into the view as usual.
                        return false
                    }
                })
                .into(view)
        }
    }
}

@BindingAdapter("android:loadLocalImage")
fun loadLocalImage(view: ImageView, messageDetails: UploadMessageDetails?) {
    // A null messageDetails gives a null type, which falls through to the Glide branch, where the
    // null url loads nothing.
    val type = messageDetails?.type
    if (type == MessageType.AUDIO.ordinal) {
        view.setImageResource(R.drawable.ic_audio_msg_upload_thumb)
    } else if (type == MessageType.DOCUMENT.ordinal) {
        view.setImageResource(R.drawable.ic_document_msg_upload_thumb)
    } else if (type == MessageType.VIDEO.ordinal) {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            // The url is parsed as a Uri of a local video, and frameAtTime returns a
            // representative frame or null.
            mediaMetadataRetriever.setDataSource(view.context, Uri.parse(messageDetails?.url))
            val bitmap = mediaMetadataRetriever.frameAtTime
            // A null frame leaves the view's current image in place rather than showing the
            // placeholder.
            if (bitmap != null) {
                view.setImageBitmap(bitmap)
            }
        } catch (e: Exception) {
            // Any failure to read the source, such as a missing or unreadable Uri, shows the video
            // placeholder instead.
            view.setImageResource(R.drawable.ic_videopost_placeholder)
        } finally {
            // Released in finally so the retriever's native resources are freed on both success
            // and failure.
            mediaMetadataRetriever.release()
        }
    } else {
        // Images and any other type load their url through Glide; a null url leaves the view
        // unchanged.
        messageDetails?.url?.let {
            Glide.with(view.context)
                .load(it)
                .into(view)
        }
    }
}

@BindingAdapter("android:loadImage")
fun loadImage(view: ImageView, url: String?) {
    // A null or empty url returns early without clearing the view, so a previously loaded image
    // stays.
    if (url.isNullOrEmpty()) return
    // The tinted spinner is Glide's placeholder while loading; start() is needed for it to
    // animate.
    val circularProgressDrawable =
        CircularProgressDrawable(view.context)
    circularProgressDrawable.setTint(ContextCompat.getColor(view.context, R.color.colorBlue))
    circularProgressDrawable.strokeWidth = 5f
    circularProgressDrawable.centerRadius = 30f
    circularProgressDrawable.start()
    Glide.with(view.context)
        .load(url)
        .placeholder(circularProgressDrawable)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(view)
}

@BindingAdapter("android:setVideoLayoutSize")
fun setVideoSize(view: View, memberCount: Int) {
    val context = view.context
    // Height is a fraction of the screen height less 10, with the fraction chosen by member count.
    val screenHeight = Utils.getScreenHeight(context) - 10
    var param = view.layoutParams
    // E.g. a screen height of 1910 gives 950 for 3 members, 633 for 7 and 475 for exactly 10;
    // counts above 10 keep the existing height.
    if (memberCount < 5) {
        param.height = screenHeight/2
    } else if (5 <= memberCount && memberCount < 10)  {
        param.height = screenHeight/3
    } else if (memberCount == 10) {
        param.height = screenHeight/4
    }
    // Reassigning layoutParams makes the view lay out again with the changed height.
    view.layoutParams = param
}

@BindingAdapter("android:setFileThumb")
fun setFileThumb(view: TextView, messageType: Int) {
    // Places the icon to the left of the text; unmatched types keep the current compound
    // drawables.
    if (messageType == MessageType.IMAGE.ordinal) {
        view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cloud_image, 0, 0, 0)
    } else if (messageType == MessageType.VIDEO.ordinal) {
        view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cloud_video, 0, 0, 0)
    } else if (messageType == MessageType.AUDIO.ordinal) {
        view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cloud_music, 0, 0, 0)
    } else if (messageType == MessageType.DOCUMENT.ordinal) {
        view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cloud_others, 0, 0, 0)
    }
}

@BindingAdapter("android:setFileMsgThumb")
fun setFileMsgThumb(view: ImageView, messageType: Int) {
    // Each matched type sets an icon and makes the view visible; an unmatched type changes
    // neither, so the view keeps whatever visibility it had.
    if (messageType == MessageType.IMAGE.ordinal) {
        view.setImageResource(R.drawable.ic_cloud_image)
        view.visibility = View.VISIBLE
    } else if (messageType == MessageType.VIDEO.ordinal) {
        view.setImageResource(R.drawable.ic_cloud_video_thumb)
        view.visibility = View.VISIBLE
    } else if (messageType == MessageType.AUDIO.ordinal) {
        view.setImageResource(R.drawable.ic_cloud_music)
        view.visibility = View.VISIBLE
    } else if (messageType == MessageType.DOCUMENT.ordinal) {
        view.setImageResource(R.drawable.ic_cloud_others)
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("android:setMessageFullScreenImage")
fun setMessageFullScreenImage(view: ImageView, messageDetails: MessageDetails?) {
    // The ImageView's parent must be a ConstraintLayout or this cast throws; pbImageLoader may be
    // absent, since a null result is handled below.
    val parent = view.parent as ConstraintLayout
    val pbImageLoader = parent.findViewById<ProgressBar>(R.id.pbImageLoader)
    // A stored local copy is preferred while its file still exists; otherwise the remote url is
    // used, and either may be null.
    val imagePath =
        if (messageDetails?.messageInternalStoragePath != null && File(messageDetails.messageInternalStoragePath!!).exists()) {
            File(messageDetails.messageInternalStoragePath!!)
                .absolutePath
        } else {
            messageDetails?.url
        }
    val circularProgressDrawable =
        CircularProgressDrawable(view.context)
    circularProgressDrawable.strokeWidth = 5f
    circularProgressDrawable.centerRadius = 30f
    circularProgressDrawable.setTint(ContextCompat.getColor(view.context, R.color.colorBlue))
    circularProgressDrawable.start()
    // The progress bar stays visible until onResourceReady hides it.
    pbImageLoader?.visibility = View.VISIBLE
    // Loading as a Bitmap into a CustomTarget hands over the raw bitmap so its proportions can be
    // checked before display.
    Glide.with(view.context).asBitmap().load(imagePath).diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
            ) {
                val width = resource.width
                val height = resource.height

                // Landscape bitmaps are rotated 90 degrees, so 1920x1080 is shown as 1080x1920;
                // square and portrait images are shown as loaded.
                if (width > height) {
                    val matrix: Matrix = Matrix()

                    matrix.postRotate(90f)

// rotating bitmap
                    val rotatedBitmap: Bitmap = Bitmap.createBitmap(
                        resource, 0, 0, width, height,
                        matrix, true
                    )
                    view.setImageBitmap(rotatedBitmap)
                }
                else {
                    view.setImageBitmap(resource)
                }
                pbImageLoader?.visibility = View.GONE
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}

@BindingAdapter("android:setMessageDuration")
fun setMessageDuration(view: TextView, duration: String?) {
    // Null or empty clears the text; otherwise the value must parse as a Long, since toLong()
    // throws NumberFormatException on other text.
    if (duration.isNullOrEmpty()) {
        view.text = ""
    } else {
        view.text = Utils.calculateMinuteAndSecondsFromDuration(duration.toLong())
    }
}

@BindingAdapter("android:setMessageFileSize")
fun setMessageFileSize(view: TextView, length: String?) {
    if (length.isNullOrEmpty()) {
        view.text = "0 Mb"
    } else {
        // Bytes are divided by 1048576 for Mb and by 1024 for Kb, formatted in the default locale.
        // E.g. "3145728" shows "3.00 Mb" and "524288" shows "512.00 Kb". Exactly 1048576 gives a
        // size of 1, which is not above 1, so it shows "1024.00 Kb".
        val size = length.toLong().toFloat() / 1048576
        if (size > 1) {
            view.text = "${String.format("%.2f", size)} Mb"
        } else {
            view.text = "${String.format("%.2f", length.toLong().toFloat() / 1024)} Kb"
        }
    }
}

@BindingAdapter("android:setReplyMessageData", "android:messageType")
fun setReplyMessageData(view: TextView, messageData: String?, messageType: Int?) {
    // Empty data or a null type keeps the existing text. Text, audio, document and unknown types
    // show the data itself, while image, video, GIF, contact and location show a fixed label.
    if (messageData.isNullOrEmpty()) return
    messageType?.let {
        if (messageType == MessageType.TEXT.ordinal) {
            view.text = messageData
        } else if (messageType == MessageType.IMAGE.ordinal) {
            view.text = view.context.getString(R.string.image)
        } else if (messageType == MessageType.VIDEO.ordinal) {
            view.text = view.context.getString(R.string.video)
        } else if (messageType == MessageType.AUDIO.ordinal) {
            view.text = messageData
        } else if (messageType == MessageType.GIF.ordinal) {
            view.text = view.context.getString(R.string.gif)
        } else if (messageType == MessageType.DOCUMENT.ordinal) {
            view.text = messageData
        } else if (messageType == MessageType.CONTACT.ordinal) {
            view.text = view.context.getString(R.string.contact)
        } else if (messageType == MessageType.LOCATION.ordinal) {
            view.text = view.context.getString(R.string.location)
        } else {
            view.text = messageData
        }
    }
}

@BindingAdapter("android:setMessageThumb")
fun setMessageThumb(view: ImageView, messageType: Int?) {
    // A null type, or one not listed here such as TEXT or GIF, keeps the current image.
    messageType?.let {
        if (messageType == MessageType.IMAGE.ordinal) {
            view.setImageResource(R.drawable.ic_cloud_image)
        } else if (messageType == MessageType.VIDEO.ordinal) {
            view.setImageResource(R.drawable.ic_video_message_thumb)
        } else if (messageType == MessageType.CONTACT.ordinal) {
            view.setImageResource(R.drawable.ic_user)
        } else if (messageType == MessageType.AUDIO.ordinal) {
            view.setImageResource(R.drawable.ic_audio_message_thumb)
        } else if (messageType == MessageType.LOCATION.ordinal) {
            view.setImageResource(R.drawable.ic_location)
        } else if (messageType == MessageType.DOCUMENT.ordinal) {
            view.setImageResource(R.drawable.ic_document_message_thumb)
        }
    }
}

/*set the font size to different views acording to selected font size in profile settings*/
@BindingAdapter("setHeadingFontSize")
fun setHeadingFontSize(view: TextView, size: String?) {
    // The preference is read on each bind, so a changed setting applies only when the binding runs
    // again.
    val context = view.context
    val sharedFontSize = SharedPreference.getStringSharedPref(
        context,
        "User_Login_Info",
        "font_size"
    )
    // Sizes are in sp: Regular 14, Medium 16, Large 20; any other stored value, or none, keeps the
    // size from the layout.
    when (sharedFontSize) {
        "Medium" -> {
            view.textSize = 16f
        }
        "Large" -> {
            view.textSize = 20f
        }
        "Regular" -> {
            view.textSize = 14f
        }
    }
}

@BindingAdapter("setFontSize")
fun setFontSize(view: TextView, size: String?) {
    val context = view.context
    val sharedFontSize = SharedPreference.getStringSharedPref(
        context,
        "User_Login_Info",
        "font_size"
    )
    // Sizes are in sp: Regular 16, Medium 18, Large 22, each 2 above setHeadingFontSize;
    // unrecognised or missing values keep the layout's size.
    when (sharedFontSize) {
        "Medium" -> {
            view.textSize = 18f
        }
        "Large" -> {
            view.textSize = 22f
        }
        "Regular" -> {
            view.textSize = 16f
        }
    }
}
