package cz.jalmevel.cityguide

import cz.jalmevel.cityguide.utils.IconType
import cz.jalmevel.et_kutils.etColor

enum class IconToolbar(url : String, tintRes : Int = R.color.toolbarMenuItemTint, icon: Icon = Icon())
{
    CAMERA("camera"),
    CALENDAR("calendar"),
    CALENDAR_MAP("calendar", R.color.black),
    SHARE("share"),
    REFRESH("refresh"),
    FAVOURITE("favourite"),
    FAVOURITE_MAP("favourite", R.color.black),
    UNFAVOURITE("unfavourite"),
    UNFAVOURITE_MAP("unfavourite", R.color.black),
    SEARCH("search"),
    FILTER("filter"),
    FILTER_MAP("filter", R.color.black),
    MAP("map"),
    SETTINGS("settings");

    var icon = icon

    init {
        // The colour resource is resolved to a colour value here, so every later read of icon
        // returns this value.
        this.icon = get(url, tintRes)
    }

    fun get(url: String, tintRes: Int): Icon {
        return Icon(
            "assets://" + url,
            etColor(
                tintRes
            ),
            IconType.TOOLBAR
        )
    }
}
