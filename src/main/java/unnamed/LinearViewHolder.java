/*
 * Wraps a MediaHolder binding whose root must be a LinearLayout; any other root type throws
 * ClassCastException in the constructor.
 */
package unnamed;

import android.widget.LinearLayout;

public final class LinearViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

  public final MediaHolder binding;

  public LinearViewHolder(MediaHolder binding) {
    super((LinearLayout) binding.root);
    this.binding = binding;
  }
}
