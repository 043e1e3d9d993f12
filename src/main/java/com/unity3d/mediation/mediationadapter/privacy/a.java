/*
 * Tests show GIVEN reaching the SDK as "1" and DENIED as "0".
 */
package com.unity3d.mediation.mediationadapter.privacy;

/** A consent value. */
public enum a {
    GIVEN,
    DENIED
}
