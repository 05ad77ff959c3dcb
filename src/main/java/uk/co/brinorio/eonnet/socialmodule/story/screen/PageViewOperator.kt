/*
 * Contract for moving a story viewer one page back or forward.
 */
package uk.co.brinorio.eonnet.socialmodule.story.screen

interface PageViewOperator {
    fun backPageView()
    fun nextPageView()
}
