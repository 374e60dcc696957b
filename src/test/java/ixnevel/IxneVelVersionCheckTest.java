package ixnevel;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

import stubs.server.SongServer;

public class IxneVelVersionCheckTest {
	@TempDir File temp;

	@Test
	public void readsNewerVersion () throws Exception {
		// "0": no remote logging; 9.9 is newer than this version.
		Files.writeString(new File(temp, "version").toPath(), "0\n9.9\n");
		HttpServer server = SongServer.start(temp, 0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		// The check runs once per JVM; a game started by another test may have made it.
		Field versionChecked = IxneVel.class.getDeclaredField("versionChecked");
		versionChecked.setAccessible(true);
		versionChecked.set(null, false);
		try {
			assertTrue(IxneVel.versionCheck());
		} finally {
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			server.stop(0);
		}
	}
}
