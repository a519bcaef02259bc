/*
 * Builds Retrofit clients for the banking REST interface and fills the common fields that requests
 * carry. Callers first pass a request object through fillCommonRequest or fillWsCommonRequest.
 * Those methods read the saved session through SessionManager and device properties from the
 * platform. The caller then sends the request through a RestApi proxy returned by one of the
 * create methods. Each create method builds an OkHttpClient, wraps it in Retrofit with Gson
 * conversion, and runs its base URL through bankUrl. Each create call overwrites the shared
 * httpClient and retrofit fields, so those fields describe whichever client was built last.
 */
package app.util;

import android.app.Activity;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.common.RestApi;

import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import data.RequestHolder;

public class ApiServiceFactory {
    /**
     * This is the monitor for the second null check in getInstance; only that method synchronizes
     * on it.
     */
    public static Object lock = new Object();
    /**
     * The field is volatile so that a thread which sees a non-null instance outside the lock also
     * sees it fully constructed.
     */
    public static volatile ApiServiceFactory instance;
    /**
     * This field and httpClient are replaced by every create method, so together they hold the
     * pair from the latest call. createTlsApi leaves both unchanged when it returns null.
     */
    public Retrofit retrofit;
    public OkHttpClient httpClient;
    /**
     * The two fill methods need this field for the session store and the content resolver. The
     * no-argument constructor, which getInstance uses, leaves it null.
     */
    public Activity activity;
    /**
     * Each fill replaces this with a fresh RequestHolder, so it belongs to the request this
     * instance filled most recently.
     */
    public RequestHolder pending;
    public SSLContext sslContext = null;

    public ApiServiceFactory(Activity activity) {
        this.activity = activity;
    }

    public ApiServiceFactory() {
    }

