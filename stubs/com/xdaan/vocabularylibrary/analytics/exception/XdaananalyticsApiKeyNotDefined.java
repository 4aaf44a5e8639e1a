/*
 * Stand-in for the analytics service's exception, thrown by the real client when no API key is
 * set; the stand-in client never throws it.
 */
package com.xdaan.vocabularylibrary.analytics.exception;

public class XdaananalyticsApiKeyNotDefined extends Exception {
}
