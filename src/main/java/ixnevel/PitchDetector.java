/*
 * Estimates the pitch of a block of audio samples by cepstral analysis. The windowed block goes
 * through a forward FFT; its magnitudes are log-scaled and transformed again, and the strongest
 * peak in the searched quefrency range gives the period. analyze() does the work and stores the
 * result in frequency, which getFrequency() and getNote() then read. All arrays are allocated once
 * in the constructor and reused on every call, so one instance should analyze only one block at a
 * time. With the defaults, a block is 1024 samples at 22050 Hz.
 */
package ixnevel;

import java.util.Arrays;

import org.newdawn.slick.util.FastTrig;

public final class PitchDetector {
	/**
	 * Equals 22050 / 1024, the number of non-overlapping default-size blocks in one second.
	 */
	public static final float maxDetectionsPerSecond = 21.533203f;

	private final static String[] NOTE_NAMES = { "C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B" };
	/**
	 * Turns a natural logarithm into a base-2 one in getNote().
	 */
	private final static float LOG_2 = (float) Math.log(2.0);
	private final static float TWO_PI = (float) Math.PI * 2;

	private final float sampleRate;
	private final int order;
	private final int size;
	private final int lowBin;
	private final int highBin;

	private final double[] input;
	private final double[] real;
	private double[] imag;
	private final double[] logMag;
	private final double[] imagLog;
	private final double[] window;

	private double peakValue;
	private double detectionLevel;
	private double scratch;

	private float frequency;
	private float inputThreshold = 0.08f;
	private int peakBin;

	public PitchDetector() {
		this(22050f, 10);
	}

	public PitchDetector(final float sampleRate, final int order) {
		this.sampleRate = sampleRate;
		// Bin k stands for a period of k samples, so lowBin caps the pitch and highBin sets its
		// floor. Example at 22050 Hz: lowBin is 22 (about 1002 Hz) and highBin is 400 (about 55
		// Hz).
		this.lowBin = (int) (sampleRate / 1000);
		this.highBin = (int) (sampleRate / 55);

		this.order = order;
		// FFT length is 2^order; order 10 gives 1024.
		this.size = (int) Math.pow(2, order);

		this.input = new double[size];
		this.real = new double[size];
		this.logMag = new double[size];

		this.window = new double[size];
		this.imag = new double[size];
		this.imagLog = new double[size];

		// Hann window
		final float m = TWO_PI / (size - 1);
		for (int i = 0; i < size; i++) {
			// Hann weights rise from 0 at both ends to 1 at the centre, which reduces spectral
			// leakage from the edges of the block.
			window[i] = (0.5 * (1.0 - Math.cos(m * i)));
		}
	}

