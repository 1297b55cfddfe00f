// Stand-in for ExoPlayer 2.9's MediaSource (not served): the media a player is prepared with.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
