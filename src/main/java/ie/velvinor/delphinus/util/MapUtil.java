/*
 * Formats decimal coordinates as degree text and supplies the string padding and repetition
 * helpers that formatting relies on. Both coordinate formatters take the hemisphere strings as
 * arguments and print magnitudes only, so the input's sign shows up only in the chosen cardinal
 * string. leftPad and repeat each come in String and char forms that call each other, with
 * PAD_LIMIT deciding which fill path is taken.
 */
package ie.velvinor.delphinus.util;

import java.util.Locale;

public class MapUtil {

	/**
	 * leftPad(char) hands padding longer than this to leftPad(String), which builds it by cycling
	 * over the pad string.
	 */
	public static final int PAD_LIMIT = 8192;
	public static final String SPACE = " ";
	public static final String EMPTY = "";
	
	/**
	 * Formats a coordinate as degrees and decimal minutes.
	 * 
	 * @param decimal coordinate in decimal degrees
	 * @param isLatitude true for a latitude, false for a longitude
	 */
	public static String decimalToDDM(double decimal, boolean isLatitude, String northCardinal, String southCardinal, String eastCardinal, String westCardinal) {
		// Worked example for latitude 53.3498: the fraction 0.3498 times 60 prints as "20.99", and
		// 53 is padded to two digits, giving 53°20.99' plus the north string. For longitude
		// -6.2603, the fraction's absolute value gives "15.62" and the degrees pad to three
		// digits: 006°15.62' plus the west string.
		float decimalMinutes = (float) (decimal % 1);
		decimalMinutes = Math.abs(decimalMinutes);

		String cardinal;
		if (isLatitude) {
			cardinal = decimal < 0 ? southCardinal : northCardinal;
		} else {
			cardinal = decimal < 0 ? westCardinal : eastCardinal;
		}

		int whole = (int) Math.floor(Math.abs(decimal));

		String tempDecMinsString = String.format(Locale.ENGLISH, "%.2f", decimalMinutes * 60);
		// Rounding to two places can reach 60.00; e.g. 10.99999 gives 59.9994, which prints as
		// "60.00". The minute then carries into the degrees, giving 11° and 00.00.
		if (tempDecMinsString.equals("60.00")) {
			whole++;
			tempDecMinsString = String.format(Locale.ENGLISH, "%.2f", 0f);
		}
		
		int prefixLength = 3;
		if (isLatitude) prefixLength = 2;
		
		// The split pattern follows whichever decimal separator the formatted minutes contain, and
		// the same character is put back when the minutes are joined again.
		String decPointRegex = ",";
		if (!tempDecMinsString.contains(",")) {
			decPointRegex = "\\.";
		}

		String tempArray[] = tempDecMinsString.split(decPointRegex);
		// Pads whole minutes to two digits, so 5.5 minutes print as 05.50.
		tempArray[0] = MapUtil.leftPad(tempArray[0], 2, '0');
		tempArray[1] = MapUtil.leftPad(tempArray[1], 2, '0');

		String minutes = tempArray[0] + decPointRegex.replace("\\", "") + tempArray[1]; // adjusting decimal separator

		whole = Math.abs(whole);

		String degrees = MapUtil.leftPad(Integer.toString(whole), prefixLength, '0');

		return degrees + "\u00b0" + minutes + "'" + cardinal;

	}

