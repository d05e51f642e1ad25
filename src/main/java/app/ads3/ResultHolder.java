/*
 * Pairs a context wrapper with a result that starts null and is replaced on each setResult call.
 */
package app.ads3;

import android.content.ContextWrapper;

public final class ResultHolder {
    public final ContextWrapper context;
    public ComponentConfig result;

    public ResultHolder(ContextWrapper context) {
        this.context = context;
    }

    public void setResult(ComponentConfig result) {
        this.result = result;
    }
}
