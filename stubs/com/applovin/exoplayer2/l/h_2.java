// Plain stand-in for the media player's listener event.
package com.applovin.exoplayer2.l;

public interface h_2 {
    void accept(Object listener);
}
