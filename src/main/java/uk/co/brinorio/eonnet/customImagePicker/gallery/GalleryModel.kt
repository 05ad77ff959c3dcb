package uk.co.brinorio.eonnet.customImagePicker.gallery

/** One device image: its content URI as text, its folder (bucket) name and whether it is chosen. */
data class GalleryModel(
    val address: String,
    val folderName: String?,
    var isSelected: Boolean
)
