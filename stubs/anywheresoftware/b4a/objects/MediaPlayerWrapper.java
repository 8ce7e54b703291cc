// Stand-in for B4A's MediaPlayer (written for this project from its callers): plays an asset or a
// file through android.media.MediaPlayer.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
    private boolean loaded;

    /** Releases any previous player; <eventName>_complete is raised on the main thread when a track ends. */
    public void Initialize2(final BA ba, String eventName) {
        Release();
        final String event = eventName + "_complete";
        MediaPlayer mp = new MediaPlayer();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer p) {
                ba.raiseEventFromUI(MediaPlayerWrapper.this, event);
            }
        });
        setObject(mp);
    }

    /** Resets the player, sets the asset (dir File.getDirAssets()) or file, and prepares it. */
    public void Load(String dir, String fileName) throws IOException {
        MediaPlayer mp = getObject();
        loaded = false;
        mp.reset();
        if (File.getDirAssets().equals(dir)) {
            try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
                mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            }
        } else
            mp.setDataSource(new java.io.File(dir, fileName).getPath());
        mp.prepare();
        loaded = true;
    }

    public void Play() {
        getObject().start();
    }

    public void Pause() {
        if (IsPlaying())
            getObject().pause();
    }

    /** Stops and rewinds to the start; the loaded track stays ready for Play. */
    public void Stop() {
        if (!loaded)
            return;
        Pause();
        getObject().seekTo(0);
    }

    public boolean IsPlaying() {
        return IsInitialized() && getObject().isPlaying();
    }

    public int getPosition() {
        return getObject().getCurrentPosition();
    }

    public int getDuration() {
        return getObject().getDuration();
    }

    public void Release() {
        if (IsInitialized())
            getObject().release();
        setObject(null);
        loaded = false;
    }
}
