/*
 * Pairs a post's PostType with its image, kept as a String.
 */
package uk.co.brinorio.eonnet.userchannel.model

data class ChannelPost(val postType: PostType,val postImage:String)