    /**
     * The one setting of the bank's address: when the system property bank.url is set (for
     * example to the bank stand-in, http://127.0.0.1:PORT/), a base URL keeps its path and takes
     * that scheme, host and port; when it is not set, the URL stands as given.
     */
    public static String bankUrl(String baseURL) {
        // With no property set, baseURL is returned untouched and is not even parsed.
        String bank = System.getProperty("bank.url");
        if (bank == null) {
            return baseURL;
        }
        HttpUrl to = HttpUrl.get(bank);
        // Take a base whose path is /mobile-banking/ and a property with scheme http, a loopback
        // host and port 8080: the result keeps /mobile-banking/ under those three parts. If the
        // property names no port, HttpUrl reports the scheme's default, 80 or 443. If HttpUrl
        // cannot parse either string, get throws IllegalArgumentException.
        return HttpUrl.get(baseURL).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    /**
     * Lazily creates one shared factory using double-checked locking. The instance has no
     * activity, so it works with the create methods, which take the activity as an argument. It
     * does not work with the fill methods, which read the activity field.
     */
    public static ApiServiceFactory getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null)
                    instance = new ApiServiceFactory();
            }
        }
        return instance;
    }

    /**
     * Writes device and session fields into the given object and returns that same object.
     * Language and customer number come from the session as stored and may be null. Client id and
     * function name fall back to an empty string. Password and channel id are always empty.
     */
    public RequestCommonDT fillCommonRequest(RequestCommonDT requestCommonDT, String wsMethod, String methodName) {


        SessionManager sessionManager = new SessionManager(activity);
        HashMap<String, String> session = sessionManager.getSessionMap();
        // Build.SERIAL feeds both the serialDevice field and the hash input, so the two agree on
        // each request.
        String deviceId = Build.SERIAL;
        requestCommonDT.setBrand(Build.BRAND);
        requestCommonDT.setSerialDevice(deviceId);
        requestCommonDT.setPassword("");
        requestCommonDT.setLang(session.get("language"));
        requestCommonDT.setClientId(session.get("clientID") == null ? "" : session.get("clientID"));
        requestCommonDT.setCustomerNo(session.get("customerNumber"));
        requestCommonDT.setWsMethod(wsMethod);
        requestCommonDT.setChannelId("");
        requestCommonDT.setOsRelease(Build.VERSION.RELEASE);
        requestCommonDT.setFunctionName(methodName == null ? "" : methodName);
        requestCommonDT.setModel(Build.MODEL);
        // ANDROID_ID is read through the activity's content resolver, so activity must be set
        // before this method runs.
        String deviceName = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        requestCommonDT.setDeviceName(deviceName);
        // String concatenation turns a missing value into the text null. With clientID C1,
        // SessionNum S9 and serial X, the hash input is C1S9X. A missing clientID gives nullS9X,
        // even though the clientId field was sent as empty.
        String hashInput = session.get("clientID") + session.get("SessionNum") + deviceId;
        // A hashing failure is only printed. The request is still returned, keeping whatever hash
        // value it already had.
        try {
            String hashString = HashUtils.hash(hashInput);
            requestCommonDT.setHashValue(hashString);
        } catch (Exception e) {
            e.printStackTrace();
        }

        pending = new RequestHolder();
        return requestCommonDT;
    }

    /**
     * Same fields, hash input and null handling as fillCommonRequest; the two only stay alike if
     * both methods change together. The object given is returned under its own type.
     */
    public <T extends RequestCommonDT> T fillWsCommonRequest(T requestCommonDT, String wsMethod, String methodName) {


        SessionManager sessionManager = new SessionManager(activity);
        HashMap<String, String> session = sessionManager.getSessionMap();
        String deviceId = Build.SERIAL;
        requestCommonDT.setBrand(Build.BRAND);
        requestCommonDT.setSerialDevice(deviceId);
        requestCommonDT.setPassword("");
        requestCommonDT.setLang(session.get("language"));
        requestCommonDT.setClientId(session.get("clientID") == null ? "" : session.get("clientID"));
        requestCommonDT.setCustomerNo(session.get("customerNumber"));
        requestCommonDT.setWsMethod(wsMethod);
        requestCommonDT.setChannelId("");
        requestCommonDT.setOsRelease(Build.VERSION.RELEASE);
        requestCommonDT.setFunctionName(methodName == null ? "" : methodName);
        requestCommonDT.setModel(Build.MODEL);
        String deviceName = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        requestCommonDT.setDeviceName(deviceName);
        String hashInput = session.get("clientID") + session.get("SessionNum") + deviceId;
        try {
            String hashString = HashUtils.hash(hashInput);
            requestCommonDT.setHashValue(hashString);
        } catch (Exception e) {
            e.printStackTrace();
        }

        pending = new RequestHolder();
        return requestCommonDT;
    }


    /**
     * Builds a client pinned for one host and aimed at the fixed mobile-banking base, passed
     * through bankUrl. The try block parses the certificate in the raw keystore resource and puts
     * it in an in-memory store. It then checks that the trust factory for that store yields
     * exactly one X509 trust manager before the client is built.
     */
    public RestApi createApi(Activity activity) {
        try {
            // Loading CAs from an InputStream
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            Certificate ca;
            InputStream cert = activity.getResources().openRawResource(R.raw.keystore);
            ca = cf.generateCertificate(cert);
            // Creating a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // load(null, null) initialises an empty store; setCertificateEntry fails on a store
            // that was never loaded.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            // Creating a TrustManager that trusts the CAs in our KeyStore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);

            final TrustManager[] trustManagers = tmf.getTrustManagers();
            // IllegalStateException is not among the caught types, so this error leaves the method
            // and reaches the caller.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];


            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            // Level NONE keeps the interceptor in the chain but logs nothing.
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

            // The pin applies only to connections to that one host name; other hosts the client
            // reaches are not pinned.
            CertificatePinner certificatePinner = new CertificatePinner.Builder()
                    .add("secure.portal.example", "sha256/x+EIlXiBCy+krOh6yVxrJoOgM9V3UAdheAyxni5i90s=")
                    .build();
            // Read and connect timeouts are 120 seconds each. NO_PROXY makes the client connect
            // directly, ignoring any system proxy.
            httpClient = new OkHttpClient.Builder()
                    .readTimeout(120, TimeUnit.SECONDS)
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .addInterceptor(httpLoggingInterceptor)
                    .certificatePinner(certificatePinner)
                    .proxy(Proxy.NO_PROXY)
                    .build();


        } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
            // After a caught failure, httpClient keeps whatever an earlier call left in it, and
            // the Retrofit build below uses that value.
            e.printStackTrace();
        }


        String baseURL = "https://api.portal.example/mobile-banking/";
        retrofit = new Retrofit.Builder()
                .baseUrl(bankUrl(baseURL))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();
        // The returned proxy sends its calls through httpClient as it was when build ran.
        return retrofit.create(RestApi.class);
    }

    /**
     * Builds the same pinned client as createApi but uses the caller's base URL. Retrofit requires
     * that base to end in a slash, and bankUrl still swaps in the override when the property is
     * set.
     */
    public RestApi createApiWithUrl(Activity activity, String baseURL) {
        try {
            // Loading CAs from an InputStream
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            Certificate ca;
            InputStream cert = activity.getResources().openRawResource(R.raw.keystore);
            ca = cf.generateCertificate(cert);
            // Creating a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            // Creating a TrustManager that trusts the CAs in our KeyStore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);

            final TrustManager[] trustManagers = tmf.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];


            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

            CertificatePinner certificatePinner = new CertificatePinner.Builder()
                    .add("secure.portal.example", "sha256/x+EIlXiBCy+krOh6yVxrJoOgM9V3UAdheAyxni5i90s=")
                    .build();
            httpClient = new OkHttpClient.Builder()
                    .readTimeout(120, TimeUnit.SECONDS)
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .addInterceptor(httpLoggingInterceptor)
                    .certificatePinner(certificatePinner)
                    .proxy(Proxy.NO_PROXY)
                    .build();


        } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
            e.printStackTrace();
        }

        retrofit = new Retrofit.Builder()
                .baseUrl(bankUrl(baseURL))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();
        return retrofit.create(RestApi.class);
    }

    /**
     * Builds a client that trusts the platform's default certificate store rather than the bundled
     * certificate, with no certificate pinner attached. Read and connect timeouts are time seconds
     * each, so 30 gives 30-second timeouts. Unlike the other create methods, it shows the general
     * error toast and returns null on a caught failure, so callers must check for null.
     */
    public RestApi createTlsApi(Activity activity, String baseURL, int time) {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory use the system's default trust store.
            tmf.init((KeyStore) null);

            // Creating an SSLSocketFactory that uses our TrustManager
            final TrustManager[] trustManagers = tmf.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
            // The TLS context wraps that single trust manager and no key managers, so the client
            // presents no certificate of its own.
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(null, new TrustManager[]{trustManager}, null);
            SSLSocketFactory sockFact = tls.getSocketFactory();
            SSLSocket socket = (SSLSocket) sockFact.createSocket();
            socket.setEnabledProtocols(new String[]{"TLSv1.2"});


            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

            CertificatePinner certificatePinner = new CertificatePinner.Builder()
                    .add("secure.portal.example", "sha256/x+EIlXiBCy+krOh6yVxrJoOgM9V3UAdheAyxni5i90s=")
                    .build();
            "https://api.portal.example/mobile-banking/".split("/mobile-banking");

            // The socket factory and the trust manager behind it are passed together, as this
            // OkHttp overload requires.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .sslSocketFactory(sockFact, trustManager)
                    .readTimeout(time, TimeUnit.SECONDS)
                    .connectTimeout(time, TimeUnit.SECONDS)
                    .addInterceptor(httpLoggingInterceptor)
                    .proxy(Proxy.NO_PROXY)
                    .build();
            this.httpClient = okHttpClient;


        } catch (KeyStoreException | NoSuchAlgorithmException | KeyManagementException | IOException e) {
            Toast.makeText(activity, R.string.generalError, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            return null;
        }


        retrofit = new Retrofit.Builder()
                .baseUrl(bankUrl(baseURL))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();
        return retrofit.create(RestApi.class);
    }


    /**
     * Uses the same certificate loading, timeouts and fixed base as createApi, but builds the
     * client without the certificate pinner. The host is therefore checked only by ordinary
     * certificate validation.
     */
    public RestApi createUnpinnedApi(Activity activity) {

        try {

            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            Certificate ca;
            InputStream cert = activity.getResources().openRawResource(R.raw.keystore);
            ca = cf.generateCertificate(cert);
            // Creating a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            // Creating a TrustManager that trusts the CAs in our KeyStore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);

            final TrustManager[] trustManagers = tmf.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];


            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

            CertificatePinner certificatePinner = new CertificatePinner.Builder()
                    .add("secure.portal.example", "sha256/x+EIlXiBCy+krOh6yVxrJoOgM9V3UAdheAyxni5i90s=")
                    .build();
            httpClient = new OkHttpClient.Builder()
                    .readTimeout(120, TimeUnit.SECONDS)
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .addInterceptor(httpLoggingInterceptor)
                    .proxy(Proxy.NO_PROXY)
                    .build();


        } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
            e.printStackTrace();
        }

        String baseURL = "https://api.portal.example/mobile-banking/";

        retrofit = new Retrofit.Builder()
                .baseUrl(bankUrl(baseURL))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();

        return retrofit.create(RestApi.class);
    }


}
