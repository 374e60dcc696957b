package ixnevel;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ixnevel.playback.JavaSoundRenderer;
import ixnevel.playback.JavaSoundRendererTest;

public class MicrophoneTest {
	@TempDir static File folder;

	@Test
	public void hearsPlayedTone () throws Exception {
		File file = JavaSoundRendererTest.writeTone(new File(folder, "a4.wav"), 440, 1.5f);
		Microphone microphone = Microphone.getAll().get(0);
		microphone.open();
		JavaSoundRenderer renderer = new JavaSoundRenderer();
		renderer.setFile(file, null);
		renderer.start();
		try {
			Thread.sleep(500);
			float[] frame;
			while ((frame = microphone.read()) == null)
				Thread.sleep(10);
			PitchDetector pitchDetector = new PitchDetector();
			pitchDetector.analyze(frame);
			assertEquals("A", PitchDetector.noteToName(pitchDetector.getNote()));
		} finally {
			renderer.close();
			microphone.close();
		}
	}
}
