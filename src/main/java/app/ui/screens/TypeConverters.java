/*
 * Acts as a one-argument function whose behaviour is fixed by mode. Modes 0 to 5 write semantics
 * properties on a receiver, mode 8 wraps a string, and modes 9 and 10 consume a value or run an
 * action. Most of the remaining modes convert values to and from animation vectors: floats, ints
 * and distances through Vector1, packed offsets, sizes, distance offsets and pixel offsets through
 * Vector2, and brushes through Vector4. The default mode tests an input element. Every packed long
 * keeps its first component in the upper 32 bits and its second in the lower 32.
 */
package app.ui.screens;

import app.music.TextNormalizer;

public final class TypeConverters implements functions.Block {
    public final int mode;

    public TypeConverters(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object convert(Object obj) {
        // Any mode outside 0 to 28 takes the default branch, so a bad mode is treated as the
        // input-element test rather than rejected.
        switch (this.mode) {
            // Modes 0 and 2 to 5 do the same thing, setting an int semantics property to 0; mode 1
            // sets a flag instead.
            case 0:
                accessibility.PropertyReceiver semantics = (accessibility.PropertyReceiver) obj;
                internal.Intrinsics.checkParameter("$this$semantics", semantics);
                accessibility.SemanticsSetters.setIntProperty(semantics, 0);
                return v4.Unit.INSTANCE;
            case 1:
                accessibility.PropertyReceiver semantics2 = (accessibility.PropertyReceiver) obj;
                internal.Intrinsics.checkParameter("$this$semantics", semantics2);
                accessibility.SemanticsSetters.setFlag(semantics2);
                return v4.Unit.INSTANCE;
            case 2:
                accessibility.PropertyReceiver semantics3 = (accessibility.PropertyReceiver) obj;
                internal.Intrinsics.checkParameter("$this$semantics", semantics3);
                accessibility.SemanticsSetters.setIntProperty(semantics3, 0);
                return v4.Unit.INSTANCE;
            case 3:
                accessibility.PropertyReceiver semantics4 = (accessibility.PropertyReceiver) obj;
                internal.Intrinsics.checkParameter("$this$semantics", semantics4);
                accessibility.SemanticsSetters.setIntProperty(semantics4, 0);
                return v4.Unit.INSTANCE;
            case 4:
                accessibility.PropertyReceiver semantics5 = (accessibility.PropertyReceiver) obj;
                internal.Intrinsics.checkParameter("$this$semantics", semantics5);
                accessibility.SemanticsSetters.setIntProperty(semantics5, 0);
                return v4.Unit.INSTANCE;
            case 5:
                accessibility.PropertyReceiver semantics6 = (accessibility.PropertyReceiver) obj;
                internal.Intrinsics.checkParameter("$this$semantics", semantics6);
                accessibility.SemanticsSetters.setIntProperty(semantics6, 0);
                return v4.Unit.INSTANCE;
            case 6:
                // Unlike mode 20, this first checks for an unspecified offset and returns the
                // shared unspecified vector in that case. Otherwise it unpacks the upper, then the
                // lower 32 bits as floats.
                geometry.Offset offset = (geometry.Offset) obj;
                long packedOffset = offset.packedValue;
                // A pair of NaN halves marks an unspecified offset
                return (0x7fffffff7fffffffL & packedOffset) != 9205357640488583168L ? new animation.Vector2(Float.intBitsToFloat((int) (packedOffset >> 32)), Float.intBitsToFloat((int) (offset.packedValue & 4294967295L))) : selection.MagnifierValues.unspecifiedVector;
            case 7:
                animation.Vector2 vector = (animation.Vector2) obj;
                // Packs first into the upper 32 bits and second into the lower. The mask stops a
                // negative second value, which sign-extends when widened to long, from overwriting
                // the upper half.
                return new geometry.Offset((long) Float.floatToRawIntBits(vector.first) << 32 | Float.floatToRawIntBits(vector.second) & 4294967295L);
            case 8:
                String str = (String) obj;
                internal.Intrinsics.checkParameter("it", str);
                if (TextNormalizer.isTagged(str)) {
                    return new results.TaggedValue(2, str);
                }
                // Untagged strings are split by splitFoldedWords and wrapped with first argument
                // 4; tagged strings are wrapped whole with 2.
                return new results.TaggedValue(4, TextNormalizer.splitFoldedWords(str));
            case 9:
                animation.AnimationValue animationValue = (animation.AnimationValue) obj;
                // The input is cast, so a non-null value of another type throws
                // ClassCastException; otherwise it is ignored.
                return v4.Unit.INSTANCE;
            // Runs the given action and returns Unit.
            case 10:
                ((functions.Action) obj).run();
                return v4.Unit.INSTANCE;
            case 11:
                return new animation.Vector1(((Float) obj).floatValue());
            case 12:
                return new animation.Vector1(((Integer) obj).intValue());
            case 13:
                // The cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
                return Integer.valueOf((int) ((animation.Vector1) obj).value);
            case 14:
                return new animation.Vector1(((unit.Distance) obj).value);
            case 15:
                return new unit.Distance(((animation.Vector1) obj).value);
            case 16:
                long packedDistanceOffset = ((unit.DistanceOffset) obj).packedValue;
                return new animation.Vector2(Float.intBitsToFloat((int) (packedDistanceOffset >> 32)), Float.intBitsToFloat((int) (packedDistanceOffset & 4294967295L)));
            case 17:
                animation.Vector2 vector2 = (animation.Vector2) obj;
                return new unit.DistanceOffset((long) Float.floatToRawIntBits(vector2.first) << 32 | Float.floatToRawIntBits(vector2.second) & 4294967295L);
            case 18:
                long packedSize = ((geometry.Size) obj).packedValue;
                return new animation.Vector2(Float.intBitsToFloat((int) (packedSize >> 32)), Float.intBitsToFloat((int) (packedSize & 4294967295L)));
            case 19:
                animation.Vector2 vector3 = (animation.Vector2) obj;
                return new geometry.Size((long) Float.floatToRawIntBits(vector3.first) << 32 | Float.floatToRawIntBits(vector3.second) & 4294967295L);
            case 20:
                long packedOffset2 = ((geometry.Offset) obj).packedValue;
                // Plain unpacking with no unspecified check, unlike mode 6.
                return new animation.Vector2(Float.intBitsToFloat((int) (packedOffset2 >> 32)), Float.intBitsToFloat((int) (packedOffset2 & 4294967295L)));
            case 21:
                animation.Vector2 vector4 = (animation.Vector2) obj;
                return new geometry.Offset((long) Float.floatToRawIntBits(vector4.first) << 32 | Float.floatToRawIntBits(vector4.second) & 4294967295L);
            case 22:
                long packedPixelOffset = ((unit.PixelOffset) obj).packedValue;
                // Pixel offsets hold two ints. For example, (3L << 32) | 5 becomes Vector2(3, 5),
                // and a lower half of all one bits comes back as -1 through the int cast.
                return new animation.Vector2((int) (packedPixelOffset >> 32), (int) (packedPixelOffset & 4294967295L));
            case 23:
                animation.Vector2 vector5 = (animation.Vector2) obj;
                // Each component is rounded before packing. Vector2(2.6, -1.4) gives 3 and -1, and
                // masking -1 to the lower 32 bits keeps the upper half at 3, so mode 22 reads back
                // (3, -1).
                return new unit.PixelOffset((long) Math.round(vector5.first) << 32 | Math.round(vector5.second) & 4294967295L);
            case 24:
                long packedPixelSize = ((unit.PixelSize) obj).packedValue;
                return new animation.Vector2((int) (packedPixelSize >> 32), (int) (packedPixelSize & 4294967295L));
            case 25:
                animation.Vector2 vector6 = (animation.Vector2) obj;
                // Sizes cannot be negative, so both halves are clamped at zero
                int roundToInt = Math.round(vector6.first);
                if (roundToInt < 0) {
                    roundToInt = 0;
                }
                int roundToInt2 = Math.round(vector6.second);
                if (roundToInt2 < 0) {
                    roundToInt2 = 0;
                }
                // For example, Vector2(-0.6, 4.5) rounds to -1 and 5. The first clamps to 0, and
                // the size packs as (0L << 32) | 5.
                return new unit.PixelSize((roundToInt2 & 4294967295L) | ((long) roundToInt << 32));
            case 26:
                geometry.Brush brush = (geometry.Brush) obj;
                // The order is left, top, right, bottom, and mode 27 reads the same four
                // components back in that order.
                return new animation.Vector4(brush.left, brush.top, brush.right, brush.bottom);
            case 27:
                animation.Vector4 vector7 = (animation.Vector4) obj;
                return new geometry.Brush(vector7.first, vector7.second, vector7.third, vector7.fourth);
            case 28:
                return Float.valueOf(((animation.Vector1) obj).value);
            default:
                // True for any input element that is not an InputTerminal; a null input also gives
                // true, because instanceof is false for null.
                return Boolean.valueOf(!(((input.InputElement) obj) instanceof input.InputTerminal));
        }
    }
}
