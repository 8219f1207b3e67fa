package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.renmetra.app.ui.webwithheader.WebWithHeaderFragment;

/**
 * The web page screen's header icons: kind 0 the back arrow (shown when the page is not opened
 * with a close icon), kind 1 the close icon. Either leaves the page for the screen it was opened
 * from.
 */
public final class HeaderButtonClickListener implements View.OnClickListener {
    public final WebWithHeaderFragment fragment;
    public final int kind;

    public HeaderButtonClickListener(WebWithHeaderFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        NavHostFragment.findNavController(this.fragment).popBackStack();
    }
}
