package ui.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * A {@link SideSheetDragCallback} to handle drag, drop, and settling of {@link SideSheetBehavior}.
 */
public final class SideSheetDragCallback extends ViewDragCallback {

    public final SideSheetBehavior<? extends View> sheet;

    /**
     * Constructor for {@link SideSheetDragCallback}.
     *
     * @param sheet a {@link SideSheetBehavior}
     */
    public SideSheetDragCallback(@NonNull SideSheetBehavior<? extends View> sheet) {
        this.sheet = sheet;
    }

    @Override
    public int getMaxOffset() {
        // The left offset of the fully hidden position.
        return sheet.getParentWidth();
    }

    @Override
    public int getMinOffset() {
        // Clamped at 0 so the expanded offset is never negative.
        return Math.max(
                0, sheet.getParentWidth() - sheet.getChildWidth());
    }

    @Override
    public <V extends View> int getViewOffset(@NonNull V releasedChild) {
        // The left edge is the offset; the top never changes in this callback.
        return releasedChild.getLeft();
    }

    @Override
    public float getOffsetFraction(int offset) {
        float maxOffset = getMaxOffset();
        // Gives 1 at the minimum offset and 0 at the maximum. For example, max 1000, min 400 and
        // offset 700 give 0.5. If max equals min, the float division yields NaN or infinity
        // instead of throwing.
        return (maxOffset - offset) / (maxOffset - getMinOffset());
    }

    @Override
    public int getSettleState(@NonNull View child, float xVelocity, float yVelocity) {
        // Any leftward velocity expands, whatever the position.
        if (xVelocity < 0) {
            return SideSheetBehavior.STATE_EXPANDED;
        } else if (isEdgeReached(child, xVelocity)) {
            // At the edge, hide on a horizontal fling out or when past halfway; otherwise expand.
            return isFlingOut(xVelocity, yVelocity) || isOverHalfway(child)
                    ? SideSheetBehavior.STATE_HIDDEN
                    : SideSheetBehavior.STATE_EXPANDED;
        } else {
            // A non-zero velocity here is rightward, so a mainly horizontal one hides.
            if (xVelocity != 0.f && DragUtils.isHorizontalDominant(xVelocity, yVelocity)) {
                return SideSheetBehavior.STATE_HIDDEN;
            } else {
                // Without a clear horizontal motion, settle to the nearer offset. A tie goes to
                // hidden.
                int currentLeft = child.getLeft();
                int minOffsetDiff = Math.abs(currentLeft - getMinOffset());
                int maxOffsetDiff = Math.abs(currentLeft - getMaxOffset());
                return minOffsetDiff < maxOffsetDiff
                        ? SideSheetBehavior.STATE_EXPANDED
                        : SideSheetBehavior.STATE_HIDDEN;
            }
        }
    }

    @Override
    public boolean settleTo(View child, int state, boolean continueSettling) {
        int targetLeft = sheet.getOuterEdgeOffsetForState(state);
        boolean result;
        ViewDragHelper dragHelper = sheet.getViewDragHelper();
        if (dragHelper != null) {
            // Keeping child.getTop() means only horizontal movement. continueSettling moves the
            // already captured view; otherwise the child is slid directly.
            if (continueSettling) {
                result = dragHelper.settleCapturedViewAt(targetLeft, child.getTop());
            } else {
                result = dragHelper.smoothSlideViewTo(child, targetLeft, child.getTop());
            }
        } else {
            // Without a drag helper nothing settles.
            return false;
        }
        return result;
    }

    public final boolean isOverHalfway(@NonNull View child) {
        // Uses integer division. For example, max 1000 and min 400 give a threshold of left > 700.
        return child.getLeft() > (getMaxOffset() + getMinOffset()) / 2;
    }

    public final boolean isFlingOut(float xVelocity, float yVelocity) {
        return DragUtils.isHorizontalDominant(xVelocity, yVelocity)
                && xVelocity > sheet.getSignificantVelocityThreshold();
    }

    @Override
    public void applyMargin(@NonNull ViewGroup.MarginLayoutParams lp, int left, int top) {
        int parentWidth = sheet.getParentWidth();
        // Only when left is at or before the maximum offset is the right margin set. For example,
        // max 1000 and left 900 give 100. Otherwise lp is left unchanged.
        if (left <= parentWidth) {
            lp.rightMargin = parentWidth - left;
        }
    }

    @Override
    public int getMarginOffset() {
        return 0;
    }

    /**
     * Returns whether the child view, moved by the given velocity, goes past the edge.
     *
     * @param child     the {@link View} to inspect
     * @param xVelocity the velocity in the x direction
     * @return Whether the child goes past the edge.
     */
    public boolean isEdgeReached(@NonNull View child, float xVelocity) {
        // Projects the right edge by xVelocity times the hide friction and compares the absolute
        // value with the hide threshold.
        return Math.abs(child.getRight() + (xVelocity * sheet.getHideFriction()))
                > sheet.getHideThreshold();
    }
}
