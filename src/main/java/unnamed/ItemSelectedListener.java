package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renmetra.app.ui.view.datalimit.MobileDataLimitInput;

/**
 * Unit selection of MobileDataLimitInput (kind 1). With recalculateOnNotationChange the entered
 * amount is rescaled so the byte count stays the same (2 GB → 2000 MB); otherwise the number is
 * kept and only the unit changes. multiplierIndex follows the selection.
 */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final MobileDataLimitInput input;

    public ItemSelectedListener(int kind, MobileDataLimitInput input) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        MobileDataLimitInput input = this.input;
        int previous = input.multiplierIndex;
        if (previous == position) {
            return;
        }
        if (input.recalculateOnNotationChange) {
            long bytes = (long) (input.parseValue() * input.multipliers[previous]);
            input.setBytes(Long.valueOf(bytes));
            // setBytes picks the unit that fits; the user's choice wins.
            input.multiplierIndex = position;
            ((android.widget.Spinner) input.binding.byteMultiplierSpinner).setSelection(position);
            double value = (double) bytes / input.multipliers[position];
            ((com.renmetra.app.ui.view.MessageEditText) input.binding.messageEditText).setText(input.decimalFormat.format(value));
            return;
        }
        input.multiplierIndex = position;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
