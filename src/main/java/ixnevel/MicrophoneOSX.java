/*
 * Drives microphones through the native library "mic", which is loaded and initialised once when
 * the class is first used. Static native calls list devices and work on integer handles, with 0
 * meaning not open. open and close are synchronized on the instance. read fills a reused
 * 1024-float buffer and returns null when the native side supplies no data.
 */
package ixnevel;

import java.io.IOException;

import javax.sound.sampled.LineUnavailableException;

import org.newdawn.slick.util.Log;

public class MicrophoneOSX extends Microphone {
  /**
   * Zero while closed; open() and close() test it to skip repeated calls.
   */
  private int handle;
  private float[] buffer;

  static {
    System.loadLibrary("mic");
    init();
  }

  static public native void init ();

  static public native String[] getNames ();

  static public native String[] getIDs ();

  static public native String getDefaultID ();

  static public native int open (String deviceID);

  static public native boolean close (int handle);

  static public native boolean getBuffer (int handle, float[] buffer);

  public synchronized void open () throws LineUnavailableException {
    if (handle != 0) return;

    String deviceID = getDescriptor().getID();
    handle = open(deviceID);
    // The native open reports failure by returning handle 0.
    if (handle == 0) throw new LineUnavailableException("Microphone could not be opened: " + deviceID);

    Log.info("Microphone: " + deviceID);
    buffer = new float[1024];
  }

  public float[] read () throws IOException {
    // Returns the same array each time, so its contents change on the next read.
    if (getBuffer(handle, buffer)) return buffer;
    return null;
  }

  public synchronized void close () {
    if (handle == 0) return;
    if (!close(handle)) Log.warn("Unable to close microphone: " + getDescriptor().getID());
    // Reset even when the native close fails, so the device counts as closed.
    handle = 0;
    buffer = null;
  }

  public String toString () {
    return getDescriptor().getFriendlyName() + " (" + getDescriptor().getID() + ")";
  }
}
