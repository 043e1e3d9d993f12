/*
 * Stand-in for the AdColony SDK, which no registry here serves. It is not the real SDK and serves
 * no ads: it keeps its state in memory and calls back at once, on the calling thread.
 */
package com.adcolony.sdk;

/** A banner's size in pixels. */
public class AdColonyAdSize {
    final int width;
    final int height;

    public AdColonyAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
