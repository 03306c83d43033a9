// Stand-in for the Qiniu PLDroidPlayer SDK, which no registry serves: the playback controls a PLVideoTextureView drives and hands itself to.
package com.pili.pldroid.player;

public interface IMediaController {
    void setMediaPlayer(MediaPlayerControl player);

    void show();

    void hide();

    interface MediaPlayerControl {
        void start();

        void pause();

        boolean isPlaying();

        long getCurrentPosition();
    }
}
