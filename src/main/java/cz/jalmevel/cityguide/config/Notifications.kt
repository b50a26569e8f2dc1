/*
 * Plain values for push topics: an optional regional topic with categories, districts and regions,
 * and named groups of categories, each keyed with a name.
 */
package cz.jalmevel.cityguide.config

/**
 * Push notification topics that the user can subscribe to.
 */
class Notifications(
    val notificationRegion: LocalizedNotification?,
    val categories: List<PushCategoryGroup>
)

class LocalizedNotification(
    val categories: List<Category>,
    val districts: List<Int>,
    val regions: List<String>,
    val name: String
)

class PushCategoryGroup(val name: String, val categories: List<Category>)

class Category(val key: String, val name: String)
