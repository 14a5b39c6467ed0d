package settings

import app.util.SpUtils

/**
 * The Mine tab's personalised switch, kept across launches.
 */
class AppSettings {
    companion object {
        private const val KEY_TOGGLE_ON = "personal_toggle_on"

        /**
         * On when never set.
         */
        fun isToggleOn(): Boolean = SpUtils.getDefault().getBooleanWithDefault(KEY_TOGGLE_ON, true)

        fun setToggleOn(on: Boolean) {
            SpUtils.getDefault().putBoolean(KEY_TOGGLE_ON, on)
        }
    }
}
