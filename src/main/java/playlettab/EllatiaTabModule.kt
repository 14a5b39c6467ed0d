package playlettab

/**
 * The drama tab's module, set up by MainActivity before it builds the tab's page. The page needs no
 * setup of its own (the content SDK starts with the app), so init does nothing.
 */
object EllatiaTabModule {
    /**
     * Empty, so repeated calls from MainActivity have no effect.
     */
    fun init() {
    }
}
