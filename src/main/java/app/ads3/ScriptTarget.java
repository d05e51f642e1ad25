package app.ads3;

/** A page that scripts can be evaluated in. */
public interface ScriptTarget {
    void evaluateScript(String script);
}
