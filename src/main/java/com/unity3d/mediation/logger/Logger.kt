/*
 * Warnings and errors both go under one shared tag, so a single log filter catches every line.
 */
package com.unity3d.mediation.logger

import android.util.Log

/** The mediation SDK's log, written to android.util.Log. */
object Logger {
    private const val TAG = "UnityMediation"

    fun warning(msg: String) {
        Log.w(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
