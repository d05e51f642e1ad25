package app.ads3;

/** A shingle with its hash and score; ordered by score, then hash, and equal by text. */
public final class ShingleEntry implements Comparable<ShingleEntry> {
    public final long hash;
    public final String text;
    public final int score;

    public ShingleEntry(long hash, String text, int score) {
        this.hash = hash;
        this.text = text;
        this.score = score;
    }

    @Override
    public int compareTo(ShingleEntry other) {
        int byScore = Integer.compare(score, other.score);
        return byScore != 0 ? byScore : Long.compare(hash, other.hash);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShingleEntry && text.equals(((ShingleEntry) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
