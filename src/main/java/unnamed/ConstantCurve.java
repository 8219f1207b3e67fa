/*
 * Curve fit whose values do not vary: every position query returns the stored values for any t,
 * every slope is zero, and the only time point is singleValue.
 */
package unnamed;

public final class ConstantCurve extends CurveFit {
    public double[] values;
    public double singleValue;

    @Override
    public final double getPos(double t) {
        // Returns only the first component, so values must hold at least one element.
        return this.values[0];
    }

    @Override
    public final void getPos(double t, double[] output) {
        double[] source = this.values;
        // Copies every value, so output must be at least values.length long.
        System.arraycopy(source, 0, output, 0, source.length);
    }

    @Override
    public final void getPos(double t, float[] output) {
        // Narrows each stored double to float, one index at a time.
        int i = 0;
        while (true) {
            double[] source = this.values;
            if (i >= source.length) {
                break;
            }
            output[i] = (float) source[i];
            ++i;
        }
    }

    @Override
    public final double getSlope(double t) {
        return 0.0;
    }

    @Override
    public final void getSlope(double t, double[] output) {
        // Zeroes only the first values.length slots of output.
        for (int i = 0; i < this.values.length; ++i) {
            output[i] = 0.0;
        }
    }

    @Override
    public final double[] getTimePoints() {
        // The single time point comes from singleValue, independent of the values array.
        return new double[]{this.singleValue};
    }
}
