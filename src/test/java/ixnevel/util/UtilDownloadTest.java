package ixnevel.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

import ixnevel.IxneVel;
import stubs.server.SongServer;

/** Util.download through the stand-in song server, reached as the HTTP proxy. */
public class UtilDownloadTest {
	@TempDir static File temp;
	static HttpServer server;
	static byte[] song = new byte[50000];

	static private Object userFileDir;

	@BeforeAll
	static public void setUp () throws Exception {
		File songs = new File(temp, "songs");
		songs.mkdirs();
		Files.write(new File(songs, "B Song.mp3").toPath(), song);
		server = SongServer.start(songs, 0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		// IxneVel reads user.home once, so its folder is set directly in case it is already loaded;
		// a game started by another test gets its own back afterwards.
		Field field = IxneVel.class.getDeclaredField("userFileDir");
		field.setAccessible(true);
		userFileDir = field.get(null);
		field.set(null, new File(temp, "user").getPath());
	}

	@AfterAll
	static public void tearDown () throws Exception {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
		Field field = IxneVel.class.getDeclaredField("userFileDir");
		field.setAccessible(true);
		field.set(null, userFileDir);
	}

	@Test
	public void missingFileThrows () {
		assertThrows(IOException.class, () -> Util.download("Missing.mp3", new Loader()));
	}

	@Test
	public void cancelledLeavesNoFile () {
		Loader loader = new Loader();
		loader.cancel();
		assertThrows(Loader.CancelledException.class, () -> Util.download("B Song.mp3", loader));
		assertFalse(new File(temp, "user/downloads/B Song.mp3").exists());
	}
}
