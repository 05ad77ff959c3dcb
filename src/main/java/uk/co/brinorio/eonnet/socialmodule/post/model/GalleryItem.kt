/*
 * Describes one media item by Uri and post type, with an optional thumbnail, video length and
 * audio name text, and the folder it sits in.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import android.graphics.Bitmap
import android.net.Uri
import uk.co.brinorio.eonnet.helpers.PostTypes

data class GalleryItem(
    var itemPath: Uri,
    var itemType: PostTypes,
    var itemThumbnail: Bitmap?,
    var videoLength: String,
    var audioName: String,
    var folderName: String
) {
    /**
     * Builds an item from path, type and folder alone: the thumbnail starts null and both text
     * labels start empty, to be set later through the vars.
     */
    constructor(itemPathParams: Uri, itemTypeParams: PostTypes, folderName: String) : this(
        itemPathParams,
        itemTypeParams,
        null,
        "",
        "",
        folderName
    )
}
