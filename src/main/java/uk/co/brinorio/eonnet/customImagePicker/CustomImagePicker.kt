package uk.co.brinorio.eonnet.customImagePicker

/** Settings of the device image picker (gallery/GalleryFragment). */
object CustomImagePicker {
    /** Whether the gallery offers its multi-select toggle. */
    var multiSelect = false
}
