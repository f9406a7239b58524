/*
 * Resizes a circular progress indicator so its ring wraps the view it is anchored to, and
 * recomputes the size each time the child is laid out.
 */
package com.github.shadowsocks.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * A [CoordinatorLayout.Behavior] that sizes a [CircularProgressIndicator] to wrap its anchoring
 * `dependency` [View].
 */
class FabProgressBehavior(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<CircularProgressIndicator>(context, attrs) {
    /**
     * Matching the anchor id makes this view a dependency, so the coordinator lays it out before
     * the child.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: CircularProgressIndicator, dependency: View) =
        dependency.id == (child.layoutParams as CoordinatorLayout.LayoutParams).anchorId

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: CircularProgressIndicator,
        layoutDirection: Int
    ): Boolean {
        // first() throws if there is no dependency, so the child needs an anchor set.
        val dependency = parent.getDependencies(child).first()
        // With a 56px anchor and a 4px track, the size is 60.
        val size = dependency.measuredHeight + child.trackThickness
        // Returns true only when the size had to change.
        return if (child.indicatorSize != size) {
            child.indicatorSize = size
            true
        } else false
    }
}
