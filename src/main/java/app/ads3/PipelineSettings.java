package app.ads3;

/** Settings of the loading engine; the engine stand-in has none of its own. */
public final class PipelineSettings {
}
