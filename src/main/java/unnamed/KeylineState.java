/*
 * Holds keyline snapshots, a default arrangement plus ordered lists of steps toward the left and
 * right ends, and blends between them by position. The constructor works out each side's scroll
 * range and cumulative interpolation stops once. interpolateState then picks a side, finds the
 * pair of snapshots whose stops bracket the progress, and linearly interpolates their keylines.
 * The static helpers build new snapshots by reordering keylines or by shifting and shrinking them.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class KeylineState {
    public final KeylineSnapshot defaultState;
    public final List leftKeylines;
    /**
     * Cumulative fractions of leftScrollRange, one per snapshot in leftKeylines. They start at 0
     * and the last is pinned to 1.
     */
    public final float[] leftInterpolationStops;
    public final float leftScrollRange;
    public final List rightKeylines;
    public final float[] rightInterpolationStops;
    public final float rightScrollRange;

    public KeylineState(KeylineSnapshot defaultState, ArrayList leftKeylines, ArrayList rightKeylines) {
        this.defaultState = defaultState;
        this.leftKeylines = DesugarCollections.unmodifiableList(leftKeylines);
        this.rightKeylines = DesugarCollections.unmodifiableList(rightKeylines);
        // The left range is how far the start keyline of the snapshot that StringFormatter.getItem
        // picks from leftKeylines sits from the default state's start keyline. The right range
        // mirrors this with end keylines, measured the other way.
        float f = ((KeylineSnapshot) StringFormatter.getItem(leftKeylines, 1)).getStartKeyline().locX - defaultState.getStartKeyline().locX;
        this.leftScrollRange = f;
        this.rightScrollRange = defaultState.getEndKeyline().locX - ((KeylineSnapshot) StringFormatter.getItem(rightKeylines, 1)).getEndKeyline().locX;
        // Stops are computed from the original lists and need the ranges assigned just above.
        this.leftInterpolationStops = computeInterpolationStops(f, leftKeylines, true);
        this.rightInterpolationStops = computeInterpolationStops(this.rightScrollRange, rightKeylines, false);
    }

    /**
     * Each stop adds the distance one snapshot moved from the previous one, as a fraction of
     * scrollRange. Start keylines are used when toLeft, end keylines otherwise, and stops[0] stays
     * 0. Example: range 100 and start locX 0, 40, 100 give stops 0, 0.4, 1.0. An empty list yields
     * an empty array, and one snapshot yields just 0.
     */
    public static float[] computeInterpolationStops(float scrollRange, ArrayList keylines, boolean toLeft) {
        int size = keylines.size();
        float[] stops = new float[size];
        for (int i = 1; i < size; i++) {
            KeylineSnapshot prevKeylineSnapshot = (KeylineSnapshot) keylines.get(i - 1);
            KeylineSnapshot keylineSnapshot = (KeylineSnapshot) keylines.get(i);
            float locDiff = (toLeft ? keylineSnapshot.getStartKeyline().locX - prevKeylineSnapshot.getStartKeyline().locX : prevKeylineSnapshot.getEndKeyline().locX - keylineSnapshot.getEndKeyline().locX) / scrollRange;
            // The final stop is set to exactly 1 whatever the running sum reached, so the last
            // snapshot always sits at full progress.
            if (i == size - 1) {
                stops[i] = 1.0f;
            } else {
                stops[i] = stops[i - 1] + locDiff;
            }
        }
        return stops;
    }

    /**
     * Moves the keyline at fromIndex to toIndex in a copied list, so the source snapshot is
     * untouched. It then lays every keyline edge to edge from shiftBy, each center being the
     * running offset plus half its size. Example: shiftBy 10 and sizes 20 and 30 give centers 20
     * and 45. Focal flags follow the new positions, and mask sizes are zero.
     */
    public static KeylineSnapshot moveKeyline(KeylineSnapshot keylineSnapshot, int fromIndex, int toIndex, float shiftBy, int focalStart, int focalEnd, int containerSize) {
        List keyLineList = new ArrayList(keylineSnapshot.keylines);
        keyLineList.add(toIndex, (Keyline) keyLineList.remove(fromIndex));
        KeylineBuilder keylineBuilder = new KeylineBuilder(containerSize, keylineSnapshot.itemSize);
        float currentShift = shiftBy;
        for (int i = 0; i < keyLineList.size(); i++) {
            Keyline keyline = (Keyline) keyLineList.get(i);
            float size = keyline.size;
            boolean isFocal = i >= focalStart && i <= focalEnd;
            keylineBuilder.add(currentShift + (size / 2.0f), keyline.bound, size, isFocal, keyline.locked, keyline.offset, 0.0f, 0.0f);
            currentShift += keyline.size;
        }
        return keylineBuilder.build();
    }

    public static KeylineSnapshot createDistributedState(KeylineSnapshot originalState, float reductionAmount, int containerSize, boolean toLeft, float maskedItemSize) {
        int endKeyline = originalState.focalEnd;
        int startKeyline = originalState.focalStart;
        float itemSize = originalState.itemSize;
        List keyLineList = originalState.keylines;
        // With the flag set, keylines keep their sizes and are translated by reductionAmount:
        // rightward when toLeft, leftward otherwise. The locked keyline at the peek end stays in
        // place and is never focal.
        if (StringFormatter.getFlag(1) != 0) {
            List adjustedKeylines = new ArrayList(keyLineList);
            KeylineBuilder state = new KeylineBuilder(containerSize, itemSize);
            int peekKeylineIndex = toLeft ? 0 : adjustedKeylines.size() - 1;
            for (int i = 0; i < adjustedKeylines.size(); i++) {
                Keyline keyline = (Keyline) adjustedKeylines.get(i);
                boolean lockedKeyline = keyline.locked;
                float keylineCenter = keyline.loc;
                if (lockedKeyline && i == peekKeylineIndex) {
                    state.add(keylineCenter, keyline.bound, keyline.size, false, true, keyline.offset, 0.0f, 0.0f);
                } else {
                    float startMaskSize = toLeft ? reductionAmount : 0.0f;
                    float endMaskSize = toLeft ? 0.0f : reductionAmount;
                    boolean isFocal = i >= startKeyline && i <= endKeyline;
                    float newKeylineCenter = toLeft ? keylineCenter + reductionAmount : keylineCenter - reductionAmount;
                    // The offset is how far the moved keyline overhangs the container. Example:
                    // toLeft, size 20, center 95 and container 100 give 10 + 95 - 100 = 5.
                    // Otherwise it is how far its start edge passes below 0.
                    state.add(newKeylineCenter, keyline.bound, keyline.size, isFocal, lockedKeyline, Math.abs(toLeft ? Math.max(0.0f, (keyline.size / 2.0f) + newKeylineCenter - containerSize) : Math.min(0.0f, newKeylineCenter - (keyline.size / 2.0f))), startMaskSize, endMaskSize);
                }
            }
            return state.build();
        }
        // Otherwise the reduction is spread evenly over the unlocked keylines, which shrink by
        // deltaD and are packed edge to edge.
        List newKeylines = new ArrayList(keyLineList);
        KeylineBuilder keylineBuilder = new KeylineBuilder(containerSize, itemSize);
        int lockedKeylineCount = 0;
        for (Keyline keyline : (List<Keyline>) keyLineList) {
            if (keyline.locked) {
                lockedKeylineCount++;
            }
        }
        // Example: a reduction of 30 over three unlocked keylines gives deltaD 10. If every
        // keyline is locked the divisor is 0, but then no iteration reads deltaD.
        float deltaD = reductionAmount / (keyLineList.size() - lockedKeylineCount);
        // Packing starts at reductionAmount when toLeft, so the hidden width sits before the first
        // keyline. Example: sizes 90 packed from 30 give centers 75, 165, 255. Locked keylines
        // keep their location and do not advance this offset.
        float unaccountedHiddenWidth = toLeft ? reductionAmount : 0.0f;
        for (int i = 0; i < newKeylines.size(); i++) {
            Keyline keyline = (Keyline) newKeylines.get(i);
            if (keyline.locked) {
                keylineBuilder.add(keyline.loc, keyline.bound, keyline.size, false, true, keyline.offset, 0.0f, 0.0f);
            } else {
                boolean focal = i >= startKeyline && i <= endKeyline;
                float keylineSize = keyline.size - deltaD;
                float keylineMin = KeylineMasks.compute(keylineSize, itemSize, maskedItemSize);
                float keylineCenter = unaccountedHiddenWidth + (keylineSize / 2.0f);
                // The distance a keyline moved becomes its start mask when toLeft, else its end
                // mask.
                float maskedLeft = Math.abs(keylineCenter - keyline.loc);
                keylineBuilder.add(keylineCenter, keylineMin, keylineSize, focal, false, keyline.offset, toLeft ? maskedLeft : 0.0f, toLeft ? 0.0f : maskedLeft);
                unaccountedHiddenWidth += keylineSize;
            }
        }
        return keylineBuilder.build();
    }

    /**
     * Last snapshot of the right list. Throws if that list is empty.
     */
    public final KeylineSnapshot getEndState() {
        List rightKeylines = this.rightKeylines;
        return (KeylineSnapshot) rightKeylines.get(rightKeylines.size() - 1);
    }

    /**
     * Between the two peek points, defaultState is returned unchanged. Before leftPeek the left
     * snapshots are blended, with progress falling from 1 at pivotX to 0 at leftPeek. Past
     * rightPeek the right snapshots are blended, with progress rising from 0 at rightPeek to 1 at
     * pivotY.
     */
    public final KeylineSnapshot interpolateState(float containerWidth, float pivotX, float pivotY) {
        float leftPeek = pivotX + this.leftScrollRange;
        float rightPeek = pivotY - this.rightScrollRange;
        float leftCollapsedMaskedSize = getStartState().getFirstKeyline().startExtent;
        float rightCollapsedMaskedSize = getEndState().getFirstKeyline().endExtent;
        // When a side's scroll range equals the masked extent of its collapsed snapshot, that peek
        // point moves out by the extent once more, widening the span over which that side is
        // blended.
        if (this.leftScrollRange == leftCollapsedMaskedSize) {
            leftPeek += leftCollapsedMaskedSize;
        }
        if (this.rightScrollRange == rightCollapsedMaskedSize) {
            rightPeek -= rightCollapsedMaskedSize;
        }
        float[] activeStops;
        float progress;
        List activeKeylines;
        if (containerWidth < leftPeek) {
            activeKeylines = this.leftKeylines;
            activeStops = this.leftInterpolationStops;
            progress = Interpolation.mapRange(1.0f, 0.0f, pivotX, leftPeek, containerWidth);
        } else if (containerWidth > rightPeek) {
            activeKeylines = this.rightKeylines;
            activeStops = this.rightInterpolationStops;
            progress = Interpolation.mapRange(0.0f, 1.0f, rightPeek, pivotY, containerWidth);
        } else {
            return this.defaultState;
        }
        float[] lerpValues = new float[3];
        float prevStop = activeStops[0];
        // Finds the first stop at or above progress, so snapshots i-1 and i bracket it, and
        // rescales progress between their two stops. Example: stops 0, 0.4, 1 and progress 0.7
        // give snapshots 1 and 2 at 0.5. If no stop is reached, lerpValues stays zero and the
        // result is built from snapshot 0 alone.
        int i = 1;
        while (true) {
            if (i >= activeKeylines.size()) {
                break;
            }
            float nextStop = activeStops[i];
            if (progress <= nextStop) {
                lerpValues[0] = Interpolation.mapRange(0.0f, 1.0f, prevStop, nextStop, progress);
                lerpValues[1] = i - 1;
                lerpValues[2] = i;
                break;
            } else {
                prevStop = nextStop;
                i++;
            }
        }
        KeylineSnapshot fromState = (KeylineSnapshot) activeKeylines.get((int) lerpValues[1]);
        KeylineSnapshot toState = (KeylineSnapshot) activeKeylines.get((int) lerpValues[2]);
        float keylineProgress = lerpValues[0];
        List fromKeylines = fromState.keylines;
        // Keylines are paired by index, so both snapshots must share item size and keyline count.
        if (fromState.itemSize != toState.itemSize) {
            throw new IllegalArgumentException("Keylines being linearly interpolated must have the same item size.");
        }
        List toKeylines = toState.keylines;
        if (fromKeylines.size() != toKeylines.size()) {
            throw new IllegalArgumentException("Keylines being linearly interpolated must have the same number of keylines.");
        }
        ArrayList keylines = new ArrayList<>();
        for (int k = 0; k < fromKeylines.size(); k++) {
            Keyline fromKeyline = (Keyline) fromKeylines.get(k);
            Keyline toKeyline = (Keyline) toKeylines.get(k);
            // Only the first four values are blended. The remaining constructor arguments are set
            // to false and zero in the result.
            keylines.add(new Keyline(Interpolation.lerp(fromKeyline.locX, toKeyline.locX, keylineProgress), Interpolation.lerp(fromKeyline.loc, toKeyline.loc, keylineProgress), Interpolation.lerp(fromKeyline.bound, toKeyline.bound, keylineProgress), Interpolation.lerp(fromKeyline.size, toKeyline.size, keylineProgress),
                    false, 0.0f, 0.0f, 0.0f));
        }
        // The focal index range is interpolated as well. Padding comes from the from snapshot.
        int focalStart = Interpolation.lerpInt(keylineProgress, fromState.focalStart, toState.focalStart);
        int focalEnd = Interpolation.lerpInt(keylineProgress, fromState.focalEnd, toState.focalEnd);
        return new KeylineSnapshot(fromState.itemSize, keylines, focalStart, focalEnd, fromState.padding);
    }

    /**
     * Last snapshot of the left list. Throws if that list is empty.
     */
    public final KeylineSnapshot getStartState() {
        List leftKeylines = this.leftKeylines;
        return (KeylineSnapshot) leftKeylines.get(leftKeylines.size() - 1);
    }
}
