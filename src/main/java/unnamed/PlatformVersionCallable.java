/*
 * On each call, builds a new script object named internal.platform whose getVersion member is a
 * native function.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PlatformVersionCallable implements Callable {
    @Override
    public final Object call() {
        ScriptObject platform = new NativeFunction("internal.platform", 4);
        NativeFunction getVersion = new NativeFunction("getVersion", 3);
        platform.members.put("getVersion", getVersion);
        return platform;
    }
}
