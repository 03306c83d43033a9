// Stand-in for the Qiniu PLDroidPlayer SDK, which no registry serves: end of playback.
package com.pili.pldroid.player;

public interface PLOnCompletionListener {
    void onCompletion();
}
