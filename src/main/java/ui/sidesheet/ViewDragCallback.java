package ui.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Container for offset related return and functions required to handle drag-drop and relayout.
 */
public abstract class ViewDragCallback {

    /**
     * Returns the maximum offset that the view can be.
     *
     * @return the maximum offset that the view can be
     */
    public abstract int getMaxOffset();

    /**
     * Returns the minimum offset that the view can be.
     *
     * @return the minimum offset that the view can be
     */
    public abstract int getMinOffset();

    /**
     * Returns the current offset of the view.
     *
     * @param releasedChild the view to get the current offset
     * @return the current offset of the view
     */
    public abstract <V extends View> int getViewOffset(@NonNull V releasedChild);

    /**
     * Returns the offset fraction of the parents width where the sheet is currently located.
     *
     * @param offset the number of pixels the sheet is from the edge of the parent
     * @return the offset fraction of the parent's width
     */
    public abstract float getOffsetFraction(int offset);

    /**
     * Returns the settle state into which the sheet will be targeted.
     *
     * @param child     the sheet child
     * @param xVelocity the horizontal velocity
     * @param yVelocity the vertical velocity
     * @return the settle state into which the sheet will be targeted
     */
    public abstract int getSettleState(@NonNull View child, float xVelocity, float yVelocity);

    /**
     * Settles the {@code child} at the specified {@code state}.
     *
     * @param child            the sheet child
     * @param state            the state to settle into
     * @param continueSettling true to settle the captured view, false to slide the view smoothly
     * @return true if the sheet will be settling
     */
    public abstract boolean settleTo(View child, int state, boolean continueSettling);

    /**
     * Sets the margin of the given {@code layoutParams}.
     *
     * @param layoutParams the layout params to be adjusted
     * @param left         the left value of the {@code child} view
     * @param top          the top value of the {@code child} view
     */
    public abstract void applyMargin(@NonNull ViewGroup.MarginLayoutParams layoutParams, int left, int top);

    /**
     * Returns the margin offset used during drag.
     *
     * @return the margin offset used during drag
     */
    public abstract int getMarginOffset();
}
