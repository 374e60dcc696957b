/*
 * Points to a song image that may need a download first. downloadImageData decodes the pixels into
 * a Data holder, and Data.getImage later turns them into a Slick image.
 */
package ixnevel.song;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import org.newdawn.slick.BigImage;
import org.newdawn.slick.Image;
import org.newdawn.slick.opengl.ImageDataFactory;
import org.newdawn.slick.opengl.LoadableImageData;
import org.newdawn.slick.util.Log;
import org.newdawn.slick.util.ResourceLoader;

import ixnevel.util.Loader;
import ixnevel.util.Util;

public class SongImage {
	private String location;
	private boolean download;

	public void setDownload (boolean download) {
		this.download = download;
	}

	public void setLocation (String location) {
		this.location = location;
	}

	public String getLocation () {
		return location;
	}

	public String toString () {
		return location;
	}

	/**
	 * Synchronized so that only one caller downloads at a time. The value returned by
	 * Util.download replaces location and the flag is cleared, so later calls read from there.
	 * Cancellation propagates, any other failure is logged and returns null, and the stream is
	 * closed in every case.
	 */
	public synchronized Data downloadImageData (Loader loader) {
		InputStream input = null;
		try {
			if (download) {
				location = Util.download(location, loader);
				download = false;
			}

			Data data = new Data();
			data.imageData = ImageDataFactory.getImageDataFor(location);
			input = loader.wrapInputStream(ResourceLoader.getResourceAsStream(location));
			data.imageBuffer = data.imageData.loadImage(input, false, null);
			loader.throwCancelled();
			return data;
		} catch (Loader.CancelledException ex) {
			throw ex;
		} catch (Throwable ex) {
			Log.error("Unable to load image data: " + location, ex);
			return null;
		} finally {
			try {
				if (input != null) input.close();
			} catch (IOException ignored) {
			}
		}
	}

	public class Data {
		LoadableImageData imageData;
		ByteBuffer imageBuffer;

		public SongImage getSongImage () {
			return SongImage.this;
		}

		/**
		 * Clears both buffers in finally, so only the first call gets the data; later calls pass
		 * nulls to BigImage.
		 */
		public Image getImage () {
			try {
				return new BigImage(imageData, imageBuffer, BigImage.FILTER_LINEAR);
			} finally {
				imageData = null;
				imageBuffer = null;
			}
		}
	}
}
