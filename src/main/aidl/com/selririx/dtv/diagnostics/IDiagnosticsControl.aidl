package com.selririx.dtv.diagnostics;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.diagnostics.IDiagnosticsCallback;

interface IDiagnosticsControl {
    int registerCallback(IDiagnosticsCallback callback);
    A4TVStatus unregisterCallback(int callbackId);
}
