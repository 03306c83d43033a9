// Stand-in for the Qiniu PLDroidPlayer SDK, which no registry serves: player info events.
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    void onInfo(int what, int extra);
}