	/**
	 * Formats a coordinate as degrees, minutes and seconds.
	 *
	 * @param decimal coordinate in decimal degrees
	 * @param isLatitude true for a latitude, false for a longitude
	 */
	public static String decimalToDMS(double decimal, boolean isLatitude, String northCardinal, String southCardinal, String eastCardinal, String westCardinal) {
		
		// Each part is truncated, not rounded, and each loses its sign. E.g. 53.3498 gives 20.988
		// minutes, so 20 minutes, and 0.988 × 60 = 59.28, so 59 seconds: 53°20'59" followed by a
		// space and the north string.
		double decimalMinutes = decimal % 1;
		
		String cardinal;
		if (isLatitude) {
			cardinal = decimal < 0 ? southCardinal : northCardinal;
		} else {
			cardinal = decimal < 0 ? westCardinal : eastCardinal;
		}
		
		String degrees = String.valueOf(Math.abs((int)decimal));
		String min = String.valueOf(Math.abs((int)(decimalMinutes * 60)));
		String sec = String.valueOf(Math.abs((int)((((decimalMinutes * 60) % 1) * 60))));
		
		StringBuilder builder = new StringBuilder();
		builder.append(degrees);
		builder.append("\u00b0");
		builder.append(min);
		builder.append("'");
		builder.append(sec);
		builder.append("\" ");
		builder.append(cardinal);
		return builder.toString();
		
	}
	
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}
	
    /**
     * Pads on the left up to size by cycling through padStr; a null or empty pad becomes a single
     * space. E.g. ("5", 4, "ab") gives "aba5", and ("5", 2, "xyz") uses only "x", giving "x5".
     * Input already at least size long comes back unchanged, and null input gives null.
     */
    public static String leftPad(String str, int size, String padStr) {
        if (str == null) {
            return null;
        }
        if (isEmpty(padStr)) {
            padStr = SPACE;
        }
        int padLen = padStr.length();
        int strLen = str.length();
        int pads = size - strLen;
        if (pads <= 0) {
            return str; // returns original String when possible
        }
        if (padLen == 1 && pads <= PAD_LIMIT) {
            return leftPad(str, size, padStr.charAt(0));
        }

        if (pads == padLen) {
            return padStr.concat(str);
        } else if (pads < padLen) {
            return padStr.substring(0, pads).concat(str);
        } else {
            char[] padding = new char[pads];
            char[] padChars = padStr.toCharArray();
            for (int i = 0; i < pads; i++) {
                padding[i] = padChars[i % padLen];
            }
            return new String(padding).concat(str);
        }
    }
    
    /**
     * Fills with padChar through repeat for up to PAD_LIMIT characters. Larger padding goes
     * through the String form, where a one-character pad above PAD_LIMIT takes the cyclic fill, so
     * the two overloads do not call each other endlessly.
     */
    public static String leftPad(String str, int size, char padChar) {
        if (str == null) {
            return null;
        }
        int pads = size - str.length();
        if (pads <= 0) {
            return str; // returns original String when possible
        }
        if (pads > PAD_LIMIT) {
            return leftPad(str, size, String.valueOf(padChar));
        }
        return repeat(padChar, pads).concat(str);
    }
    
    /**
     * Null gives null, a count of zero or less gives an empty string, and a count of one or an
     * empty input returns str itself. Single characters up to PAD_LIMIT go straight to the char
     * form; the switch handles everything else.
     */
    public static String repeat(String str, int repeat) {
        if (str == null) {
            return null;
        }
        if (repeat <= 0) {
            return EMPTY;
        }
        int inputLength = str.length();
        if (repeat == 1 || inputLength == 0) {
            return str;
        }
        if (inputLength == 1 && repeat <= PAD_LIMIT) {
            return repeat(str.charAt(0), repeat);
        }

        int outputLength = inputLength * repeat;
        switch (inputLength) {
            // Reached only for a single character repeated more than PAD_LIMIT times.
            case 1 :
                str = repeat(str.charAt(0), repeat);
                break;
            case 2 :
                char ch0 = str.charAt(0);
                char ch1 = str.charAt(1);
                char[] output2 = new char[outputLength];
                // Fills pairs from the end backwards; e.g. "ab" repeated 3 times writes at indices
                // 4, 2 and 0, giving "ababab".
                for (int i = repeat * 2 - 2; i >= 0; i--, i--) {
                    output2[i] = ch0;
                    output2[i + 1] = ch1;
                }
                str = new String(output2);
                break;
            default :
                StringBuilder buf = new StringBuilder(outputLength);
                for (int i = 0; i < repeat; i++) {
                    buf.append(str);
                }
                str = buf.toString();
        }
        return str;
    }
    
    public static String repeat(char ch, int repeat) {
        if (repeat <= 0) {
            return EMPTY;
        }
        char[] buf = new char[repeat];
        for (int i = repeat - 1; i >= 0; i--) {
            buf[i] = ch;
        }
        return new String(buf);
    }
}
