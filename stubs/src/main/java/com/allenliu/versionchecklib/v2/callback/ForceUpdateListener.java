// Stand-in for versionchecklib v2's ForceUpdateListener (com.allenliu.versionchecklib), which no registry serves: called when a forced update is refused.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
