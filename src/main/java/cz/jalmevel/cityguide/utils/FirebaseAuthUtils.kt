/*
 * Names the sign-in methods an app can enable through Config.firebaseLoginTypes.
 */
package cz.jalmevel.cityguide.utils

/**
 * Sign-in is not rebuilt here: this holds only the login types that an app's Config names.
 */
object FirebaseAuthUtils {

    enum class LoginTypes {
        GOOGLE,
        EMAIL_LINK
    }
}
