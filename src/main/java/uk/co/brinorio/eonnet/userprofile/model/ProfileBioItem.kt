/*
 * Holds a mutable item name paired with an integer type code.
 */
package uk.co.brinorio.eonnet.userprofile.model

class ProfileBioItem(var itemname:String,var itemtype:Int)
