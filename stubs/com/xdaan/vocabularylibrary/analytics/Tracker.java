/*
 * Stand-in for the analytics service's tracker, which is not published: the app only keeps it,
 * so it holds nothing.
 */
package com.xdaan.vocabularylibrary.analytics;

public class Tracker {
}
