// Stand-in for ExoPlayer 2.9's DataSource (not served): only its factory type is named.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
