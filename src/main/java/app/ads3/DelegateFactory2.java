/*
 * Holds the inputs a delegate is made from: a name, a DelegateConfig, an Android Context,
 * DelegateOptions and a DelegateEnvironment. All five are final and set in the one constructor,
 * and the class builds nothing itself.
 */
package app.ads3;

import android.content.Context;

public final class DelegateFactory2 {
    public final String name;
    public final DelegateConfig config;
    public final Context context;
    public final DelegateOptions options;
    public final DelegateEnvironment environment;

    public DelegateFactory2(String name, DelegateConfig config, Context context, DelegateOptions options, DelegateEnvironment environment) {
        this.name = name;
        this.config = config;
        this.context = context;
        this.options = options;
        this.environment = environment;
    }
}
