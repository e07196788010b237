/*
 * Supplies ReflectLogger-backed loggers and, in the abstract Logger base, static helpers that
 * render bytes as hex: single bytes, 16-byte UUIDs and multi-line dumps. logHexDump feeds a dump
 * to the subclass's debug method only when debug logging is enabled.
 */
package app.transport2;

import app.events.Utf8;
import app.platform.ReflectLogger;

import java.io.UnsupportedEncodingException;

/**
 * Logging
 */
final public class LoggerFactory {
    
    public static abstract class Logger {
    	
    	public static String[] HEX_DIGITS = 
    	  new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F" };
    	
    	/**
    	 * Masking keeps both nybble indexes in 0..15 even for negative bytes, e.g. (byte)0xAF
    	 * gives "AF".
    	 */
    	public static String toHex(byte b) {
    		byte hiNybble = (byte)((((b & 0xF0) >>> 4) & 0x0F));
    		byte loNybble = (byte)(b & 0x0F);
    		return HEX_DIGITS[hiNybble] + HEX_DIGITS[loNybble];
    	}
    	
    	/**
    	 * Reads exactly the first 16 bytes, so a shorter array throws; dashes after bytes 3, 5, 7
    	 * and 9 give the 8-4-4-4-12 form in lower case, and null yields an empty string.
    	 */
    	public static String formatUuid(byte[] uuid) {
    		if (null == uuid) {
    			return "";
    		}
    		final StringBuffer uuidHexString = new StringBuffer();
    		for (int i = 0; i < 16; ++i) {
    			uuidHexString.append(toHex(uuid[i]));
    			if (i == 3 || i == 5 || i == 7 || i == 9) {
    				uuidHexString.append("-");
    			}
    		}
    		return uuidHexString.toString().toLowerCase();
    	}

    	public static String[] hexDump(byte[] bytes) {
    		final int BYTES_PER_LINE = 8;
    		// Ceiling of length over 8, e.g. 20 bytes gives 3 lines.
    		final int lines = 
    		  bytes.length / BYTES_PER_LINE + (bytes.length % BYTES_PER_LINE == 0 ? 0 : 1);
    		final String[] hexDump = new String[lines];
    		
    		/* Find the correct String constructor to use */ 
    		String En96Bytes = null;
    		try {
    			// ISO-8859-1 maps each byte to one char, so charAt(currentByte) below lines up
    			// with the byte index.
    			En96Bytes = new String(bytes, "ISO-8859-1");
    		} catch (UnsupportedEncodingException e) {
    			En96Bytes = Utf8.toUtf8String(bytes);
    		}
    		
    		for (int currentByte = 0, currentHexDumpLine = 0; currentHexDumpLine < lines; currentHexDumpLine++) {
    			// Each 41-char line is blank-filled, then holds hex pairs at column 3*i and the
    			// raw character at column 26+2*i.
    			final char[] hexEn96 = new char[BYTES_PER_LINE * 5 + 1];
    			for (int charCount = hexEn96.length; charCount --> 0; hexEn96[charCount] = ' ');
    			// currentByte is not reset per line, so each line picks up where the last stopped
    			// and the final line may be partly blank.
    			for (int currentChar = 0; currentChar < BYTES_PER_LINE && currentByte < bytes.length; ++currentByte, ++currentChar) {
        		  	
    			    final String hexByte = Logger.toHex((byte)bytes[currentByte]);
    			    hexEn96[currentChar * 3 + 0] = hexByte.charAt(0);
    			    hexEn96[currentChar * 3 + 1] = hexByte.charAt(1);
    			    
    			    final char die62Char = En96Bytes.charAt(currentByte);
    			    hexEn96[BYTES_PER_LINE + 18 + currentChar * 2] = die62Char;
	          }
    	  hexDump[currentHexDumpLine] = new String(hexEn96);
    		}
  		  return hexDump;
    	}

    	public final void logHexDump(byte[] bytes) {
    		if (isDebugEnabled()) {
    			final String[] hexDump = hexDump(bytes);
    			for (int i = 0; i < hexDump.length; ++i) {
    				debug(hexDump[i]);
    			}
    		}
    	}

		public abstract void start();
		
		public abstract void stop();

		public abstract boolean isTraceEnabled();

		public abstract boolean isDebugEnabled();

		public abstract boolean isInfoEnabled();

		public abstract boolean isWarnEnabled();

		public abstract boolean isErrorEnabled();
		
		public abstract void error(Object o, Throwable e);
		
		public abstract void debug(Object o);
		
		public abstract void info(Object o);
    }
    
    /**
     * Makes a new ReflectLogger on every call.
     */
    public static Logger getLogger(final Class clazz) {
    	return new ReflectLogger(clazz);
    }
}
