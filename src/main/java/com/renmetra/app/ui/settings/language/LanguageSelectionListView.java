/*
 * Shows the list of languages a user can pick from, as a FrameLayout that inflates its own layout
 * and drives a RecyclerView through one LanguageAdapter. The adapter holds the current selection,
 * so getSelectedLanguage and setSelectedLanguage read and write the adapter directly and the view
 * keeps no copy. The shorter constructors funnel into the three-argument one, which creates the
 * adapter with Language.DEFAULT selected before wiring up the list.
 */
package com.renmetra.app.ui.settings.language;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmetra.app.ui.view.MaxHeightRecyclerView;
import com.renmetra.make.money.R;

import kotlin.jvm.internal.Intrinsics;

import unnamed.Language;
import unnamed.LanguageAdapter;
import unnamed.cu1;
import androidx.viewbinding.ViewBindings;

public final class LanguageSelectionListView extends FrameLayout {
    /**
     * Created in the constructor before the layout is inflated. It is the only place the selected
     * language is stored.
     */
    public final LanguageAdapter adapter;

    public LanguageSelectionListView(Context context) {
        // 6 has the bit with value 2 set, so the four-argument constructor drops attrs and passes
        // null.
        this(context, null, 6, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final Language getSelectedLanguage() {
        return adapter.selectedLanguage;
    }

    public final void setSelectedLanguage(Language language) {
        Intrinsics.checkNotNullParameter(language, "value");
        LanguageAdapter adapter = this.adapter;
        adapter.getClass();
        // This is a reference comparison, so setting the language that is already selected does
        // nothing and avoids a full rebind. Any other value refreshes every row through
        // notifyDataSetChanged.
        if (language == adapter.selectedLanguage) {
            return;
        }
        adapter.selectedLanguage = language;
        adapter.notifyDataSetChanged();
    }

    public LanguageSelectionListView(Context context, AttributeSet attrs) {
        // 4 & 2 is 0, so attrs is kept and passed on.
        this(context, attrs, 4, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public LanguageSelectionListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The third argument acts as a bit mask, not a style: only its bit with value 2 matters.
        // The three-argument constructor always receives 0 as its style attribute.
        this(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);
    }

    public LanguageSelectionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        LanguageAdapter created = new LanguageAdapter();
        created.selectedLanguage = Language.DEFAULT;
        adapter = created;
        // Passing this as the root attaches the inflated children to this FrameLayout, which is
        // why the lookup below searches this view.
        LayoutInflater.from(context).inflate(R.layout.language_selection_list, this);
        // The view with id languagesRecyclerView must be a MaxHeightRecyclerView, or this cast
        // throws ClassCastException.
        RecyclerView recyclerView = (MaxHeightRecyclerView) ViewBindings.findChildViewById(this, R.id.languagesRecyclerView);
        if (recyclerView == null) {
            String resourceName = getResources().getResourceName(R.id.languagesRecyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        Language selectedLanguage = getSelectedLanguage();
        Intrinsics.checkNotNullParameter(selectedLanguage, "value");
        if (selectedLanguage != adapter.selectedLanguage) {
            adapter.selectedLanguage = selectedLanguage;
            adapter.notifyDataSetChanged();
        }
        // Tells RecyclerView that changes in adapter content do not change its own size, so it can
        // skip re-measuring itself when the selection refreshes the rows.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }
}
