// Stand-in for IxneVel's log server (logs.example port 54721, the SocketHandler of
// IxneVelLog.initializeLogger). The game reaches it through -Djdk.net.hosts.file=stubs/hosts,
// which names logs.example as 127.0.0.1.
package stubs.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/** Prints every line each connection sends. */
public class LogListener {
	static public final int port = 54721;

	static public ServerSocket start (int port) throws IOException {
		final ServerSocket serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		Thread thread = new Thread("LogListener") {
			public void run () {
				while (true) {
					final Socket socket;
					try {
						socket = serverSocket.accept();
					} catch (IOException ex) {
						return; // Closed.
					}
					new Thread("LogListener connection") {
						public void run () {
							try {
								BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
								while (true) {
									String line = reader.readLine();
									if (line == null) break;
									System.out.println("LOG: " + line);
								}
							} catch (IOException ignored) {
							} finally {
								try {
									socket.close();
								} catch (IOException ignored) {
								}
							}
						}
					}.start();
				}
			}
		};
		thread.start();
		System.out.println("LogListener: listening on 127.0.0.1:" + port);
		return serverSocket;
	}

	static public void main (String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : port);
	}
}
