/*
 * Names the font families a text story can use; each constant stands for one typeface.
 */
package uk.co.brinorio.eonnet.helpers

enum class TextStoryFontFamily {
    ABRIL_DISPLAY_SEMI_BOLD,
    AVENY_T_MEDIUM,
    AVENY_T_REGULAR,
    COSMOPOLITIAN_SCRIPT_REGULAR,
    FACEBOOKNARROW_A_RG,
    FBDISPLAY_LIGHT_SLIM,
    FBWORDMARK_REGULAR,
    SFUI_TEXT_HEAVY_ITALIC
}
