// Stand-in for JD Kepler (com.kepler.jd): the SDK start-up result.
package com.kepler.jd.Listener;

public interface AsyncInitListener {
    void onSuccess();

    void onFailure();
}
