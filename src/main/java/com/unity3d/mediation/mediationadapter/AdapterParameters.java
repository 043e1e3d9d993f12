package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.mediationadapter.privacy.a;
import com.unity3d.mediation.mediationadapter.privacy.b;

import java.util.Map;

/** The parameters the mediation SDK hands an adapter. */
public interface AdapterParameters {
    /** The value under key, or null. */
    String a(String key);

    /** The consent given for each privacy framework. */
    Map<b, a> b();
}
