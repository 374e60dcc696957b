/*
 * Renders java.util.logging records as CRLF-terminated text. format picks the message, adds the
 * prefix, hands the message to appendMessage and then appends the exception details. Messages
 * equal to "ENTRY" or "RETURN" also get the caller location, which appendCallerInfo builds from
 * the record's source names and a stack frame found by getCallerStackFrame. The prefix and the
 * stacktraces flag are per-instance state, read on every call.
 */
package ixnevel.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Formats log records with an optional prefix, indented continuation lines
 * and either full stack traces or one line per exception cause.
 */
public class SimpleFormatter extends Formatter {
	/**
	 * Separator for the lines this formatter adds; printStackTrace output uses PrintWriter's own
	 * platform separator.
	 */
	private static final String NEWLINE = "\r\n";

	/**
	 * Date format MM/dd/yy HH:mm:ss with an extra space after the date so
	 * that a message does not appear attached to the timestamp.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat(
		"MM/dd/yy HH:mm:ss ");

	private String prefix;
	/**
	 * True prints full stack traces; false prints one line per exception in the cause chain.
	 */
	private boolean stacktraces = true;

	private static final String LOGGER_CLASS = "java.util.logging.Logger";
	private static final String LAVASERVER_LOGGER_CLASS = "lavaserver.util.Log";
	private static final String ADDITIONAL_LINE_INDENT_SPACES = "          ";

	public SimpleFormatter() {
	}

	public SimpleFormatter(String prefix) {
		this.prefix = prefix;
	}

	/**
	 * Returns a short name for the record's level, or an empty string for
	 * levels other than INFO, WARNING and SEVERE.
	 *
	 * @param record
	 * @return
	 */
	public String getLevel(LogRecord record) {

		String level = "";

		if (record.getLevel() == Level.INFO) {
			level = "INFO";
		} else if (record.getLevel() == Level.WARNING) {
			level = "WARN";
		} else if (record.getLevel() == Level.SEVERE) {
			level = "ERROR";
		}

		return level;
	}

	/**
	 * Format the given LogRecord.
	 *
	 * @param record The log record to be formatted.
	 * @return A formatted log record.
	 */
	public String format(LogRecord record) {
		String message = formatMessage(record);

		// Falls back to the exception's message, then to an empty string, so appendMessage never
		// receives null.
		if (message == null) {
			if (record.getThrown() != null) {
				message = record.getThrown().getMessage();
				if (message == null)
					message = "";
			}
			else
				message = "";
		}

		StringBuffer buffer = new StringBuffer();

		if (prefix != null) {
			buffer.append('(');
			buffer.append(prefix);
			buffer.append(") ");
		}

		appendMessage(buffer, record, message);
		buffer.append(NEWLINE);

		if (record.getThrown() != null) {
			// Walks the cause chain. Each throwable's toString goes on its own line after seven
			// spaces, and blank ones are skipped.
			if (!stacktraces) {
				Throwable throwable = record.getThrown();
				while (throwable != null) {
					String line = throwable.toString();
					if ((line != null) && (line.length() > 0)) {
						buffer.append("       ");
						appendMessage(buffer, record, line);
						buffer.append(NEWLINE);
					}
					throwable = throwable.getCause();
				}
			}
			else {
				// Any failure while printing the trace is replaced by a fixed line, so format
				// still returns.
				try {
					StringWriter stringWriter = new StringWriter();
					PrintWriter pw = new PrintWriter(stringWriter);
					record.getThrown().printStackTrace(pw);
					pw.close();
					buffer.append(stringWriter.toString());
				}
				catch (Throwable ex) {
					buffer.append("Error writing exception stack trace!");
				}
			}
		}

		return buffer.toString();
	}

	/**
	 * A single line is trimmed. With several lines the first is kept as it is, and each later
	 * non-blank line is trimmed and placed after CRLF and ten spaces, so lines "a", "  b", "" and
	 * "c" yield a, then b and c each indented. split drops trailing empty strings, so "x" followed
	 * by a newline counts as one line.
	 */
	private static void appendMessage(StringBuffer buffer, LogRecord record, String message) {
		String[] lines = message.split("\n");
		if (lines.length <= 1) {
			buffer.append(message.trim());
			if (message.equals("ENTRY") || message.equals("RETURN")) {
				buffer.append(" ");
				appendCallerInfo(buffer, record);
			}
		} else {
			int index = 0;
			if (message.equals("ENTRY") || message.equals("RETURN")) {
				appendCallerInfo(buffer, record);
			} else {
				buffer.append(lines[0]);
				++index;
			}

			while (index < lines.length) {
				String line = lines[index].trim();
				if (line.length() > 0) {
					buffer.append(NEWLINE);
					buffer.append(ADDITIONAL_LINE_INDENT_SPACES);
					buffer.append(line);
				}
				++index;
			}
		}
	}

	/**
	 * Scans from index 4 to the first Logger frame, then on to the first lavaserver Log frame, and
	 * returns the first frame after that which belongs to neither class. If either class is
	 * absent, the scan runs off the end and returns null.
	 */
	private static StackTraceElement getCallerStackFrame() {
		StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
		int index = 4;
		while ((index < stackTraceElements.length) && (!stackTraceElements[index].getClassName().equals(LOGGER_CLASS))) {
			++index;
		}
		while ((index < stackTraceElements.length) && (!stackTraceElements[index].getClassName().equals(LAVASERVER_LOGGER_CLASS))) {
			++index;
		}
		while (index < stackTraceElements.length) {
			if (!stackTraceElements[index].getClassName().equals(LOGGER_CLASS) &&
					!stackTraceElements[index].getClassName().equals(LAVASERVER_LOGGER_CLASS)) {
				return stackTraceElements[index];
			}
			++index;
		}
		return null;
	}

	/**
	 * Produces, for example, "[at Cls.run(Cls.java:42)]"; the file and line part is left out when
	 * no frame was found.
	 */
	private static void appendCallerInfo(StringBuffer buffer, LogRecord record) {
		StackTraceElement stackTraceElement = getCallerStackFrame();
		buffer.append("[at ");
		buffer.append(record.getSourceClassName());
		buffer.append(".");
		buffer.append(record.getSourceMethodName());
		if (stackTraceElement != null) {
			buffer.append("(");
			buffer.append(stackTraceElement.getFileName());
			buffer.append(":");
			buffer.append(stackTraceElement.getLineNumber());
			buffer.append(")");
		}
		buffer.append("]");
	}
}
