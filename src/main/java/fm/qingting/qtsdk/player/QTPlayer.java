/*
 * Defines a player contract: prepare a source by int id, optionally with a type and a
 * PrepareCallback, then control playback, seek, speed and volume; registered StateChangeListeners
 * receive state, progress and duration changes.
 */
package fm.qingting.qtsdk.player;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

public interface QTPlayer {

  void play();
  void pause();
  void stop();
  void prepare(@NotNull int id);
  void prepare(@NotNull int id,int type);

  void prepare(@NotNull int id,PrepareCallback callback);
  void prepare(@NotNull int id,int type,PrepareCallback callback);
  void seekTo(int time);
  void setSpeedRate(float param);
  void setVolume(float param);
  float getSpeedRate();
  float getVolume();
  int getState();
  void addListener(StateChangeListener listener);
  void removeListener(StateChangeListener listener);
  interface PrepareCallback {
    void done(boolean e);
  }

  interface StateChangeListener{
     /**
      * state holds a PlayState value, from NONE (-1) to STOPPED (6).
      */
     void onPlayStateChange(@PlayState int state);
     void onPlayProgressChange(int time);
     void onPlayDurationChange(int duration);
  }

  /**
   * SOURCE retention keeps these annotations out of compiled classes, while their int constants
   * stay usable.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface SourceType{
    int CHANNEL = 1;
    int RADIO = 2;
  }

  @Retention(RetentionPolicy.SOURCE)
  @interface PlayState{
    int NONE = -1;
    int LOADING = 0;
    int PLAYING = 1;
    int PAUSED = 2;
    int ERROR = 3;
    int EOF = 4;
    int SOURCEFAIL = 5;
    int STOPPED = 6;
  }
}
