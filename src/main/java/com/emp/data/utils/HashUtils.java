/*
 * Hashes a string with SHA-1 or SHA-256 and renders the digest as lowercase hex. Each public
 * method encodes the text as ISO-8859-1, feeds it to a new MessageDigest and passes the digest
 * bytes to convertToHex.
 */
package com.emp.data.utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    private static String convertToHex(byte[] data) {
        StringBuilder buf = new StringBuilder();
        for (byte byteData : data) {
            int halfByte = (byteData >>> 4) & 0x0F;
            // The do-while body runs exactly twice because twoHalves is 0, then 1, at the check.
            int twoHalves = 0;
            do {
                if ((0 <= halfByte) && (halfByte <= 9))
                    buf.append((char) ('0' + halfByte));
                else
                    buf.append((char) ('a' + (halfByte - 10)));
                halfByte = byteData & 0x0F;
            } while (twoHalves++ < 1);
        }
        return buf.toString();
    }

    public static String SHA1(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException {

        MessageDigest md;
        md = MessageDigest.getInstance("SHA-1");

        byte[] sha1hash;
        // ISO-8859-1 gives one byte per char, so text.length() equals the byte count. The 20-byte
        // SHA-1 digest becomes 40 hex characters.
        md.update(text.getBytes(StandardCharsets.ISO_8859_1), 0, text.length());
        sha1hash = md.digest();
        return convertToHex(sha1hash);
    }

    public static String SHA256(String text) throws NoSuchAlgorithmException {

        MessageDigest md;
        md = MessageDigest.getInstance("SHA-256");

        byte[] sha1hash;
        md.update(text.getBytes(StandardCharsets.ISO_8859_1), 0, text.length());
        sha1hash = md.digest();
        // The 32 digest bytes become 64 hex characters.
        return convertToHex(sha1hash);
    }
}
