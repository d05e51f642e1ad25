package app.ads3;

/**
 * Immutable holder for one Codec, Timer and Clock, set only by the constructor.
 */
public final class Triple {
   public final Codec first;
   public final Timer second;
   public final Clock third;

   public Triple(Codec first, Timer second, Clock third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
