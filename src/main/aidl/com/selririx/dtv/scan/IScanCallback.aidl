package com.selririx.dtv.scan;

import com.selririx.dtv.scan.ScanInstallStatus;

interface IScanCallback {
    void installStatus(in ScanInstallStatus status);
    void scanTunFrequency(int tunerId, int frequency);
    void scanFinished(int tunerId);
    void installServiceTVName(int tunerId, String name);
    void installServiceRADIOName(int tunerId, String name);
    void installServiceDATAName(int tunerId, String name);
    void installServiceTVNumber(int tunerId, int number);
    void installServiceRADIONumber(int tunerId, int number);
    void installServiceDATANumber(int tunerId, int number);
    void networkChanged(int networkId);
    void scanNoServiceSpace(int tunerId);
    void scanProgressChanged(int tunerId, int progress);
    void signalStrength(int tunerId, int strength);
    void signalQuality(int tunerId, int quality);
    void signalBer(int tunerId, int ber);
    void signalLost();
    void signalReturned();
    void antennaConnected(int tunerId, boolean connected);
    void tunerLocked(int tunerId, boolean locked);
}
