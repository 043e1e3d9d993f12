/*
 * Stand-in for the AdColony SDK, which no registry here serves. It is not the real SDK and serves
 * no ads: it keeps its state in memory and calls back at once, on the calling thread.
 */
package com.adcolony.sdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A banner view of the requested size: shown when attached to a window, clickable. */
public class AdColonyAdView extends View {
    private final AdColonyAdViewListener listener;

    AdColonyAdView(Context context, AdColonyAdViewListener listener, AdColonyAdSize size) {
        super(context);
        this.listener = listener;
        setLayoutParams(new ViewGroup.LayoutParams(size.width, size.height));
        setOnClickListener(view -> listener.onClicked(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onShow(this);
    }

    /** Takes the view off its parent. */
    public void destroy() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
