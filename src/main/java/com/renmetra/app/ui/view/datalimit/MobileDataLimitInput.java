/*
 * A form field that turns a typed number and a multiplier chosen in a spinner into a byte count,
 * and back again. getBytes reads the text through parseValue and multiplies it by the factor at
 * the spinner's position. setBytes picks a factor, selects it in the spinner and writes the scaled
 * value into the text. Both directions share the multipliers array, so its order must match the
 * entries of the byte_multipliers string array shown in the spinner. The constructor binds both
 * child views and throws if the layout lacks one.
 */
package com.renmetra.app.ui.view.datalimit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetra.app.ui.view.MessageEditText;
import com.renmetra.make.money.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;

import kotlin.text.StringsKt;

import unnamed.ItemSelectedListener;
import unnamed.MobileDataLimitInputBinding;
import unnamed.MultiplierAdapter;
import unnamed.TextChangeListener;
import androidx.viewbinding.ViewBindings;

public final class MobileDataLimitInput extends ConstraintLayout {
    public int multiplierIndex;
    public boolean recalculateOnNotationChange;
    /**
     * Ordered from largest to smallest; the scan in setBytes depends on that order.
     */
    public final long[] multipliers = {1000000000L, 1000000L};
    public final DecimalFormat decimalFormat;
    public final MobileDataLimitInputBinding binding;

    public MobileDataLimitInput(Context context) {
        // Mask 6 has bit 2 set, so this chain passes a null attribute set.
        this(context, null, 6, 0);
    }

    /**
     * Empty or whitespace-only text returns null, so a caller can tell "nothing entered" from
     * zero. The product is cast to long, which drops any fraction: 1.5 at position 0 gives
     * 1,500,000,000.
     */
    public final Long getBytes() {
        MobileDataLimitInputBinding binding = this.binding;
        if (StringsKt.isBlank(((MessageEditText) binding.messageEditText).getText())) {
            return null;
        }
        double value = parseValue();
        int position = ((Spinner) binding.byteMultiplierSpinner).getSelectedItemPosition();
        return (long) (value * multipliers[position]);
    }

    public final boolean getRecalculateOnNotationChange() {
        return recalculateOnNotationChange;
    }

    /**
     * Null clears the text and leaves the spinner as it is. 2,500,000,000 matches the first factor
     * and shows 2.5 at position 0. 500,000 is below both factors, so the loop ends with -1, the
     * last factor is used and the text becomes 0.5; zero and negative values take the same
     * last-factor path.
     */
    public final void setBytes(Long bytes) {
        MobileDataLimitInputBinding binding = this.binding;
        if (bytes == null) {
            ((MessageEditText) binding.messageEditText).setText("");
            return;
        }
        long[] multipliers = this.multipliers;
        int length = multipliers.length;
        // Pick the first (largest) multiplier that fits, or the smallest one if none does.
        int position = 0;
        while (true) {
            if (position >= length) {
                position = -1;
                break;
            }
            if (bytes >= multipliers[position]) {
                break;
            }
            position++;
        }
        if (position == -1) {
            position = multipliers.length - 1;
        }
        multiplierIndex = position;
        ((Spinner) binding.byteMultiplierSpinner).setSelection(position);
        // The division is done in double and decimalFormat keeps up to nine fraction digits, so
        // 1,234,567 at the last factor shows as 1.234567.
        double d = (double) bytes / multipliers[position];
        String format = decimalFormat.format(d);
        ((MessageEditText) binding.messageEditText).setText(format);
    }

    public final void setRecalculateOnNotationChange(boolean recalculateOnNotationChange) {
        this.recalculateOnNotationChange = recalculateOnNotationChange;
    }

    /**
     * Empty text yields 0.0 without parsing. Any '.' is first swapped for the default locale's
     * decimal separator, so a dot is accepted even where the locale uses a comma. NumberFormat
     * reads only the leading number. Text with no leading number raises ParseException, which is
     * rethrown without being declared.
     */
    public final double parseValue() {
        try {
            String text = ((MessageEditText) binding.messageEditText).getText();
            if (text.length() <= 0) {
                text = null;
            }
            if (text != null) {
                char decimalSeparator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
                Number number = NumberFormat.getInstance().parse(text.replace('.', decimalSeparator));
                if (number != null) {
                    return number.doubleValue();
                }
            }
            return 0.0;
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    public MobileDataLimitInput(Context context, AttributeSet attributeSet) {
        // Mask 4 leaves bit 2 clear, so the attribute set is kept; both chains end with
        // defStyleAttr 0.
        this(context, attributeSet, 4, 0);
    }

    // Default-argument constructor: bit 2 of the mask drops the attribute set.
    public MobileDataLimitInput(Context context, AttributeSet attributeSet, int mask, int defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public MobileDataLimitInput(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        DecimalFormat format = new DecimalFormat();
        format.setDecimalSeparatorAlwaysShown(false);
        // At least one integer digit, up to nine fraction digits and no trailing zeros, so 3.0
        // prints as 3. The symbols come from the default locale, which is what parseValue expects
        // to read back.
        format.applyPattern("0.#########");
        decimalFormat = format;
        // Inflated without attaching, then added as a single child, so the layout's root sits
        // inside this view.
        View view = LayoutInflater.from(context).inflate(R.layout.mobile_data_limit_input, this, false);
        addView(view);
        // missingId is moved ahead of each lookup, so the exception names the first view the
        // layout lacks.
        int missingId = R.id.byteMultiplierSpinner;
        Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, R.id.byteMultiplierSpinner);
        if (spinner != null) {
            missingId = R.id.messageEditText;
            MessageEditText messageEditText = (MessageEditText) ViewBindings.findChildViewById(view, R.id.messageEditText);
            if (messageEditText != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new MobileDataLimitInputBinding(0, spinner, messageEditText);
                // The text is set before the text listener is registered, so this first value does
                // not reach it.
                messageEditText.setText("0");
                TextChangeListener textChangeListener = new TextChangeListener(0, this);
                ((EditText) messageEditText.binding.editText).addTextChangedListener(textChangeListener);
                spinner.setSelection(0);
                Context viewContext = getContext();
                String[] multiplierNames = getResources().getStringArray(R.array.byte_multipliers);
                spinner.setAdapter(new MultiplierAdapter(viewContext, multiplierNames));
                spinner.setOnItemSelectedListener(new ItemSelectedListener(1, this));
                return;
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
