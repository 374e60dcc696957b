// Stand-in for a sound card's Java Sound mixer provider (javax.sound.sampled.spi.MixerProvider): lists
// one speaker and the microphones, two unless the system property stubs.microphones gives another count.
package stubs.sound;

import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

public class SoundDeviceProvider extends MixerProvider {
	/** Shared by every provider instance, so each Mixer.Info always names the same device. */
	static final SoundDevice[] devices = new SoundDevice[1 + Integer.getInteger("stubs.microphones", 2)];
	static {
		devices[0] = new SoundDevice("Stand-in Speaker", false);
		// The same name for all: Microphone.getAll numbers devices that share a name.
		for (int i = 1; i < devices.length; i++)
			devices[i] = new SoundDevice("Stand-in Microphone", true);
	}

	public Mixer.Info[] getMixerInfo () {
		Mixer.Info[] infos = new Mixer.Info[devices.length];
		for (int i = 0; i < infos.length; i++)
			infos[i] = devices[i].getMixerInfo();
		return infos;
	}

	public Mixer getMixer (Mixer.Info info) {
		if (info == null) return devices[0];
		for (SoundDevice device : devices)
			if (device.getMixerInfo() == info) return device;
		throw new IllegalArgumentException("Mixer not supported: " + info);
	}
}
