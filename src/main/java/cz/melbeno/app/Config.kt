/*
 * Supplies the app's settings by overriding properties of the shared cityguide Config base class.
 * Nearly every value is a literal. The exception is the data-server address: dataBaseUrl is built
 * from base, and both preparatorUrl and the first importDebugUrls entry are built from
 * dataBaseUrl. Kotlin runs these property initializers from top to bottom, so each derived URL has
 * to stay below the values it reads.
 */
package cz.melbeno.app

import cz.jalmevel.cityguide.config.Category
import cz.jalmevel.cityguide.config.Notifications
import cz.jalmevel.cityguide.config.OnBoardingPage
import cz.jalmevel.cityguide.config.OnBoardingPageType
import cz.jalmevel.cityguide.config.SettingsCategories
import cz.jalmevel.cityguide.model.Dashboard
import cz.jalmevel.cityguide.utils.FirebaseAuthUtils

class Config : cz.jalmevel.cityguide.config.Config() {

    override var oneSignalId: String? = "YOUR_ONESIGNAL_APP_ID"

    override var showToolbarDefaultColor = false
    override var toolbarSize = dp(140)
    override var toolbarType = 1
    override var bigToolbarOnlyDashboard = true

    override var iconBackgroundIconUrl: String? = "assets://oval_square?tint=00A4B0"

    override var defectClient = "eternal"

    val servicesBaseUrl = "https://preparator.example/services/client"
    val base = "https://preparator.example"
    /**
     * Appends the data/client path to base. It must stay below base, because an initializer placed
     * earlier would read base before it is assigned.
     */
    val dataBaseUrl = "$base/data/client"
    val zavadyBaseUrl = "https://ticketing.example/services/client"
    /**
     * Points at the current Czech (cs) database.xml under dataBaseUrl. The first entry of
     * importDebugUrls is built the same way, so the two always match.
     */
    override var preparatorUrl: String = dataBaseUrl + "/output/current/cs/database.xml"

    override var showBottomTabBar = true

    override var allowEditDashboard = true

    override var clientBaseUrl = "https://gitlab.com/"

    override var dashboard = Dashboard(
        imageSize = 80,
        imageSizeSmall = 80
    )

    override var tileBackgroundShadowSize = 0

    /**
     * Lists five keys, each paired with null. The list is passed to SettingsCategories in the
     * order written here.
     */
    override var settingsCategories = SettingsCategories(
        listOf(
            "notifikace_fb" to null,
            "aplikace" to null,
            "debug" to null,
            "verze" to null,
            "ticketingProfi" to null
        )
    )

    override var useOldMapComponent: Boolean = false

    /**
     * Lists two database.xml addresses under dataBaseUrl. The first matches preparatorUrl, and the
     * second adds a test segment before output.
     */
    override var importDebugUrls: List<String> = listOf(
        "$dataBaseUrl/output/current/cs/database.xml",
        "$dataBaseUrl/test/output/current/cs/database.xml",
    )

    override var hideFilterImage = true

    /**
     * Defines seventeen pages. The first sixteen set only an asset image. The last one has no
     * image and instead carries a title, an intro text and the NOTIFICATION type.
     */
    override var onBoardingPages: List<OnBoardingPage>? = listOf(
        OnBoardingPage(imageUrl = "assets://welcome_doprava"),
        OnBoardingPage(imageUrl = "assets://welcome_ankety"),
        OnBoardingPage(imageUrl = "assets://welcome_mhd"),
        OnBoardingPage(imageUrl = "assets://welcome_mapy"),
        OnBoardingPage(imageUrl = "assets://welcome_zavady"),
        OnBoardingPage(imageUrl = "assets://welcome_kalendar"),
        OnBoardingPage(imageUrl = "assets://welcome_notifikace"),
        OnBoardingPage(imageUrl = "assets://welcome_kontakty"),
        OnBoardingPage(imageUrl = "assets://welcome_turismus"),
        OnBoardingPage(imageUrl = "assets://welcome_cisteni"),
        OnBoardingPage(imageUrl = "assets://welcome_kamery"),
        OnBoardingPage(imageUrl = "assets://welcome_zivotni_situace"),
        OnBoardingPage(imageUrl = "assets://welcome_urad"),
        OnBoardingPage(imageUrl = "assets://welcome_prihlaseni"),
        OnBoardingPage(imageUrl = "assets://welcome_krizova_sms"),
        OnBoardingPage(imageUrl = "assets://welcome_zasilani_sms"),
        OnBoardingPage(
            title = "Nastavení notifikací",
            content = "Zde si můžete nastavit kategorie notifikací, které byste rádi odebírali:",
            type = OnBoardingPageType.NOTIFICATION
        ),
    )

    /**
     * Enables two login types, Google and e-mail link, in this order.
     */
    override var firebaseLoginTypes: List<FirebaseAuthUtils.LoginTypes>? = listOf(
        FirebaseAuthUtils.LoginTypes.GOOGLE,
        FirebaseAuthUtils.LoginTypes.EMAIL_LINK
    )

    /**
     * Builds two kinds of notification choices. notificationRegion holds three categories, the
     * districts 1 and 3, and eight named regions. categories holds two push groups: the events
     * group has three entries and the news group has two. Each Category takes an identifier-like
     * key first and a Czech display label second.
     */
    override var notifications: Notifications? = Notifications(
        notificationRegion = cz.jalmevel.cityguide.config.LocalizedNotification(
            categories = listOf(
                Category("blok-cisteni", "Blokové čištění"),
                Category("pristavene-kontejnery", "Přistavění kontejneru"),
                Category("ostatni-omezeni", "Ostatní"),
            ),
            districts = listOf(1, 3),
            regions = listOf(
                "Sídliště Máj",
                "Sídliště Vltava",
                "České Vrbné",
                "Historické centrum města",
                "Sokolský ostrov",
                "Suché Vrbné",
                "Nemanice",
                "Rožnov",
            ),
            name = "Upozornění podle oblasti"
        ),
        categories = listOf(
            cz.jalmevel.cityguide.config.PushCategoryGroup(
                "Akce - upozornění", listOf(
                    Category("kultura", "Kulturní"),
                    Category("sport", "Sportovní"),
                    Category("ostatni", "Ostatní")
                )
            ),
            cz.jalmevel.cityguide.config.PushCategoryGroup(
                "Aktuality - upozornění", listOf(
                    Category("novinky", "Novinky"),
                    Category("uredni_deska", "Úřední deska")
                )
            )
        )
    )
}
