/*
 * Tags an Icon's kind; TOOLBAR marks icons for toolbar use.
 */
package cz.jalmevel.cityguide.utils

enum class IconType {
    TOOLBAR
}
