// Stand-in for IxneVel's song server (http://songs.example/songs/NAME, covers, backgrounds and free
// songs), its song stream server (http://songserver.example/songs/NAME, free-song previews) and
// its update server (http://updates.example/version). The game reaches it as an HTTP proxy
// (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT); it answers by the request's path alone.
package stubs.server;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Serves the files of one folder: /songs/NAME gives the file NAME, /version gives the file
 * version, anything else is 404. Each answer has a Content-Length.
 */
public class SongServer {
	static public HttpServer start (final File folder, int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", new HttpHandler() {
			public void handle (HttpExchange exchange) throws IOException {
				// A proxied request carries the whole URL; only its path counts.
				String path = exchange.getRequestURI().getPath();
				File file = null;
				if (path.startsWith("/songs/")) {
					String name = path.substring(7);
					if (!name.contains("/")) file = new File(folder, name);
				} else if (path.equals("/version")) {
					file = new File(folder, "version");
				}
				System.out.println("SongServer: " + exchange.getRequestMethod() + " " + exchange.getRequestURI()
					+ (file != null && file.isFile() ? "" : " (404)"));
				if (file == null || !file.isFile()) {
					exchange.sendResponseHeaders(404, -1);
					exchange.close();
					return;
				}
				exchange.sendResponseHeaders(200, file.length());
				OutputStream output = exchange.getResponseBody();
				try {
					Files.copy(file.toPath(), output);
				} catch (IOException ignored) {
					// The client went away, for example a cancelled download.
				} finally {
					exchange.close();
				}
			}
		});
		server.start();
		return server;
	}

	/** Arguments: [folder [port]], by default stubs/songs and 8080. Also starts the LogListener. */
	static public void main (String[] args) throws IOException {
		File folder = new File(args.length > 0 ? args[0] : "stubs/songs");
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
		start(folder, port);
		System.out.println("SongServer: serving " + folder.getAbsolutePath() + " on 127.0.0.1:" + port);
		LogListener.start(LogListener.port);
	}
}
