// Plain stand-in for the media player's extractor type.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
