package com.ericsson.MediaFirstUC.net;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.util.HashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * This is Java client certificate wrapper.
 */
public class JCertificateAndroid
{
    private static String TAG = "JCertificateAndroid";
    
    // data member
    private SSLSocketFactory sslSocketFactory = null;
    
    // Keep the track of allocated certificates and allow them to be accessed.
    static private HashMap<Long, JCertificateAndroid> handleToCert = new HashMap<Long, JCertificateAndroid>();
    
    // Required for retrieving the stream. Must have something to reference the callers context...
    private static Activity mainActivity = null;
    
    /* Public functions */
    public static synchronized void initialize(Activity args)
    {
        Log.d(TAG, "Main Activity Set!");
        // Must be set before registerClientSslCertificate, which opens the certificate file
        // through this activity's assets.
        mainActivity = args;
        if(mainActivity == null) {
            Log.e(TAG, "Invalid activity reference!");
        }
    }

    public static synchronized void deinitialize() {
        mainActivity = null;
    }

    /**
     * External query method to get Certificate
     */
    public static JCertificateAndroid getCertificate(Long globalCertificateHandle)
    {
        // Locks the same table as registration and removal, so a handle is seen either fully
        // registered or not at all. An unknown handle gives null.
        synchronized (handleToCert)
        {
            return handleToCert.get(globalCertificateHandle);
        }
    }
    
    /**
     * Internal constructor 
     */
    JCertificateAndroid(SSLSocketFactory socketFactory) {
        this.sslSocketFactory = socketFactory;

    }
    
    public SSLSocketFactory getSSLSocketFactory() {
        return this.sslSocketFactory;
    }
    
    
    // Loads a PKCS12 client certificate from the assets and registers it under the given handle
    public static int registerClientSslCertificate(String accountName, 
            String accountPassword, long globalCertificateHandle)
    {
        /** Check and see if this certificate is already registered in the handle table */
        synchronized (handleToCert) {
            /**
             * If this is already registered then we have a conflict
             */
            if (handleToCert.containsKey(globalCertificateHandle))
            {
                Log.e(TAG, "registerClientSslCertificate with handle that already exists");
                // Returns 0 on success and 1 on any failure. A handle already in use is rejected,
                // never replaced.
                return 1;
            }
        
            InputStream inputStream = null;
            
            try {
                // The asset name is the account name plus ".cer.pfx", so "user" opens
                // "user.cer.pfx". If the file is missing, the stream stays null and the next check
                // reports it.
                inputStream = mainActivity.getAssets().open(accountName + ".cer.pfx");
            }
            catch (IOException e) {}
            
            if (inputStream == null)
            {
                Log.e(TAG, "registerClientSslCertificate cannot find "+accountName 
                        +".cer.pfx");
                return 1;
            }

            SSLSocketFactory factory = null;
            try
            {
                SSLContext ctx = SSLContext.getInstance("TLS");
                String algorithm = KeyManagerFactory.getDefaultAlgorithm();
                Log.i(TAG, "Algorithm used for KeyManagerFactory is \"" + algorithm +"\"");
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(algorithm);
                KeyStore ks = KeyStore.getInstance("PKCS12");
                // The one password both decrypts the PKCS12 store and unlocks its private keys.
                ks.load(inputStream, accountPassword.toCharArray());
                kmf.init(ks, accountPassword.toCharArray());
                
                // No TrustManagers are given, so the default trust is used
                ctx.init(kmf.getKeyManagers(), null, null);
                
                factory = ctx.getSocketFactory();
            }
            catch (Exception e)
            {
                Log.e(TAG, "registerClientSslCertificate caught exception while constructing SSLSocketFactory: "+e.getMessage());
                return 1;
            }
            finally
            {
                // Runs on both the success and failure paths. The stream is not null here because
                // the null case returned earlier.
                try {
                    inputStream.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            
            if (factory != null) {
                /**
                 * Certificate registration succeeded.
                 * Create a new entry in the handle table.
                 */
                JCertificateAndroid cert = new JCertificateAndroid(factory);
                // Only reached after a factory was built, so the table never holds an entry
                // without one.
                handleToCert.put(globalCertificateHandle, cert);
                return 0;
            }
            else
            {
                Log.e(TAG, "registerClientSslCertificate fails due to null sslSocketFactory");
                return 1;
            }
        }
    }   // registerClientSslCertificate()


    /**
     * API for removing a certificate from the cert handle table
     */
    public static int unregisterCertificate(long globalCertificateHandle)
    {
        synchronized (handleToCert)
        {
            // Returns 1 for an unknown or already removed handle. Clients that kept only a weak
            // reference to the factory lose it once it is collected.
            if (handleToCert.remove(globalCertificateHandle) == null)
            {
                Log.e(TAG, "unregisterCertificate fails: receives invalid handle.");
                return 1;
            }
        }
        return 0;
    }   // unregisterCertificate()

}
