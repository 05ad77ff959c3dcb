package uk.co.brinorio.eonnet.customImagePicker.gallery

/** Picks in the gallery grid: one image, or the ordered list of images chosen in multi-select. */
interface GalleySelectedListener {
    fun onSingleSelect(address: String?)
    fun onMultiSelect(addresses: List<String?>?)
}
