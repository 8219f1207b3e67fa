/*
 * A Checkable view that also exposes its id and takes an internal check-change listener.
 */
package unnamed;

import android.widget.Checkable;

public interface CheckableView extends Checkable {
	int getId();

	void setInternalOnCheckedChangeListener(CheckedChangeListener onCheckedChangeListener);
}
