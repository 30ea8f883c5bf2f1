package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import dagger.Module
import okhttp3.OkHttpClient
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.Locale
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Each helper changes the given builder in place. The builder's TLS settings change only at the
 * last step, so any earlier exception leaves them untouched.
 */
@Module
object NetworkLayerModule {

    /**
     * Installs a TLSv1.2 socket factory backed by the platform's default X509 trust manager.
     */
    @JvmStatic
    fun configureEnvironmentSsl(builder: OkHttpClient.Builder) {
        try {
            //Get default trust managers
            val defaultTrustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm()
            )
            defaultTrustManagerFactory.init(null as KeyStore?)
            val defaultTrustManagers = defaultTrustManagerFactory.trustManagers
            // Exactly one default trust manager is required, and it must be X509. Otherwise check
            // throws IllegalStateException, the catch absorbs it and the builder is left as it
            // was.
            check(!(defaultTrustManagers.size != 1 || defaultTrustManagers[0] !is X509TrustManager)) {
                "Unexpected default trust managers:" + defaultTrustManagers.contentToString()
            }
            // This same instance backs the SSLContext and is handed to OkHttp, which needs the
            // manager behind the factory.
            val trustManager = defaultTrustManagers[0] as X509TrustManager

            // The resource choice below keys on the fixed string "Production", so only the
            // "production" branch is taken. It has no letter whose lowercase differs by locale.
            val certificateFactory = CertificateFactory.getInstance("X.509")

            // Select the certificate file based on the environment
            val certificateResourceId: Int = when ("Production".lowercase(Locale.getDefault())) {
                "preprod", "production" -> R.raw.entrust_g2_ca
                "performance" -> R.raw.appservicecertificate_ept
                "mtpop_ats", "mtpop_ats_pat", "mtpop", "mtpop_stub", "mtpop_stub_pat" -> R.raw.oppat
                "ipt" -> R.raw.wildcard_prestoperf_net
                "skytap" -> R.raw.appservicecertificate_sky
                "iit2" -> R.raw.appservicecertificate_iit2
                "iit3" -> R.raw.appservicecertificate_iit3
                "iit4" -> R.raw.wildcard_prestoiit4_net
                "iitm" -> R.raw.wildcard_prestomig_net
                else -> R.raw.appservicecertificate
            }

            // Create an InputStream for the certificate you want to add to the trust store.
            val inputStream = BaseApplication.getAppContext().resources.openRawResource(certificateResourceId)
            // Load the certificate file
            val certificate = inputStream.use { certificateFactory.generateCertificate(it) }
            // Create a KeyStore trust store
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            //Set it with no password
            keyStore.load(null, null)
            keyStore.setCertificateEntry("ca", certificate)

            // Create an SSLContext with the default trust manager
            val sslContext = SSLContext.getInstance("TLSv1.2")
            sslContext.init(null, arrayOf(trustManager), null)
            val sslSocketFactory = sslContext.socketFactory

            // Add the trust managers to the builder
            builder.sslSocketFactory(sslSocketFactory, trustManager)
        } catch (e: Exception) {
            // All failures end here, so callers never see an exception and the client keeps
            // OkHttp's default TLS setup.
            LoggerImp.getInstance().e("configureEnvironmentSsl(): " + e.message, e)
        }
    }

    /**
     * Trusts only the root, intermediate and server certificates loaded below, not the system CA
     * store, because the trust manager factory is initialised from this keystore alone.
     */
    @JvmStatic
    fun configureSslWithServerCa(builder: OkHttpClient.Builder) {
        try {
            //Get default trust managers
            val defaultTrustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm()
            )
            defaultTrustManagerFactory.init(null as KeyStore?)
            val defaultTrustManagers = defaultTrustManagerFactory.trustManagers
            // The default trust managers are only validated here. A failed check aborts before any
            // certificate resource is opened.
            check(!(defaultTrustManagers.size != 1 || defaultTrustManagers[0] !is X509TrustManager)) {
                "Unexpected default trust managers:" + defaultTrustManagers.contentToString()
            }

            // Prepare the X.509 certificate factory
            val certificateFactory = CertificateFactory.getInstance("X.509")

            // Create a keystore using the predefined KeyStore type
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())

            //set it with no password
            keyStore.load(null, null)

            // Select the certificate file based on the environment
            val certificateResourceId: Int = when ("Production".lowercase(Locale.getDefault())) {
                "preprod" -> R.raw.shoppingcart_cert
                "production" -> R.raw.root
                else -> R.raw.appservicecertificate
            }

            // Load the root CA certificate into the keystore
            keyStore.setCertificateEntry(
                "root_ca",
                BaseApplication.getAppContext().resources.openRawResource(certificateResourceId).use { certificateFactory.generateCertificate(it) }
            )
            // Select the certificate file based on the environment
            val intermediateCertificateResourceId: Int = when ("Production".lowercase(Locale.getDefault())) {
                "preprod" -> R.raw.intermediate_preprod
                "production" -> R.raw.intermediate
                else -> R.raw.appservicecertificate
            }
            // Load the intermediate CA certificate into the keystore
            keyStore.setCertificateEntry(
                "intermediate_ca",
                BaseApplication.getAppContext().resources.openRawResource(intermediateCertificateResourceId).use { certificateFactory.generateCertificate(it) }
            )
            // Select the certificate file based on the environment
            val serverResourceId: Int = when ("Production".lowercase(Locale.getDefault())) {
                "preprod" -> R.raw.strapi_cert
                "production" -> R.raw.strapifinalprod
                else -> R.raw.appservicecertificate
            }

            // Load the custom server certificate into the keystore
            keyStore.setCertificateEntry(
                "server_ca",
                BaseApplication.getAppContext().resources.openRawResource(serverResourceId).use { certificateFactory.generateCertificate(it) }
            )


            // Initialize the TrustManagerFactory with our keystore
            val trustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm()
            )
            // Aliases must stay distinct because setCertificateEntry replaces an entry with the
            // same alias. With "production" the store holds root, intermediate and
            // strapifinalprod. Any other selector puts appservicecertificate under all three
            // aliases.
            trustManagerFactory.init(keyStore)
            val modifiedTrustManagers = trustManagerFactory.trustManagers

            // A non-X509 first element throws ClassCastException, which the catch absorbs, leaving
            // the builder unchanged.
            val trustManager = modifiedTrustManagers[0] as X509TrustManager

            // Create an SSLContext that trusts the CAs in our KeyStore
            val sslContext = SSLContext.getInstance("TLSv1.2")
            // The context and OkHttp must agree on the trust manager. Element 0 is in this array
            // and is also handed to the builder.
            sslContext.init(null, modifiedTrustManagers, null)
            val sslSocketFactory = sslContext.socketFactory

            // Add the trust managers to the builder
            builder.sslSocketFactory(sslSocketFactory, trustManager)
        } catch (e: Exception) {
            // Any failure above lands here, and the client keeps OkHttp's default TLS.
            LoggerImp.getInstance().e("configureSslWithServerCa(): " + e.message, e)
        }
    }

    /**
     * Same as configureSslWithServerCa without the server entry. Only chains ending at the root or
     * intermediate certificate pass the handshake.
     */
    @JvmStatic
    fun configureSslWithIntermediateCa(builder: OkHttpClient.Builder) {
        try {
            //Get default trust managers
            val defaultTrustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm()
            )
            defaultTrustManagerFactory.init(null as KeyStore?)
            val defaultTrustManagers = defaultTrustManagerFactory.trustManagers
            check(!(defaultTrustManagers.size != 1 || defaultTrustManagers[0] !is X509TrustManager)) {
                "Unexpected default trust managers:" + defaultTrustManagers.contentToString()
            }

            // Prepare the X.509 certificate factory
            val certificateFactory = CertificateFactory.getInstance("X.509")

            // Create a keystore using the predefined KeyStore type
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())

            //set it with no password
            keyStore.load(null, null)

            // Select the certificate file based on the environment
            val certificateResourceId: Int = when ("Production".lowercase(Locale.getDefault())) {
                "preprod" -> R.raw.shoppingcart_cert
                "production" -> R.raw.root
                else -> R.raw.appservicecertificate
            }

            // Load the root CA certificate into the keystore
            keyStore.setCertificateEntry(
                "root_ca",
                BaseApplication.getAppContext().resources.openRawResource(certificateResourceId).use { certificateFactory.generateCertificate(it) }
            )
            // Select the certificate file based on the environment
            val intermediateCertificateResourceId: Int = when ("Production".lowercase(Locale.getDefault())) {
                "preprod" -> R.raw.intermediate_preprod
                "production" -> R.raw.intermediate
                else -> R.raw.appservicecertificate
            }
            // Load the intermediate CA certificate into the keystore
            keyStore.setCertificateEntry(
                "intermediate_ca",
                BaseApplication.getAppContext().resources.openRawResource(intermediateCertificateResourceId).use { certificateFactory.generateCertificate(it) }
            )


            // Initialize the TrustManagerFactory with our keystore
            val trustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm()
            )
            // With "production" the store holds root and intermediate. Other selectors put
            // appservicecertificate under both aliases.
            trustManagerFactory.init(keyStore)
            val modifiedTrustManagers = trustManagerFactory.trustManagers

            // A non-X509 first element throws ClassCastException, caught below, leaving the
            // builder unchanged.
            val trustManager = modifiedTrustManagers[0] as X509TrustManager

            // Create an SSLContext that trusts the CAs in our KeyStore
            val sslContext = SSLContext.getInstance("TLSv1.2")
            sslContext.init(null, modifiedTrustManagers, null)
            val sslSocketFactory = sslContext.socketFactory

            // Add the trust managers to the builder
            builder.sslSocketFactory(sslSocketFactory, trustManager)
        } catch (e: Exception) {
            // Failures are absorbed here, and the client falls back to OkHttp's default TLS.
            LoggerImp.getInstance().e("configureSslWithIntermediateCa(): " + e.message, e)
        }
    }
}
