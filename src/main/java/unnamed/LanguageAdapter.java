/*
 * Lists every Language constant in declaration order as a single-choice checkable row, keeping the
 * chosen one in selectedLanguage, which starts at DEFAULT. Binding checks the row whose language
 * matches, and a tap that changes the choice redraws all rows so the old check clears.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Rows of LanguageSelectionListView: one checkable row per Language; tapping a row makes it the
 * selection.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {
    public Language selectedLanguage = Language.DEFAULT;

    public static final class Holder extends RecyclerView.ViewHolder {
        public final CheckedTextView textView;

        public Holder(CheckedTextView textView) {
            super(textView);
            this.textView = textView;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckedTextView view = (CheckedTextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Position indexes Language.values() directly, so row 0 is DEFAULT, and getItemCount keeps
        // positions in range.
        Language language = Language.values()[position];
        holder.textView.setText(language.getTitleRes());
        holder.textView.setChecked(language == selectedLanguage);
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row already selected does nothing, so no redraw happens.
                if (selectedLanguage != language) {
                    selectedLanguage = language;
                    // A full refresh is needed because the previously checked row's position is
                    // not tracked.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return Language.values().length;
    }
}
