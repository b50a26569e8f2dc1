/*
 * Gathers app-wide settings with their defaults as open properties, so an app's subclass overrides
 * only what differs, and code reads the active instance through c. Notification, onboarding and
 * login settings default to null, meaning none are configured. dp converts density-independent
 * pixels to whole pixels with appContext's display metrics, so appContext must be set before any
 * call.
 */
package cz.jalmevel.cityguide.config

import android.util.TypedValue
import cz.jalmevel.cityguide.model.Dashboard
import cz.jalmevel.cityguide.utils.FirebaseAuthUtils
import cz.jalmevel.et_kutils.appContext

/**
 * The library's defaults; each app's Config overrides what it needs.
 */
open class Config {

    open var oneSignalId: String? = null

    open var showToolbarDefaultColor = true
    open var toolbarSize = 0
    open var toolbarType = 0
    open var bigToolbarOnlyDashboard = false

    open var iconBackgroundIconUrl: String? = null
    open var iconSetList: List<String> = emptyList()

    open var defectClient = ""
    open var preparatorUrl = ""
    open var clientBaseUrl = ""
    open var importDebugUrls: List<String> = emptyList()

    open var showBottomTabBar = false
    open var allowEditDashboard = false
    open var dashboard = Dashboard()
    open var tileBackgroundShadowSize = 0
    open var settingsCategories = SettingsCategories(emptyList())
    open var useOldMapComponent = true
    open var hideFilterImage = false

    open var onBoardingPages: List<OnBoardingPage>? = null
    open var firebaseLoginTypes: List<FirebaseAuthUtils.LoginTypes>? = null
    open var notifications: Notifications? = null

    /**
     * Example: at xhdpi the density is 2.0, so dp(40) gives 80.0, which becomes 80; toInt
     * truncates any fraction.
     */
    fun dp(dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), appContext.resources.displayMetrics).toInt()
}
