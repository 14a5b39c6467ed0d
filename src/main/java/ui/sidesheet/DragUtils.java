/*
 * Decides whether a fling is mostly horizontal by comparing absolute velocities; equal magnitudes
 * count as not horizontal.
 */
package ui.sidesheet;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DragUtils {

    public static boolean isHorizontalDominant(float xVelocity, float yVelocity) {
        return Math.abs(xVelocity) > Math.abs(yVelocity);
    }

}
