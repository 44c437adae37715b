/*
 * Hashes text with MD5 and renders the 16 digest bytes as 32 lowercase hex digits.
 */
package com.lanvivan.app;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 签名
 */
public class MD5 {

    /**
     * 32位小写十六进制的MD5 of the string's UTF-8 bytes.
     */
    public static String GetMD5Code(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte into a value from 0 to 255, and %02x
                // pads it to two digits. So 0x0a prints as 0a, not a.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
