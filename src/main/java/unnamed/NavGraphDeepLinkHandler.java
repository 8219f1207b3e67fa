package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;
import androidx.navigation.NavDeepLinkBuilder;

import com.renmetra.app.ui.onboarding.OnboardingActivity;
import com.renmetra.make.money.R;

import java.util.Map;

/**
 * The container's DeepLinkHandler: opens the onboarding graph's destination the link's screen
 * names (its id's name, e.g. emailConfirmationFragment) in OnboardingActivity, with the link's
 * parameters as that destination's arguments. The activity is told not to start the welcome flow
 * over it (extra showStart, OnboardingActivityArgs).
 */
public final class NavGraphDeepLinkHandler implements DeepLinkHandler {
    private final Context context;

    public NavGraphDeepLinkHandler(Context context) {
        this.context = context;
    }

    @Override
    public void open(String screen, Map<String, String> params) {
        Bundle arguments = new Bundle();
        for (Map.Entry<String, String> param : params.entrySet()) {
            arguments.putString(param.getKey(), param.getValue());
        }
        int destination = this.context.getResources().getIdentifier(screen, "id", this.context.getPackageName());
        TaskStackBuilder stack = new NavDeepLinkBuilder(this.context).setComponentName(OnboardingActivity.class).setGraph(R.xml.onboarding_graph).setDestination(destination).setArguments(arguments).createTaskStackBuilder();
        stack.editIntentAt(stack.getIntentCount() - 1).putExtra("showStart", false);
        stack.startActivities();
    }
}
