/*
 * Abstract base for constraint sets. Subclasses load themselves from a Context and AttributeSet,
 * add their keys to a HashSet, make copies and apply their values to a HashMap. The base keeps two
 * modes, a name and an attribute map, and copyFrom carries these across.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class LayoutConstraints {
    public int widthMode;
    public int heightMode;
    public HashMap attributes;
    public String name;

    public LayoutConstraints() {
        // Both modes start at -1 until a subclass or copyFrom sets them.
        this.widthMode = -1;
        this.heightMode = -1;
        this.name = null;
    }

    /**
     * A Float is unboxed directly; any other Number goes through its toString, so Integer 3
     * becomes "3" and then 3.0f.
     */
    public static float toFloat(Number number) {
        if (number instanceof Float) {
            return (float) number;
        }
        return Float.parseFloat(number.toString());
    }

    public abstract void loadAttributes(Context context, AttributeSet attributeSet);

    public abstract void collectKeys(HashSet keys);

    public abstract LayoutConstraints createCopy();

    /**
     * Does nothing by default; subclasses may override it.
     */
    public void readValues(HashMap attributes) {
    }

    public abstract void applyValues(HashMap attributes);

    /**
     * Copies only the base fields and returns this for chaining. attributes is assigned by
     * reference, so both objects then share one map, and a change made through either is seen by
     * both.
     */
    public LayoutConstraints copyFrom(LayoutConstraints layoutConstraints) {
        this.widthMode = layoutConstraints.widthMode;
        this.heightMode = layoutConstraints.heightMode;
        this.name = layoutConstraints.name;
        this.attributes = layoutConstraints.attributes;
        return this;
    }
}
