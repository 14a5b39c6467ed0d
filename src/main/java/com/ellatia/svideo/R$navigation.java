/*
 * Holds the single navigation resource ID, 2131623936, entry 0 of type 0x0E.
 */
package com.ellatia.svideo;

public final class R$navigation {
    public static final int nav_splash = 2131623936;

    private R$navigation() {
    }
}
