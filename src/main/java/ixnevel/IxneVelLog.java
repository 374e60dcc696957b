/*
 * Implements the Slick log interface. Each message is printed with the elapsed minutes and seconds
 * and a level tag, through a PrintStream over a stream built from System.out and the log file.
 * Only one instance may exist, and the constructor publishes it in the static instance field.
 * initializeLogger() later swaps in a wider stream that also hands each line to a socket-backed
 * java.util.logging logger. writer and stream are volatile because that logging thread replaces
 * them while other threads keep writing.
 */
package ixnevel;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Date;
import java.util.logging.Handler;
import java.util.logging.Logger;
import java.util.logging.SocketHandler;

import org.newdawn.slick.util.Log;
import org.newdawn.slick.util.LogSystem;

import ixnevel.util.LineOutputStream;
import ixnevel.util.MultiplexOutputStream;
import ixnevel.util.SimpleFormatter;

public class IxneVelLog implements LogSystem {
    public static IxneVelLog instance;

    public volatile PrintStream writer;
    public volatile MultiplexOutputStream stream;
    private final String logFile;
    private Long firstLogTime;

    public IxneVelLog (String logFile) throws FileNotFoundException {
        this.logFile = logFile;
        // A second construction throws before any file is opened, so instance keeps pointing at
        // the first.
        if (instance != null) {throw new IllegalStateException();}
        stream = new MultiplexOutputStream(System.out, new FileOutputStream(logFile));
        // Autoflush makes each println reach the console and the file at once.
        writer = new PrintStream(stream, true);
        instance = this;
    }

    /**
     * Measures time since the first logged message, not wall time. Example: 125000 ms gives m = 2
     * and s = 5, printed "02:05". Minutes are not capped, so 100 minutes prints "100:00".
     */
    private String date () {
        if (firstLogTime == null) {firstLogTime = new Date().getTime();}
        long ms = new Date().getTime() - firstLogTime;
        long m = (ms / 1000 / 60);
        long s = ((ms / 1000) % 60);
        return doubleDigit(m) + ":" + doubleDigit(s);
    }

    /**
     * Pads values 0 to 9 with one leading zero; larger values print as they are.
     */
    private String doubleDigit (long n) {
        if (n > 9) {return String.valueOf(n);}
        return "0" + n;
    }

    /**
     * Prints the message line, then a bare ERROR line followed by the stack trace.
     */
    public void error (String message, Throwable ex) {error(message);			error(ex);}

    public void error (Throwable ex) {writer.println(date() + " ERROR: ");	ex.printStackTrace(writer);}

    public void error (String message) {writer.println(date() + " ERROR: " + message);}

    public void warn (String message) {writer.println(date() + "  WARN: " + message);}

    public void warn (String message, Throwable ex) {warn(message);			ex.printStackTrace(writer);}

    public void info (String message) {writer.println(date() + "  INFO: " + message);}

    public void debug (String message) {writer.println(date() + " DEBUG: " + message);}

    /**
     * Does the network setup on a daemon thread below normal priority, so it never blocks the
     * caller or keeps the JVM alive.
     */
    public void initializeLogger() {
        Thread loggingThread = new Thread("Logger") {
            public void run () {
                try {
                    final Logger logger = Logger.getAnonymousLogger();
                    Handler handler = new SocketHandler("logs.example", 54721) {
                        // On any socket error the handler removes itself, so later records are no
                        // longer sent remotely and errors do not repeat.
                        protected void reportError (String msg, Exception ex, int code) {
                            logger.removeHandler(this);
                            Log.debug("Logging shutdown.");
                        }
                    };
                    handler.setFormatter(new SimpleFormatter());
                    logger.addHandler(handler);
                    logger.setUseParentHandlers(false);

                    // Hijack stream and add socket output.
                    stream = new MultiplexOutputStream(stream, new LineOutputStream() {
                                                                  public void write (String line) {logger.info(line);}});
                    writer = new PrintStream(stream, true);

                    // Log all existing lines.
                    BufferedReader reader = new BufferedReader(new FileReader(logFile));
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        logger.info(line);
                    }
                    reader.close();
                } catch (IOException ex) {
                    // A failed connection throws before the stream swap and leaves output
                    // unchanged; either failure is only noted at debug level.
                    Log.debug("Unable to log.");
                }
            }
        };
        loggingThread.setPriority(Thread.NORM_PRIORITY - 1);
        loggingThread.setDaemon(true);
        loggingThread.start();
    }
}
