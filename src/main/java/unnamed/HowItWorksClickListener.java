package unnamed;

import android.view.View;

import androidx.navigation.Navigation;

import com.renmetra.make.money.R;

/**
 * StartIntroFragment's "how it works" button: opens the five-page StartFragment pager. Its
 * first-launch argument is hidden (StartFragmentArgs' keys are encoded), so it is not passed here.
 */
public final class HowItWorksClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Navigation.findNavController(view).navigate(R.id.startFragment);
    }
}
