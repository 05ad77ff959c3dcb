/*
 * Callback a story view uses to report a previous or next tap.
 */
package uk.co.brinorio.eonnet.socialmodule.story.screen

interface StoryViewClickedListener {
    fun onStoryPreNextClicked()
}
