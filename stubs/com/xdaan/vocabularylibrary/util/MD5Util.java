/*
 * Stand-in for the vocabulary library's MD5Util, which is not published: its one called method,
 * handed on to commons-codec.
 */
package com.xdaan.vocabularylibrary.util;

import org.apache.commons.codec.digest.DigestUtils;

public class MD5Util {

    /**
     * The lowercase hex MD5 digest of the text's UTF-8 bytes.
     */
    public static String md5Hex(String text) {
        return DigestUtils.md5Hex(text);
    }
}
