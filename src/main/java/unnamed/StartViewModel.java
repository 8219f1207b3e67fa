package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.lang.reflect.Method;

/**
 * StartFragment's nav arguments as the screen reads them (navArgs lazy): isCompleted() is the
 * "first launch" flag of com.renmetra.app.ui.start.StartFragmentArgs. On a first launch the close
 * button is hidden and the last page leads into sign-in; otherwise the pager was opened from the
 * main screen and leads back there. The bundle is read by StartFragmentArgs itself, whose keys are
 * hidden (they are not decoded here); when that class is not in the program, fromBundle fails.
 */
public final class StartViewModel implements NavArgs {
    private final boolean completed;

    public StartViewModel(boolean completed) {
        this.completed = completed;
    }

    public static StartViewModel fromBundle(Bundle bundle) {
        try {
            Class<?> argsClass = Class.forName("com.renmetra.app.ui.start.StartFragmentArgs");
            Object args = argsClass.getMethod("fromBundle", Bundle.class).invoke(null, bundle);
            Method firstLaunch = argsClass.getMethod("getFirstLaunch");
            return new StartViewModel((Boolean) firstLaunch.invoke(args));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("StartFragment's arguments cannot be read", e);
        }
    }

    public boolean isCompleted() {
        return this.completed;
    }
}
