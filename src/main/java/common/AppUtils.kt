package common

import preferences.AppPreferences

object AppUtils {
    /** The first-run flags, each with the value it has until the app first writes it. */
    val defaultItems: Map<String, Boolean> = mapOf(
        "IS_THE_FIRST_GO_TO_APP" to true,
        "IS_FIRST_TIME_OPEN_PLAYER" to true,
    )

    /** The player's swipe tutorial shows until the first swipe clears IS_FIRST_TIME_OPEN_PLAYER. */
    @JvmStatic
    fun shouldShowTutorial(): Boolean =
        AppPreferences.sharedPreferences.getBoolean("IS_FIRST_TIME_OPEN_PLAYER", defaultItems.getValue("IS_FIRST_TIME_OPEN_PLAYER"))
}
