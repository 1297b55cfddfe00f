// Stand-in for ExoPlayer 2.9's TrackSelector (not served): there are no tracks to select.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
