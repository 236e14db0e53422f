package com.dorsario.mp3cutter.utils;

/**
 * Every method has an empty body, so nothing is logged. Callers can still build message strings
 * before calling.
 */
public class LogUtils {

    public static String DEFAULT_TAG = "VideotoMp3";

    public static void i(String TAG, String msg) {
    }

    public static void d(String TAG, String msg) {
    }

    public static void e(String TAG, String msg) {
    }

    public static void i(String msg) {
    }

    public static void d(String msg) {
    }

    public static void e(String msg) {
    }
}
