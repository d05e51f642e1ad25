/*
 * Pairs a LoadPipeline with an int kind; both are fixed once built.
 */
package app.ads3;

public final class PipelineCallback {
    public final LoadPipeline engine;
    public final int kind;

    public PipelineCallback(LoadPipeline engine, int kind) {
        this.engine = engine;
        this.kind = kind;
    }
}
