/*
 * Animator TypeEvaluator with three modes. Mode 0 morphs PathNode arrays, writing into a state
 * array that is kept and returned on every call, so each result is overwritten by the next one.
 * Mode 1 interpolates float arrays element by element. Mode 2, set by the no-argument constructor
 * with a FloatEvaluator as state, interpolates Floats and snaps results below 0.1 to 0.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class MultiTypeEvaluator implements TypeEvaluator {

    public Object state;
    public final int mode;

    public MultiTypeEvaluator() {
        this.mode = 2;
        this.state = new FloatEvaluator();
    }

    public MultiTypeEvaluator(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object evaluate(float f, Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                PathNode[] fromNodes = (PathNode[]) object;
                PathNode[] toNodes = (PathNode[]) object2;
                if (!IntParser.canMorph(fromNodes, toNodes)) {
                    throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
                }
                // state is rebuilt as a deep copy of the start nodes whenever canMorph rejects it
                // against them, so its node count and structure match fromNodes before params are
                // written.
                if (!IntParser.canMorph((PathNode[]) this.state, fromNodes)) {
                    this.state = IntParser.deepCopyNodes(fromNodes);
                }
                for (int i = 0; i < fromNodes.length; i++) {
                    PathNode target = ((PathNode[]) this.state)[i];
                    PathNode from = fromNodes[i];
                    PathNode to = toNodes[i];
                    target.getClass();
                    target.type = from.type;
                    int j = 0;
                    while (true) {
                        float[] fromParams = from.params;
                        if (j >= fromParams.length) {
                            break;
                        }
                        float[] targetParams = target.params;
                        // Linear blend per parameter: f 0.25, from 4, to 8 gives 0.75*4 + 0.25*8 =
                        // 5.
                        float scaled = (1.0f - f) * fromParams[j];
                        targetParams[j] = to.params[j] * f + scaled;
                        j++;
                    }
                }
                return (PathNode[]) this.state;
            }
            case 1: {
                float[] fromValues = (float[]) object;
                float[] toValues = (float[]) object2;
                float[] result = (float[]) this.state;
                // Without a preset state a fresh array sized to fromValues is made and not kept,
                // so each call returns a new array.
                if (result == null) {
                    result = new float[fromValues.length];
                }
                for (int i = 0; i < result.length; i++) {
                    float start = fromValues[i];
                    result[i] = MathUtils.interpolate(toValues[i], start, f, start);
                }
                return result;
            }
            default: {
                Float start = (Float) object;
                Float end = (Float) object2;
                float floatValue = ((FloatEvaluator) this.state).evaluate(f, start, end);
                // Any result under 0.1, negatives included, becomes 0: start 0, end 1, f 0.05
                // gives 0.05, returned as 0.
                return floatValue < 0.1f ? 0.0f : floatValue;
            }
        }
    }
}
