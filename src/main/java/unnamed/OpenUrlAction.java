package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.renmetra.make.money.R;

/**
 * From More to a web page with a header (WebWithHeaderFragment): the page's url, its title and
 * the name its screen view is logged under. The other arguments keep their defaults.
 */
public final class OpenUrlAction implements NavDirections {
    public final String url;
    public final int title;
    public final String analyticsFragmentName;

    public OpenUrlAction(String url, int title, String analyticsFragmentName) {
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        if (analyticsFragmentName == null) {
            throw new IllegalArgumentException("Argument \"analyticsFragmentName\" is marked as non-null but was passed a null value.");
        }
        this.url = url;
        this.title = title;
        this.analyticsFragmentName = analyticsFragmentName;
    }

    @Override
    public int getActionId() {
        return R.id.openUrlAction;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        bundle.putInt("title", this.title);
        bundle.putString("analyticsFragmentName", this.analyticsFragmentName);
        return bundle;
    }
}
