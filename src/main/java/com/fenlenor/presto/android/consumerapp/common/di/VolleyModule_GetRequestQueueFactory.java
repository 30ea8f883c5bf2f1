/*
 * Dagger factory that builds a Volley RequestQueue whose HTTPS connections trust a certificate
 * authority bundled as the raw resource entrust_g2_ca. It loads that X.509 certificate into an
 * otherwise empty KeyStore and derives trust managers from it. It wraps them in a TLSv1.2
 * SSLContext whose socket factory is handed to a HurlStack. Any exception while building the
 * factory leaves it null, and the queue is still built.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VolleyModule_GetRequestQueueFactory implements Factory<RequestQueue> {
  public final VolleyModule module;

  public final Provider<BaseApplication> contextProvider;

  public VolleyModule_GetRequestQueueFactory(VolleyModule module,
      Provider<BaseApplication> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestQueue get() {
    Context context = contextProvider.get();
    // The queue is tied to the application context from the provider, while the certificate below
    // is read through the static BaseApplication.getAppContext().
    Context applicationContext = context.getApplicationContext();
    // Socket factory trusting the bundled CA certificate; null (default) if it cannot be built
    SSLSocketFactory socketFactory;
    try {
      CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
      InputStream stream = BaseApplication.getAppContext().getResources().openRawResource(R.raw.entrust_g2_ca);
      Certificate certificate = certificateFactory.generateCertificate(stream);
      try {
        stream.close();
      } catch (IOException e) {
        e.getMessage();
      }
      KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
      // Loading with a null stream initializes an empty keystore; setCertificateEntry would throw
      // KeyStoreException on a keystore that was never loaded.
      keyStore.load(null, null);
      keyStore.setCertificateEntry("ca", certificate);
      TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // Trust managers built from this store accept only server chains that lead to its single ca
      // entry, not the platform's default roots.
      trustManagerFactory.init(keyStore);
      SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
      sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
      socketFactory = sslContext.getSocketFactory();
    } catch (Exception e) {
      e.getMessage();
      socketFactory = null;
    }
    // HurlStack's first argument is its URL rewriter; it is left null, so request URLs pass
    // through unchanged.
    RequestQueue queue = Volley.newRequestQueue(applicationContext, new HurlStack(null, socketFactory));
    Preconditions.checkNotNullFromProvides(queue);
    return queue;
  }
}