	/**
	 * Returns false, with frequency set to -1, when no sample exceeds the threshold. Otherwise it
	 * returns true, even when no peak qualifies and frequency is -1. data must hold at least size
	 * samples, and only positive values are tested against the threshold.
	 */
	public final boolean analyze(final float[] data) {
		boolean isSignal = false;

		for (int i = 0; i < size; i++) {

			input[i] = data[i];
			if (input[i] > inputThreshold) {
				isSignal = true;
			}
			real[i] = (input[i] * window[i]);
		}

		if (!isSignal) {
			frequency = -1f;
			return false;
		}

		// Real audio has zero imaginary input, but the array still holds the previous call's
		// results, so it is cleared first.
		Arrays.fill(imag, 0);

		// bit reversal
		int n2 = 0;
		// In-place bit-reversal reordering for the iterative radix-2 FFT. n2 tracks the
		// bit-reversed index of k, and each pair is swapped once, when k < n2.
		for (int k = 0; k < (size - 1); k++) {
			if (k < n2) {

				scratch = real[n2];
				real[n2] = real[k];
				real[k] = scratch;

				scratch = imag[n2];
				imag[n2] = imag[k];
				imag[k] = scratch;

			}

			int k2 = size / 2;
			while ((k2 >= 1) && ((k2 - 1) < n2)) {
				n2 -= k2;
				k2 /= 2;
			}
			n2 += k2;
		}

		// Butterfly stages: stage l combines entries le1 apart. The twiddle factor (ur, ui) turns
		// by 2π/le through the recurrence after each j step, instead of recomputing sine and
		// cosine.
		for (int l = 1; l <= order; l++) {
			final int le = 1 << l;
			final int le1 = le / 2;
			double ur = 1.0f;
			double ui = 0.0f;
			final double sr = FastTrig.cos(TWO_PI / le);
			final double si = FastTrig.sin(TWO_PI / le);

			for (int j = 0; j < le1; j++) {
				for (int i = j; i < size; i += le) {

					final int ip = i + le1;
					final double tempr = (ur * real[ip]) - (ui * imag[ip]);
					final double tempi = (ur * imag[ip]) + (ui * real[ip]);
					real[ip] = real[i] - tempr;
					imag[ip] = imag[i] - tempi;
					real[i] += tempr;
					imag[i] += tempi;

				}
				final double ustemp = ur;
				ur = (ur * sr) - (ui * si);
				ui = (ui * sr) + (ustemp * si);
			}
		}

		// Bins 0 and 1 are zeroed and skipped by the loop below, so their logarithm is never
		// taken.
		real[0] = 0;
		real[1] = 0;

		for (int i = 2; i < real.length; i++) {
			real[i] = Math.sqrt((real[i] * real[i]) + (imag[i] * imag[i]));
		}

		Arrays.fill(imagLog, 0);
		logMag[0] = 0;
		logMag[1] = 0;

		for (int i = 2; i < logMag.length; i++) {
			// The log magnitude turns a harmonic series into a periodic ripple, which the second
			// transform turns into a peak at the period.
			logMag[i] = Math.log(real[i]);
		}

		// bit reversal
		n2 = 0;
		for (int k = 0; k < (size - 1); k++) {
			if (k < n2) {

				scratch = logMag[n2];
				logMag[n2] = logMag[k];
				logMag[k] = scratch;

				scratch = imagLog[n2];
				imagLog[n2] = imagLog[k];
				imagLog[k] = scratch;

			}

			int k2 = size / 2;
			while ((k2 >= 1) && ((k2 - 1) < n2)) {
				n2 -= k2;
				k2 /= 2;
			}
			n2 += k2;
		}

		// Second transform over the log spectrum, with the sine negated as in an inverse transform
		// but without 1/N scaling. The peak search only compares values against a level derived
		// from the same data, so the scale does not matter.
		for (int l = 1; l <= order; l++) {
			final int le = 1 << l;
			final int le1 = le / 2;
			double ur = 1.0f;
			double ui = 0.0f;
			final double ur_ = FastTrig.cos(TWO_PI / le);
			final double ui_ = -FastTrig.sin(TWO_PI / le);

			for (int j = 0; j < le1; j++) {
				for (int i = j; i < size; i += le) {

					final int ip = i + le1;
					final double tempr = (ur * logMag[ip]) - (ui * imagLog[ip]);
					final double tempi = (ur * imagLog[ip]) + (ui * logMag[ip]);
					logMag[ip] = logMag[i] - tempr;
					imagLog[ip] = imagLog[i] - tempi;
					logMag[i] += tempr;
					imagLog[i] += tempi;

				}
				final double ustemp = ur;
				ur = (ur * ur_) - (ui * ui_);
				ui = (ui * ur_) + (ustemp * ui_);
			}
		}

		// Magnitude of the cepstrum. Bins below 5 keep their raw real parts, but at any sample
		// rate of 5000 Hz or more they lie below lowBin and are never searched.
		for (int i = 5; i < real.length; i++) {
			logMag[i] = Math.sqrt((logMag[i] * logMag[i]) + (imagLog[i] * imagLog[i]));
		}

		double total = 0;
		for (int k = lowBin; k < highBin; k++) {
			total += logMag[k];
		}
		double mean = total / (highBin - lowBin);
		double SD = 0;
		for (int k = lowBin; k < highBin; k++) {
			SD += (logMag[k] - mean) * (logMag[k] - mean);
		}
		// The detection level is 1.55 times (mean + standard deviation) of the searched bins.
		// Example: mean 2 and SD 1 give a level of 4.65.
		detectionLevel = (mean + Math.sqrt(SD / (highBin - lowBin))) * 1.55f;

		peakValue = 0;
		peakBin = -1;

		// A bin wins only if it beats the best so far, exceeds the level, and the average of its
		// clipped neighbourhood [k - 3, k + 3) also exceeds the level, so lone spikes in a quiet
		// region are rejected.
		for (int k = lowBin; k < highBin; k++) {

			final double a = logMag[k];
			if (a > peakValue) {
				if (a > detectionLevel) {
					total = 0;
					final int min = Math.max(lowBin, k - 3);
					final int max = Math.min(highBin, k + 3);
					for (int i = min; i < max; i++) {
						total += logMag[i];
					}

					if ((total / (max - min)) > detectionLevel) {
						peakValue = a;
						peakBin = k;
					}
				}
			}

		}

		if (peakBin != -1) {
			// Parabolic interpolation over the peak and its two neighbours refines the period.
			// Example: a peak of 10 with neighbours 6 and 8 gives delta = 2 / (2 × 6) ≈ 0.167; at
			// bin 100 and 22050 Hz that is 22050 / 100.167 ≈ 220.1 Hz.
			final double l = logMag[peakBin - 1];
			final double r = logMag[peakBin + 1];
			final double delta = ((r - l) / (2 * ((2 * peakValue) - l - r)));
			frequency = (float) (sampleRate / (peakBin + delta));

		} else {
			frequency = -1f;
		}

		return true;
	}

	/**
	 * 
	 * @return the most recently detected frequency
	 */
	public final float getFrequency() {
		return frequency;
	}

	/**
	 * 
	 * @return the most recently detected note
	 */
	public final float getNote() {
		// Reads the field once, so the -1 test and the conversion see the same value.
		final float freq = frequency;
		if (freq == -1) {
			return -1f;
		}

		// MIDI note number: 440 Hz maps to 69 and each octave adds 12, so 220 Hz gives 57. The
		// result is fractional, and values outside 0 to 127 become -1.
		float note = (float) (69 + 12 * (Math.log(freq / 440f) / LOG_2));
		if (note < 0 || note > 127) {
			note = -1f;
		}
		return note;
	}

	/**
	 * Sets the input level a sample must exceed to count as a signal.
	 */
	public final void setThreshold(final float newThresh) {
		this.inputThreshold = newThresh;
	}

	/**
	 * 
	 * @return the current threshold
	 */
	public final float getThreshold() {
		return inputThreshold;
	}

	/**
	 * Converts a note value in to its string representation
	 * 
	 * @param note
	 *            the note value
	 * @return the note name
	 */
	public static final String noteToName(final float note) {
		// Rounds to the nearest note and keeps only the pitch class, modulo 12. Example: 57.4
		// rounds to 57, and 57 % 12 = 9 gives "A"; -1 gives "--".
		final int roundNote = Math.round(note);
		if (roundNote < 0 || roundNote > 127) {
			return "--";
		}

		return NOTE_NAMES[roundNote % 12];
	}
}
