/*
 * Decides whether a TLS server certificate chain is accepted for the voice WebSocket connection.
 * checkServerTrusted first runs the platform's default trust check, then walks the chain itself.
 * Every certificate must be within its validity dates, at least one must be a CA certificate, and
 * the CN of some certificate must match an entry of the static
 * VoiceWebSocketClient.allowedServerNames. The accepted servers are therefore shared by all
 * clients and change whenever that array is replaced. Any failure surfaces as a
 * CertificateException, which aborts the handshake.
 */
package com.ericsson.MediaFirstUC.net;

import android.util.Log;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class CertificateTrustManager implements X509TrustManager {
    final VoiceWebSocketClient owner;

    CertificateTrustManager(VoiceWebSocketClient aOwner) {
        owner = aOwner;
    }

    /**
     * Builds a fresh factory on every call; initialising it with a null KeyStore loads the
     * system's default trust store. The first X509TrustManager found is returned. Both lookup
     * failures, and the case where none exists, become CertificateException, so checkServerTrusted
     * only throws that one type.
     */
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (NoSuchAlgorithmException ex) {
            throw new CertificateException(ex);
        } catch (KeyStoreException ex) {
            throw new CertificateException(ex);
        }
        throw new CertificateException("No default X509TrustManager available");
    }

    public void checkClientTrusted(X509Certificate[] chain, String authType) {
        Log.v("VoiceWebSocketClient", "Checking if client is trusted...");
    }

    public void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        Log.v("VoiceWebSocketClient", "Checking if server is trusted...");

        // Runs before the custom checks, so a chain the platform rejects fails here and the name
        // and CA rules are never reached.
        defaultTrustManager().checkServerTrusted(certificates, authType);

        boolean certificateFromTrustedCA = false;
        boolean certificateIsAllowed = false;

        for (int index = 0; index < certificates.length; index++) {
            final X509Certificate cert = certificates[index];

            try {
                cert.checkValidity();

                // Once a name has matched, later certificates skip name parsing but are still
                // checked for validity and CA status.
                if (!certificateIsAllowed) {
                    String certDN = cert.getSubjectDN().getName();
                    Log.d("VoiceWebSocketClient", "Certificate " + certDN);
                    String certCN = null;
                    // The prefix test runs on the untrimmed pieces, so only an attribute that
                    // begins exactly with CN= matches. For example, "CN=Voice.Example.org,O=Org"
                    // yields "Voice.Example.org", which equalsIgnoreCase matches against an
                    // allowed "voice.example.org".
                    String[] attributes = certDN.split(",");
                    for (int i = 0; i < attributes.length; i++) {
                        if (attributes[i].startsWith("CN=")) {
                            certCN = attributes[i].substring(3).trim();
                            break;
                        }
                    }

                    // A null allowed list leaves certificateIsAllowed false for every certificate,
                    // so the final check rejects the chain.
                    if (certCN != null && VoiceWebSocketClient.allowedServerNames != null) {
                        for (int i = 0; i < VoiceWebSocketClient.allowedServerNames.length; i++) {
                            if (VoiceWebSocketClient.allowedServerNames[i].equalsIgnoreCase(certCN)) {
                                certificateIsAllowed = true;
                                break;
                            }
                        }
                    }
                }

            } catch (CertificateExpiredException ex) {
                Log.e("VoiceWebSocketClient", "Certificate Expiration Error: " + ex.getMessage());
                // Logged and rethrown, so one expired or not-yet-valid certificate anywhere in the
                // chain rejects the whole chain.
                throw ex;
            } catch (CertificateNotYetValidException ex) {
                Log.e("VoiceWebSocketClient", "Certificate Not Valid Error: " + ex.getMessage());
                throw ex;
            }

            // getBasicConstraints returns -1 for a non-CA certificate and the path length
            // constraint otherwise. Any CA certificate in the chain, such as an intermediate after
            // the leaf, therefore sets the flag.
            int basicConstraints = cert.getBasicConstraints();
            if (basicConstraints != -1) {
                certificateFromTrustedCA = true;
            }
        }

        // Both flags must be set; for example, a single leaf whose CN is allowed, with no CA
        // certificate in the chain, fails here.
        if (!certificateFromTrustedCA) {
            Log.e("VoiceWebSocketClient", "Certificate is not from Trusted CA");
            throw new CertificateException("Certificate is not from Trusted CA!");
        }

        if (!certificateIsAllowed) {
            Log.e("VoiceWebSocketClient", "Certificate is not allowed");
            throw new CertificateException("Certificate is not for allowed endpoint!");
        }
    }

    public X509Certificate[] getAcceptedIssuers() {
        Log.v("VoiceWebSocketClient", "Checking accepted issuers...");
        return null;
    }
}
