// Stand-in for the DRM agent's protected player: the media player stand-in plus the DRM settings it is given.
package com.insidesecure.drm.agent.downloadable.custodian.android;

import android.view.View;

import com.insidesecure.drm.agent.downloadable.custodian.android.entitlement.EntitlementHandoffDelegate;
import com.insidesecure.drm.agent.downloadable.custodian.android.entitlement.EntitlementOptions;
import com.insidesecure.drm.agent.downloadable.custodian.android.notifications.NotificationDelegate;
import com.telvinex.OSMPPlayerImpl.VOCommonPlayerImpl;

import java.util.ArrayList;
import java.util.List;

public class CustodianPlayer extends VOCommonPlayerImpl implements Custodian.CustodianComponent {
    private final DRMTechnology technology;
    private final List<EntitlementHandoffDelegate> entitlementHandoffDelegates = new ArrayList<>();
    private EntitlementOptions entitlementOptions;
    private NotificationDelegate notificationDelegate;

    CustodianPlayer(DRMTechnology technology) {
        this.technology = technology;
    }

    public void configureView(View view) {
        setView(view);
    }

    /** The preferred technologies that the agent was initialised for. */
    public List<DRMTechnology> setDRMTechnologyPreference(List<DRMTechnology> preference) {
        List<DRMTechnology> actual = new ArrayList<>();
        if (preference.contains(technology)) {
            actual.add(technology);
        }
        return actual;
    }

    public synchronized void setEntitlementOptions(EntitlementOptions options) {
        entitlementOptions = options;
    }

    public synchronized void setNotificationDelegate(NotificationDelegate delegate) {
        notificationDelegate = delegate;
    }

    public synchronized void addEntitlementHandoffDelegate(EntitlementHandoffDelegate delegate) {
        entitlementHandoffDelegates.add(delegate);
    }
}
