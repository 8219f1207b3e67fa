/*
 * Adapts an array of unit names to a spinner, using the platform's standard layouts for the closed
 * spinner and its drop-down list.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

/** Unit names of MobileDataLimitInput's spinner (R.array.byte_multipliers). */
public final class MultiplierAdapter extends ArrayAdapter<String> {
    public MultiplierAdapter(Context context, String[] names) {
        super(context, android.R.layout.simple_spinner_item, names);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
