/*
 * Static helpers that turn bytes, digit strings and text into numeric values written as chars into
 * a StringBuilder. encodeBytes packs every six bytes into five base-900 values and copies leftover
 * bytes one value each. encodeNumeric turns runs of up to 44 digits into base-900 values.
 * encodeChars maps text to values in four sub-modes and joins them in pairs in base 30, taking the
 * sub-mode in effect and returning the one it leaves. The reverse tables built once in the static
 * block serve encodeChars for characters that are not letters or spaces.
 */
package app.encoding;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class TextCodec {

    public static final byte[] alphabetUpper = {};
    public static final byte[] alphabetLower = {};
    public static final byte[] indexUpper;
    public static final byte[] indexLower;
    public static final Charset latin1;

    // Reverse lookup tables: character -> position in its alphabet, -1 if absent
    static {
        // Both tables have 128 entries, and encodeChars indexes them with the raw char, so a char
        // of 128 or above that reaches a lookup throws ArrayIndexOutOfBoundsException.
        indexUpper = new byte[128];
        indexLower = new byte[128];
        latin1 = StandardCharsets.ISO_8859_1;

        Arrays.fill(indexUpper, (byte) -1);
        for (int i = 0; i < alphabetUpper.length; i++) {
            byte b = alphabetUpper[i];
            // Only positive bytes get a slot; if a byte appears twice in an alphabet, its later
            // position wins.
            if (b > 0) {
                indexUpper[b] = (byte) i;
            }
        }
        Arrays.fill(indexLower, (byte) -1);
        for (int i = 0; i < alphabetLower.length; i++) {
            byte b = alphabetLower[i];
            if (b > 0) {
                indexLower[b] = (byte) i;
            }
        }
    }

    /**
     * Encodes a given sequence of bytes
     *
     * @param bytes     bytes to encode
     * @param count     number of bytes to encode, starting at the first one
     * @param startMode mode in effect before this block
     * @param destSBC   builder the encoded characters are appended to
     */
    public static void encodeBytes(byte[] bytes, int count, int startMode, StringBuilder destSBC) {
        // The leading marker depends on the block. A single byte with startMode 0 gets the first
        // marker, a count divisible by six the second, and anything else the third; for example
        // count 12 takes the second and count 8 the third.
        if (count == 1 && startMode == 0) {
            destSBC.append('\u0391');
        } else if (count % 6 == 0) {
            destSBC.append('\u039c');
        } else {
            destSBC.append('\u0385');
        }
        int index;
        if (count >= 6) {
            char[] encodedBuffer = new char[5];
            // every six bytes become five base-900 digits
            for (index = 0; count - index >= 6; index += 6) {
                // Six bytes make a value below 2^48, which is smaller than 900^5, so five base-900
                // digits always suffice and the long never overflows.
                long value = 0L;
                for (int i = 0; i < 6; i++) {
                    value = (value << 8) + (long) (bytes[index + i] & 0xff);
                }
                // Digits come out least significant first, so they are buffered and then appended
                // in reverse order.
                for (int i = 0; i < 5; i++) {
                    encodedBuffer[i] = (char) (value % 900);
                    value /= 900;
                }
                for (int i = 4; i >= 0; i--) {
                    destSBC.append(encodedBuffer[i]);
                }
            }
        } else {
            index = 0;
        }
        // The 0 to 5 leftover bytes, or all of them when count is below six, become one value each
        // in 0 to 255; with count 8, bytes 6 and 7 land here.
        for (; index < count; index++) {
            destSBC.append((char) (bytes[index] & 0xff));
        }
    }

    /**
     * Encodes a numeric sequence
     *
     * @param start  where to start
     * @param end    how many digits to encode
     * @param msg    source message
     * @param latch0 builder the encoded characters are appended to
     */
    public static void encodeNumeric(int start, int end, String msg, StringBuilder latch0) {
        StringBuilder buffer = new StringBuilder(end / 3 + 1);
        BigInteger bigIntValue;
        BigInteger integer900 = BigInteger.valueOf(900L);
        BigInteger zero = BigInteger.valueOf(0L);
        int idx = 0;
        while (idx < end) {
            buffer.setLength(0);
            // Digits are taken in chunks of at most 44, so 50 digits become one chunk of 44 and
            // one of 6.
            int len = Math.min(44, end - idx);
            // The leading 1 keeps leading zeros; "007" becomes 1007, which gives the digits 1 and
            // 107. Any non-digit in the chunk makes BigInteger throw NumberFormatException.
            String part = '1' + msg.substring(start + idx, start + idx + len);
            bigIntValue = new BigInteger(part);
            // The do-while emits at least one digit, least significant first, and the loop below
            // reverses them.
            do {
                buffer.append((char) bigIntValue.mod(integer900).intValue());
                bigIntValue = bigIntValue.divide(integer900);
            } while (!bigIntValue.equals(zero));
            for (int i = buffer.length() - 1; i >= 0; i--) {
                latch0.append(buffer.charAt(i));
            }
            idx += len;
        }
    }

    /**
     * Encodes text as pairs of base-30 values, switching between the upper case,
     * lower case, mixed (0-3) and punctuation (3) sub-modes as needed.
     *
     * @return the sub-mode in effect after the last character
     */
    public static int encodeChars(
            CharSequence init, int offset, int length, StringBuilder out, int currentMode) {
        StringBuilder dest = new StringBuilder(length);
        int idx = 0;
        // The body runs before the length check, so length must be at least 1, and init must hold
        // offset plus length characters.
        while (true) {
            int currentCharIdx = offset + idx;
            char currentChar = init.charAt(currentCharIdx);
            // Any branch that changes the sub-mode writes the switch value and then continues
            // without advancing idx, so the same character is handled again in the new sub-mode;
            // "Ab" gives 0, 27, 1.
            switch (currentMode) {
                case 0: // upper case
                    if (isUpperOrSpace(currentChar)) {
                        if (currentChar == ' ') {
                            dest.append((char) 26); // space
                        } else {
                            dest.append((char) (currentChar - 'A'));
                        }
                    } else if (isLowerOrSpace(currentChar)) {
                        currentMode = 1;
                        dest.append((char) 27);
                        continue;
                    } else if (indexUpper[currentChar] != -1) {
                        currentMode = 2;
                        dest.append((char) 28);
                        continue;
                    } else {
                        dest.append((char) 29);
                        dest.append((char) indexLower[currentChar]);
                    }
                    break;
                case 1: // lower case
                    if (isLowerOrSpace(currentChar)) {
                        if (currentChar == ' ') {
                            dest.append((char) 26); // space
                        } else {
                            dest.append((char) (currentChar - 'a'));
                        }
                    } else if (isUpperOrSpace(currentChar)) {
                        // In lower case, an upper-case letter is written as 27 plus its letter
                        // value, and the sub-mode stays 1, so only that character is affected;
                        // "aBc" gives 0, 27, 1, 2.
                        dest.append((char) 27);
                        dest.append((char) (currentChar - 'A'));
                    } else if (indexUpper[currentChar] != -1) {
                        currentMode = 2;
                        dest.append((char) 28);
                        continue;
                    } else {
                        dest.append((char) 29);
                        dest.append((char) indexLower[currentChar]);
                    }
                    break;
                case 2:
                    if (indexUpper[currentChar] != -1) {
                        dest.append((char) indexUpper[currentChar]);
                    } else if (isUpperOrSpace(currentChar)) {
                        currentMode = 0;
                        dest.append((char) 28);
                        continue;
                    } else if (isLowerOrSpace(currentChar)) {
                        currentMode = 1;
                        dest.append((char) 27);
                        continue;
                    } else {
                        // A character outside the sub-mode 2 table switches to sub-mode 3 with 25
                        // only when the next character is in indexLower. Otherwise it is written
                        // as 29 plus its indexLower position, and sub-mode 2 stays in effect.
                        int lookAheadCharIdx = currentCharIdx + 1;
                        if (lookAheadCharIdx < length) {
                            char nextChar = init.charAt(lookAheadCharIdx);
                            if (indexLower[nextChar] != -1) {
                                currentMode = 3;
                                dest.append((char) 25);
                                continue;
                            }
                        }
                        dest.append((char) 29);
                        dest.append((char) indexLower[currentChar]);
                    }
                    break;
                default:
                    // In sub-mode 3, a character not in indexLower returns to upper case with 29
                    // and is then handled again.
                    if (indexLower[currentChar] == -1) {
                        currentMode = 0;
                        dest.append((char) 29);
                        continue;
                    }
                    dest.append((char) indexLower[currentChar]);
            }
            if (++idx >= length) {
                break;
            }
        }
        int dataLength = dest.length();

        // Join Data
        int secondByte = 0;
        char val5bits;

        // Values are joined in pairs as first*30+second; 0, 27, 1 gives 27 for the first pair, and
        // the lone 1 is padded with 29 to give 59.
        for (int i = 0; i < dataLength; i++) {
            boolean isOdd = i % 2 != 0;
            if (isOdd) {
                val5bits = (char) (secondByte * 30 + dest.charAt(i));
                out.append(val5bits);
            } else {
                secondByte = dest.charAt(i);
            }
        }

        if (dataLength % 2 != 0) {
            val5bits = (char) (secondByte * 30 + 29);
            out.append(val5bits);
        }
        return currentMode;
    }

    /**
     * Space passes both tests, so in the upper- and lower-case sub-modes it is written as 26
     * without a switch.
     */
    public static boolean isLowerOrSpace(char c) {
        return c == ' ' || (c >= 'a' && c <= 'z');
    }

    public static boolean isUpperOrSpace(char c) {
        return c == ' ' || (c >= 'A' && c <= 'Z');
    }
}
