package cz.jalmevel.cityguide.config

/**
 * The settings screen's categories in order, each key paired with its value (null: none).
 */
class SettingsCategories(val categories: List<Pair<String, Any?>>)
