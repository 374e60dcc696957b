/*
 * Base type for audio input devices and the registry of devices found. getAll() builds the list
 * once and caches it for the rest of the run. On Mac it pairs the native MicrophoneOSX names with
 * IDs and moves the system default to the front. Elsewhere it keeps each JavaSound mixer that
 * supports a capture line in one of four 16-bit formats, wrapped as MicrophoneJava. Equal device
 * names then get numeric suffixes. The subclasses replace open, read and close, which throw here.
 */
package ixnevel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.TargetDataLine;

import org.newdawn.slick.util.Log;

public class Microphone {
  /**
   * Position among detected devices, counted from 0.
   */
  private Integer index;
  private MicrophoneDescriptor descriptor;

  /**
   * Null until the first getAll(); never rebuilt afterwards, so devices attached later are not
   * seen.
   */
  static private List<Microphone> microphones;

  public MicrophoneDescriptor getDescriptor () {
    return descriptor;
  }

  public void setDescriptor (MicrophoneDescriptor descriptor) {
    this.descriptor = descriptor;
  }

  public Integer getIndex () {
    return index;
  }

  public void setIndex (int index) {
    this.index = index;
  }

  public void open () throws LineUnavailableException {
    throw new UnsupportedOperationException();
  }

  public float[] read () throws IOException {
    throw new UnsupportedOperationException();
  }

  public void close () {
    throw new UnsupportedOperationException();
  }

  static public List<Microphone> getAll () {
    if (microphones != null) return microphones;

    microphones = new ArrayList();

    if (IxneVel.isMac) {
      String[] names = MicrophoneOSX.getNames();
      // IDs are read as parallel to names, one per name at the same position.
      String[] IDs = MicrophoneOSX.getIDs();
      int index = 0;
      for (String name : names) {
        Microphone microphone = new MicrophoneOSX();
        microphone.setIndex(index);
        MicrophoneDescriptor descriptor = new MicrophoneDescriptor();
        descriptor.setDeviceName(name);
        descriptor.setID(IDs[index++]);
        microphone.setDescriptor(descriptor);
        microphones.add(microphone);
      }
      String defaultID = MicrophoneOSX.getDefaultID();
      if (defaultID != null) {
        for (Iterator<Microphone> iter = microphones.iterator(); iter.hasNext();) {
          Microphone microphone = iter.next();
          if (!microphone.getDescriptor().getID().equals(defaultID)) continue;
          // The list is modified while iterated, so the loop must break straight after.
          microphones.remove(microphone);
          microphones.add(0, microphone);
          break;
        }
      }
    } else {
      List<DataLine.Info> supportedFormats = new ArrayList();
      supportedFormats.add(new DataLine.Info(TargetDataLine.class, MicrophoneJava.getFormat(22050, 1)));
      supportedFormats.add(new DataLine.Info(TargetDataLine.class, MicrophoneJava.getFormat(44100, 1)));
      supportedFormats.add(new DataLine.Info(TargetDataLine.class, MicrophoneJava.getFormat(22050, 2)));
      supportedFormats.add(new DataLine.Info(TargetDataLine.class, MicrophoneJava.getFormat(44100, 2)));

      // Counts only mixers that pass the format check, so skipped mixers leave no gaps.
      int index = 0;

      for (Mixer.Info mixerInfo : AudioSystem.getMixerInfo()) {
        Mixer mixer = AudioSystem.getMixer(mixerInfo);
        boolean isSupported = false;
        for (DataLine.Info format : supportedFormats) {
          if (mixer.isLineSupported(format)) {
            isSupported = true;
            break;
          }
        }
        if (!isSupported) continue;

        Microphone microphone = new MicrophoneJava(mixer);
        microphone.setIndex(index++);

        MicrophoneDescriptor descriptor = new MicrophoneDescriptor();
        descriptor.setDeviceName(mixer.getMixerInfo().getName());
        // index has already been incremented, so the first microphone gets index 0 and ID "1".
        descriptor.setID(String.valueOf(index));
        microphone.setDescriptor(descriptor);

        microphones.add(microphone);
      }
    }

    // Give devices sharing a name a numeric suffix so they can be told apart.
    for (Microphone m : microphones) {
      String deviceName = m.getDescriptor().getDeviceName();
      boolean needsSuffix = false;
      for (Microphone m2 : microphones) {
        // Two devices named "USB Audio" become "USB Audio 1" and "USB Audio 2". When the outer
        // loop reaches the second device, its new name is already unique, so it is not suffixed
        // again.
        if (m2 != m && m2.getDescriptor().getDeviceName().equals(deviceName)) {
          needsSuffix = true;
          break;
        }
      }
      if (needsSuffix) {
        int suffix = 1;
        for (Microphone m2 : microphones)
          if (m2.getDescriptor().getDeviceName().equals(deviceName))
            m2.getDescriptor().setDeviceName(deviceName + " " + suffix++);
      }
    }

    if (microphones.size() == 1)
      Log.info("1 microphone detected.");
    else
      Log.info(microphones.size() + " microphones detected.");

    return microphones;
  }

  static public Microphone get (MicrophoneDescriptor descriptor) {
    // Matches by descriptor equality and returns null when no detected device matches.
    for (Microphone m : getAll())
      if (m.getDescriptor().equals(descriptor)) return m;

    return null;
  }
}
