/*
 * Captures sound through a JavaSound mixer. open() tries four formats in turn, starts the line and
 * wraps it in an AudioInputStream. read() polls that stream without blocking and turns each full
 * byte buffer into a reused array of 1024 floats. close() releases the stream and the line so
 * open() can run again.
 */
package ixnevel;

import java.io.IOException;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.TargetDataLine;

import org.newdawn.slick.util.Log;

import ixnevel.util.Util;

public class MicrophoneJava extends Microphone {
  private final Mixer mixer;
  private TargetDataLine line;
  private AudioInputStream inputStream;
  private byte[] internalBuffer;
  private float[] buffer;
  private int sampleRate;
  private int channels;

  public MicrophoneJava (Mixer mixer) {
    this.mixer = mixer;
  }

  public void open () throws LineUnavailableException {
    // Already open: a second call does nothing.
    if (inputStream != null && line != null) return;

    // The first format that opens wins, in order: 22050 Hz mono, 44100 Hz mono, 22050 Hz stereo,
    // 44100 Hz stereo.
    if (!open(22050, 1) && !open(44100, 1) && !open(22050, 2) && !open(44100, 2))
      throw new LineUnavailableException("Unable to open microphone using JavaSound: " + this
        + "\nTried: 1ch22050, 1ch44100, 2ch22050, or 2ch44100");

    Log.info("Microphone: " + mixer.getMixerInfo().getName() + ", " + channels + "ch " + sampleRate + "Hz");
    line.start();
    inputStream = new AudioInputStream(line);
    buffer = new float[1024];
  }

  private boolean open (int sampleRate, int channels) {
    try {
      AudioFormat format = getFormat(sampleRate, channels);
      DataLine.Info info = new DataLine.Info(TargetDataLine.class, format);
      line = (TargetDataLine)mixer.getLine(info);
      // Sizes give 1024 frames at 22050 Hz and 2048 at 44100 Hz, the same span of time. For
      // example, 44100 Hz stereo gives 2048 × 2 × 2 = 8192 bytes, which is 2048 frames of 4 bytes
      // each.
      internalBuffer = new byte[2048 * channels * (sampleRate == 22050 ? 1 : 2)];
      line.open(format, internalBuffer.length);
      this.channels = channels;
      this.sampleRate = sampleRate;
      return true;
    } catch (Throwable ex) {
      return false;
    }
  }

  public float[] read () throws IOException {
    if (inputStream == null) return null;

    // Returns null until a whole internal buffer is waiting, so the read below does not block.
    if (inputStream.available() < internalBuffer.length) return null;

    inputStream.read(internalBuffer);

    // Fills the same float array on every call, so a caller must use it before the next read.
    Util.bytesToFloats(internalBuffer, true, internalBuffer.length == 4096, buffer);

    return buffer;
  }

  public void close () {
    // The stream is closed before its line. A second close finds both null and only clears the
    // buffer.
    if (inputStream != null) {
      try {
        inputStream.close();
      } catch (IOException ex) {
        Log.warn("Unable to close microphone input stream: " + this);
      }
      inputStream = null;
    }
    if (line != null) {
      line.close();
      line = null;
    }
    buffer = null;
  }

  public String toString () {
    return getDescriptor().getFriendlyName() + " (" + getDescriptor().getDeviceName() + ":" + getDescriptor().getID() + ")";
  }

  /**
   * Signed 16-bit little-endian PCM, 2 bytes per sample per channel, with frame rate equal to
   * sample rate.
   */
  static AudioFormat getFormat (float sampleRate, int channels) {
    return new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, sampleRate, 16, channels, channels * 2, sampleRate, false);
  }
}
