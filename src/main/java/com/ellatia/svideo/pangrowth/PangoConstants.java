package com.ellatia.svideo.pangrowth;

/**
 * Final, so it cannot be subclassed; holds no constants.
 */
public final class PangoConstants {
}
