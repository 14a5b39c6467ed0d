package minetab

/**
 * The mine tab's module, set up by MainActivity before it builds the tab's page. The page needs no
 * setup of its own, so init does nothing.
 */
object MineTabModule {
    /**
     * Does nothing, so calling it more than once has no effect.
     */
    fun init() {
    }
}
