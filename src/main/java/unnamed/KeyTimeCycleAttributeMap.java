/*
 * Builds a static lookup from KeyTimeCycle styleable indices to small integer attribute codes,
 * filled once when the class initializes. A code is read by its styleable index through the
 * SparseIntArray.
 */
package unnamed;

import android.util.SparseIntArray;

import androidx.constraintlayout.widget.R;

public abstract class KeyTimeCycleAttributeMap {
    public static final SparseIntArray attributeIds = new SparseIntArray();

    static {
        // SparseIntArray.append is fast when keys arrive in increasing order and otherwise falls
        // back to a sorted insert, so the result does not depend on the order of the styleable
        // indices.
        attributeIds.append(R.styleable.KeyTimeCycle_android_alpha, 1);
        attributeIds.append(R.styleable.KeyTimeCycle_android_elevation, 2);
        attributeIds.append(R.styleable.KeyTimeCycle_android_rotation, 4);
        attributeIds.append(R.styleable.KeyTimeCycle_android_rotationX, 5);
        attributeIds.append(R.styleable.KeyTimeCycle_android_rotationY, 6);
        attributeIds.append(R.styleable.KeyTimeCycle_android_scaleX, 7);
        attributeIds.append(R.styleable.KeyTimeCycle_transitionPathRotate, 8);
        attributeIds.append(R.styleable.KeyTimeCycle_transitionEasing, 9);
        attributeIds.append(R.styleable.KeyTimeCycle_motionTarget, 10);
        attributeIds.append(R.styleable.KeyTimeCycle_framePosition, 12);
        attributeIds.append(R.styleable.KeyTimeCycle_curveFit, 13);
        attributeIds.append(R.styleable.KeyTimeCycle_android_scaleY, 14);
        attributeIds.append(R.styleable.KeyTimeCycle_android_translationX, 15);
        attributeIds.append(R.styleable.KeyTimeCycle_android_translationY, 16);
        attributeIds.append(R.styleable.KeyTimeCycle_android_translationZ, 17);
        attributeIds.append(R.styleable.KeyTimeCycle_motionProgress, 18);
        attributeIds.append(R.styleable.KeyTimeCycle_wavePeriod, 20);
        attributeIds.append(R.styleable.KeyTimeCycle_waveOffset, 21);
        // Codes are not assigned in list order: waveShape gets 19 after 20 and 21, and no entry
        // uses 3 or 11.
        attributeIds.append(R.styleable.KeyTimeCycle_waveShape, 19);
    }
}
