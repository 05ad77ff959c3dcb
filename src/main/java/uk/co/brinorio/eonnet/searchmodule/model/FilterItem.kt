/*
 * Filter option with title, icon and colour; selected can change after creation.
 */
package uk.co.brinorio.eonnet.searchmodule.model

class FilterItem(val id: Int, val title: String, val iconPath: Int, val backgroundColor: String, var selected: Boolean)
