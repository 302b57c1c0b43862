/*
 * Maps null to an empty string and passes other strings through unchanged.
 */
package com.commonlib.util;

public class StringUtils {
    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
