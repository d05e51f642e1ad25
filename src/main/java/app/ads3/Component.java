/*
 * Bundles a NodeInfo, an Android Context, an input string, Options and Extras. All five fields are
 * final and are set once in the single constructor.
 */
package app.ads3;

import android.content.Context;

public final class Component {
    public final NodeInfo node;
    public final Context context;
    public final String input;
    public final Options output;
    public final Extras extra;

    public Component(NodeInfo node, Context context, String input, Options output, Extras extra) {
        this.node = node;
        this.context = context;
        this.input = input;
        this.output = output;
        this.extra = extra;
    }
}
