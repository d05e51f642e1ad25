package app.ads3;

/** The callback a mediation adapter reports its render result to. */
public interface RenderCallback extends AdCallback {
}
