/*
 * Checks SideSheetDragCallback's geometry and settle choices for a sheet 400 wide at the end edge
 * of a parent 1000 by 500. Offsets are the sheet's left edge: 600 when expanded, 1000 when hidden,
 * so the midpoint is 800. Tests lay the sheet out first, since offsets and settling need a
 * measured parent.
 */
package ui.sidesheet

import android.app.Application
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.customview.widget.ViewDragHelper
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior.STATE_EXPANDED
import com.google.android.material.sidesheet.SideSheetBehavior.STATE_HIDDEN
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SideSheetDragCallbackTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val behavior = SideSheetBehavior<View>()
    private val callback = SideSheetDragCallback(behavior)
    private val parent = CoordinatorLayout(app)
    private val sheet = View(app)

    /**
     * Setting behavior on the layout params makes SideSheetBehavior lay out the sheet.
     */
    private fun layOut() {
        sheet.layoutParams = CoordinatorLayout.LayoutParams(400, 500).also { it.gravity = Gravity.END; it.behavior = behavior }
        parent.addView(sheet)
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, 1000, 500)
    }

    @Test fun laidOutSheetHasItsOffsetsAndSlidesToAState() {
        // Before layout, settleTo cannot start and returns false.
        assertFalse(callback.settleTo(sheet, STATE_HIDDEN, false))
        layOut()
        // maxOffset is the parent width 1000, minOffset is 1000 minus 400, and the laid-out sheet
        // sits at 600.
        assertEquals(listOf(1000, 600, 600), listOf(callback.maxOffset, callback.minOffset, callback.getViewOffset(sheet)))
        // 800 lies halfway between 600 and 1000, giving 0.5.
        assertEquals(0.5f, callback.getOffsetFraction(800), 0f)
        val lp = ViewGroup.MarginLayoutParams(0, 0)
        // At offset 900 the right margin is 1000 minus 900, that is 100; an offset of 1100, past
        // the parent, leaves the margin as it was.
        callback.applyMargin(lp, 900, 0)
        assertEquals(100, lp.rightMargin)
        callback.applyMargin(lp, 1100, 0)
        assertEquals(100, lp.rightMargin)
        // After layout, settling toward hidden starts the drag helper's settle.
        assertTrue(callback.settleTo(sheet, STATE_HIDDEN, false))
        assertEquals(ViewDragHelper.STATE_SETTLING, behavior.getViewDragHelper().viewDragState)
    }

    @Test fun settleStates() {
        layOut()
        // One more than the threshold counts as a fling.
        val fling = behavior.getSignificantVelocityThreshold() + 1
        // leftward velocity always expands; at rest at the expanded offset the nearer offset wins
        assertEquals(STATE_EXPANDED, callback.getSettleState(sheet, -1f, 0f))
        assertEquals(STATE_EXPANDED, callback.getSettleState(sheet, 0f, 0f))
        // heading past the right edge: hides when past the midpoint (800) or flung out, else expands
        assertEquals(STATE_EXPANDED, callback.getSettleState(sheet, 10f, 0f))
        // Left edge 900 is past the midpoint 800.
        sheet.offsetLeftAndRight(300)
        assertEquals(STATE_HIDDEN, callback.getSettleState(sheet, 10f, 0f))
        // Back to left edge 100; a rightward fling hides even from there, unless the vertical
        // speed is larger.
        sheet.offsetLeftAndRight(-800)
        assertEquals(STATE_HIDDEN, callback.getSettleState(sheet, fling, 0f))
        assertEquals(STATE_EXPANDED, callback.getSettleState(sheet, fling, fling + 1))
        // short of the edge: a mainly rightward motion hides, otherwise the nearer offset wins
        sheet.offsetLeftAndRight(400)
        assertEquals(STATE_HIDDEN, callback.getSettleState(sheet, 10f, 5f))
        assertEquals(STATE_EXPANDED, callback.getSettleState(sheet, 10f, 20f))
    }
}
