package com.unity3d.mediation.ad

import com.unity3d.mediation.AdState

/** Thrown when a load or show is not allowed in the ad unit's current state. */
class AdStateException(val state: AdState, message: String) : Exception(message)
