/*
 * Constant holder with one shared instance and a private constructor.
 */
package com.ellatia.svideo.common;

import androidx.annotation.Keep;

@Keep
public final class Contants {
    public static final Contants INSTANCE = new Contants();

    private Contants() {
    }
}
