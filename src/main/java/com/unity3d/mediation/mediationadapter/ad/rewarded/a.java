/*
 * Amount comes as a String, so a reward of 10 coins reads "10".
 */
package com.unity3d.mediation.mediationadapter.ad.rewarded;

/** A reward the user earned. */
public interface a {
    String getAmount();

    String getType();
}
