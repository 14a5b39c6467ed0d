package core

import app.util.SpUtils

/**
 * Privacy consent, kept across launches. The SDKs and crash reporting are enabled once it is
 * recorded.
 */
class AppSwitches {
    companion object {
        private const val KEY_PRIVACY_ACCEPTED = "privacy_accepted"

        /**
         * Every switch follows consent alone, so revoking it disables them all at the next check.
         */
        fun isEnabled(): Boolean = isPrivacyAccepted()

        fun isPrivacyAccepted(): Boolean = SpUtils.getDefault().getBoolean(KEY_PRIVACY_ACCEPTED)

        fun setPrivacyAccepted(accepted: Boolean) {
            SpUtils.getDefault().putBooleanWithCommit(KEY_PRIVACY_ACCEPTED, accepted, true)
        }
    }
}
