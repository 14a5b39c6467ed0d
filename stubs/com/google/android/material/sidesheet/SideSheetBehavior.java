// Replacement for Material's SideSheetBehavior (Material 1.8+, which cannot be had here): a small
// working stand-in with the members ui.sidesheet.SideSheetDragCallback calls, under the names it
// calls them by; not the vendor's code. The sheet sits at the parent's right edge.
package com.google.android.material.sidesheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** Share of the release velocity that carries the sheet on when deciding to hide. */
    private static final float HIDE_FRICTION = 0.1f;

    private int parentWidth;
    private int childWidth;
    private float significantVelocityThreshold;
    private ViewDragHelper viewDragHelper;

    public SideSheetBehavior() {
    }

    public SideSheetBehavior(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lays the child out as the parent would, then takes the sizes and the drag helper from it. */
    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        parentWidth = parent.getWidth();
        childWidth = child.getWidth();
        significantVelocityThreshold = ViewConfiguration.get(parent.getContext()).getScaledMinimumFlingVelocity();
        if (viewDragHelper == null) {
            // With only tryCaptureView overridden, the default clamp pins a dragged sheet's left
            // edge at 0, while Material's sheet slides between its offsets.
            viewDragHelper = ViewDragHelper.create(parent, new ViewDragHelper.Callback() {
                @Override
                public boolean tryCaptureView(@NonNull View view, int pointerId) {
                    return view == child;
                }
            });
        }
        return true;
    }

    /** The left offset of the fully hidden sheet: the parent's right edge. */
    public int getParentWidth() {
        return parentWidth;
    }

    /** The sheet's width. */
    public int getChildWidth() {
        return childWidth;
    }

    /** The left offset of a state: hidden past the right edge, expanded a sheet's width inside it. */
    public int getOuterEdgeOffsetForState(int state) {
        switch (state) {
            case STATE_EXPANDED:
                return Math.max(0, getParentWidth() - getChildWidth());
            case STATE_HIDDEN:
                return getParentWidth();
            default:
                throw new IllegalArgumentException("Invalid state to get outer edge offset: " + state);
        }
    }

    /** The drag helper, made at the first layout; null before it. */
    public ViewDragHelper getViewDragHelper() {
        return viewDragHelper;
    }

    /** Velocity above which a swipe counts: the platform's minimum fling velocity. */
    public float getSignificantVelocityThreshold() {
        return significantVelocityThreshold;
    }

    public float getHideFriction() {
        return HIDE_FRICTION;
    }

    /** The sheet's right edge, projected by its velocity, past this (the parent's right edge) hides. */
    public float getHideThreshold() {
        return getParentWidth();
    }
}
