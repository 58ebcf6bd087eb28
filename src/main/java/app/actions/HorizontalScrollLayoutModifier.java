/*
 * Lays out a single child that may be wider than its parent, for horizontally scrolling content.
 * measure first checks whether the child's widest natural size fits the parent's maximum width. If
 * it does not fit, the child is measured with no width limit. The layout itself never reports more
 * than the parent allows, so the extra width is left for scrolling. equals and hashCode use the
 * same four captured values, so two modifiers built from equal inputs compare and hash alike.
 */
package app.actions;

import k5.Intrinsics;
import collections.EmptyMapHolder;
import functions.Action;
import hashing.HashCombiner;
import input.TransformedContent;
import layout.MeasurableNode;
import layout.MeasureModifier;
import layout.MeasureOutcome;
import layout.MeasuringScope;
import layout.PlacedItem;
import unit.ConstraintValues;

public final class HorizontalScrollLayoutModifier implements MeasureModifier {
    public final ScrollerPosition scrollerPosition;
    /**
     * Cursor position captured for the placement step; it also takes part in equality.
     */
    public final int cursorOffset;
    public final TransformedContent transformedText;
    /**
     * Supplies the text layout on demand rather than holding it, so the layout can be read when
     * placement runs.
     */
    public final Action textLayoutResultProvider;

    public HorizontalScrollLayoutModifier(ScrollerPosition scrollerPosition, int cursorOffset, TransformedContent transformedText, Action textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final MeasureOutcome measure(MeasuringScope measureScope, MeasurableNode measurable, long constraints) {
        // Content that does not fit is measured with an unbounded width so it can scroll.
        long childConstraints;
        // The width test is strict. A child whose widest size is 200 in a 300-wide slot keeps the
        // parent's constraints, but one whose widest size is exactly 300 or more is measured
        // without a width limit.
        if (measurable.maxWidthFor(ConstraintValues.maxHeight(constraints)) < ConstraintValues.maxWidth(constraints)) {
            childConstraints = constraints;
        } else {
            // The copy passes Integer.MAX_VALUE as the width bound, so the child may measure wider
            // than the parent's maximum.
            childConstraints = ConstraintValues.copy(constraints, 0, Integer.MAX_VALUE, 0, 0, 13);
        }
        PlacedItem placeable = measurable.measure(childConstraints);
        // The reported width is clamped to the parent's maximum. A 500-wide child in a 300-wide
        // slot yields a 300-wide layout, and the other 200 can only be reached by scrolling.
        int min = Math.min(placeable.width, ConstraintValues.maxWidth(constraints));
        int height = placeable.height;

        // The measured child and the clamped width are handed to buildResult together, with no
        // alignment lines.
        AlertOptions options = new AlertOptions(this, measureScope, placeable, min, 0);
        return measureScope.buildResult(min, height, EmptyMapHolder.INSTANCE, options);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalScrollLayoutModifier)) {
            return false;
        }
        HorizontalScrollLayoutModifier other = (HorizontalScrollLayoutModifier) obj;
        if (!Intrinsics.areEqual(scrollerPosition, other.scrollerPosition)) {
            return false;
        }
        if (cursorOffset != other.cursorOffset) {
            return false;
        }
        if (!Intrinsics.areEqual(transformedText, other.transformedText)) {
            return false;
        }
        if (!Intrinsics.areEqual(textLayoutResultProvider, other.textLayoutResultProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the usual multiply-by-31 chaining over the same fields that equals compares, in
        // the same order.
        int result = scrollerPosition.hashCode() * 31;
        int combined = HashCombiner.combine(cursorOffset, result, 31);
        int withText = (this.transformedText.hashCode() + combined) * 31;
        return textLayoutResultProvider.hashCode() + withText;
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + scrollerPosition + ", cursorOffset=" + cursorOffset + ", transformedText=" + transformedText
                + ", textLayoutResultProvider=" + textLayoutResultProvider + ")";
    }
}
