/*
 * One onboarding page with all fields optional; type marks special pages.
 */
package cz.jalmevel.cityguide.config

class OnBoardingPage(
    val imageUrl: String? = null,
    val title: String? = null,
    val content: String? = null,
    val type: OnBoardingPageType? = null
)

enum class OnBoardingPageType {
    NOTIFICATION
}
