/*
 * Dashboard image sizes, both zero unless an app's Config supplies others.
 */
package cz.jalmevel.cityguide.model

class Dashboard(
    val imageSize: Int = 0,
    val imageSizeSmall: Int = 0
)
