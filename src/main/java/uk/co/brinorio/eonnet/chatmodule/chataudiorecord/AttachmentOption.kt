/*
 * Describes one item of the attachment panel and supplies the default six in display order.
 * AudioRecordView.setAttachmentOptions turns each into a tappable label with its icon above and
 * passes the tapped item back.
 */
package uk.co.brinorio.eonnet.chatmodule.chataudiorecord

import androidx.annotation.DrawableRes
import uk.co.brinorio.eonnet.R

/**
 * One entry of the message box's attachment panel. The ids are the ones ChatMainActivity.onClick
 * switches on.
 */
data class AttachmentOption(val id: Int, val title: String, @DrawableRes val resourceImage: Int) {

    /**
     * The ids are matched by value, so each must stay distinct from the others.
     */
    companion object {
        const val DOCUMENT_ID = 101
        const val VIDEO_ID = 102
        const val GALLERY_ID = 103
        const val AUDIO_ID = 104
        const val LOCATION_ID = 105
        const val CONTACT_ID = 106

        /**
         * Lets Java callers write AttachmentOption.getDefaultList() without going through
         * Companion.
         */
        @JvmStatic
        fun getDefaultList(): List<AttachmentOption> = listOf(
            AttachmentOption(DOCUMENT_ID, "Document", R.drawable.ic_files),
            AttachmentOption(VIDEO_ID, "Video", R.drawable.ic_add_post_video_icon),
            AttachmentOption(GALLERY_ID, "Gallery", R.drawable.ic_add_post_photo_icon),
            AttachmentOption(AUDIO_ID, "Audio", R.drawable.ic_add_post_audio_icon),
            AttachmentOption(LOCATION_ID, "Location", R.drawable.ic_location),
            AttachmentOption(CONTACT_ID, "Contact", R.drawable.ic_add_to_contact)
        )
    }
}
