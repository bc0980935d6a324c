/*
 * Hosts the platform WebView that renders the app UI: it configures it, routes lifecycle calls and
 * intercepts requests in `BrowserWebViewClient.shouldInterceptRequest`. Requests on the ucres
 * prefix go to a registered `IProtocolHandler` or become an app icon, and reach URLs become a 302
 * redirect. Cloud-domain traffic is either fetched over `HttpURLConnection` while copies are
 * written to an offline directory, or, in offline mode, served from that directory. The static
 * handlers take a `ResourceProvider`, in practice the inner client, for connections, cookies,
 * responses and the offline folder. `WebRequestHandler` holds the shared request classification
 * and offline config. Caching after a page finishes only runs once that config is loaded, and
 * render-process crashes are restarted with a rate limit.
 */
package com.ericsson.MediaFirstUC.web;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.TrafficStats;
import android.net.Uri;
import android.net.http.SslError;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.BaseActivity;
import com.ericsson.MediaFirstUC.core.FileTeeInputStream;
import com.ericsson.MediaFirstUC.core.FileUtilities;
import com.ericsson.MediaFirstUC.core.HttpUtilities;
import com.ericsson.MediaFirstUC.core.IProtocolHandler;
import com.ericsson.MediaFirstUC.core.NativeHelper;
import com.ericsson.MediaFirstUC.core.StreamUtils;
import com.ericsson.MediaFirstUC.web.WebRequestHandler.RequestType;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.net.ssl.SSLHandshakeException;

/**
 * Implements `WebBrowserHost` on top of `MediaWebView`. The instance keeps per-browser state
 * (URLs, offline flags, restart counters), while the request-handling helpers are static so they
 * can be called with any `ResourceProvider`.
 */
public class UCWebBrowser implements WebBrowserHost
{
  /**
   * Public prefix that `shouldInterceptRequest` tests with `startsWith`. `handleUcresRequest`
   * strips exactly this many characters before splitting the rest into protocol and event id.
   */
  public static final String ucresUrlPrefix = "https://ucres/";
  private static final String          logTag = "UCWebBrowser";
  private static final String          reachScheme = "reach://";
  private static final String          testSettopToken = "BCM7XXX_TEST_SETTOP";
  private static final String          platformToken = "bcm_platform";
  private static final String          retailUserAgentToken = "AndroidRetail";
  private static final String          ottStbUserAgentToken = "AndroidOttStb";
  private static final String          stbUserAgentToken = "AndroidStb";
  private static final String          retailFlavor = "Retail";
  private static final String          ucgmsFlavor = "Ucgms";
  private static final String          offlineDirName = "offline";
  private static final String          cloudDomain = "tv3cloud.com";
  private static final String          locationHeader = "Location";
  private static final String          requestedWithHeader = "X-Requested-With";
  private static final String          originHeader = "Origin";
  private static final String          cookieHeader = "Cookie";
  private static final String          redirectUriParam = "redirect_uri=";
  private static final String          expiresParam = "?expires";
  private static final String          offlineManifestName = "offline.json";
  private static final String          hubsPath = "/hubs";
  private static final String          offlineHubsUrlFormat = "%s://%s%s/resources/strings/%s/offline_hubs.json";
  private static final String          catalogCachePath = "catalogcache";
  private static final String          realtimeLogsPath = "realtimelogs";

  /**
   * Static, so every browser instance shares one registry keyed by each handler's base URI, and
   * registrations outlive any single WebView.
   */
  private static HashMap<String, IProtocolHandler> protocolHandlers = new HashMap<>();
  private final int                                defaultTimeout = 60000;
  private       boolean                            destroyed = false;
  /**
   * Holds the first URL ever passed to `loadCustomUrl`, because later loads leave it alone.
   * `onRenderProcessGone` restarts the WebView with this URL.
   */
  private       String                             currentUrl = null;
  /**
   * Normalized form of the last URL loaded online. Once offline mode is on and a value exists,
   * `loadCustomUrl` stops overwriting it.
   */
  private       String offlineUrl = null;

  /**
   * `offlineModeEnabled` means the offline feature is switched on and cloud-domain requests get
   * intercepted at all. `offlineMode` selects whether those requests are served from disk (true)
   * or fetched and cached (false).
   */
  boolean offlineModeEnabled = false;
  boolean offlineMode        = false;

  /**
   * Static and filled in by the `BrowserWebViewClient` constructor from the application context.
   * The request helpers use it as the X-Requested-With value when the page did not send one.
   */
  private static String  packageName;
  /**
   * Time of the last render-process restart and the count of restarts that came within
   * `restartWindowMillis` of each other. Together they stop an endless crash and restart loop.
   */
  private long lastRestartTime;
  private int restartCount = 0;
  private final static int restartWindowMillis = 5000;
  private final static int maxRestartCount = 3;

  private final CookieManager cookieManager;
  private final WebBridge webBridge;
  private final MediaWebView webView;

  public void setOfflineMode(boolean mode)
  {
    offlineMode = mode;
  }

  public boolean isOfflineMode()
  {
    return offlineMode;
  }

  /**
   * A null handler is rejected. For a duplicate base URI the first handler stays and the newcomer
   * is only logged, so replacing a handler needs a different base URI.
   */
  public void registerProtocolHandler(IProtocolHandler protocolHandler)
  {
    if (protocolHandler == null)
    {
      throw new IllegalArgumentException("protocolHandler");
    }

    String baseUri = protocolHandler.getBaseUri();

    if (!protocolHandlers.containsKey(baseUri))
    {
      protocolHandlers.put(protocolHandler.getBaseUri(), protocolHandler);
      Log.d(logTag, "Protocol handler '" + baseUri + "' has been successfully registered.");
    }
    else
    {
      Log.w(logTag, "Protocol handler is already registered: " + baseUri);
    }
  }

  public MediaWebView getMediaWebView()
  {
    return webView;
  }

  /**
   * Reduces a URL to the address an offline copy is keyed on. A redirect_uri parameter wins over
   * everything else, and otherwise an expires query is cut off. Matching is case-insensitive, but
   * the slice is taken from the original string. A null URL throws.
   */
  protected static String normalizeUrl(String url)
  {
    if (url == null)
    {
      throw new IllegalArgumentException("url");
    }

    final String lowerCaseUrl = url.toLowerCase();
    // The index must be greater than zero, so a URL that starts with `redirect_uri=` is not
    // treated as carrying a redirect.
    final int redirectIndex = lowerCaseUrl.indexOf(redirectUriParam);
    if (redirectIndex > 0)
    {
      String result = url.substring(redirectIndex + redirectUriParam.length())
          .replace("%25", "%")
          .replace("%3a", ":")
          .replace("%3A", ":")
          .replace("%2f", "/")
          .replace("%2F", "/")
          .replace("%23", "#");

      // Any fragment after the first '#' is dropped, but only when the '#' is not the first
      // character.
      final int pondIndex = result.indexOf('#');
      if (pondIndex > 0)
      {
        result = result.substring(0, pondIndex);
      }
      return result;
    }

    final int expiresIndex = lowerCaseUrl.indexOf(expiresParam);
    if (expiresIndex > 0)
    {
      return url.substring(0, expiresIndex);
    }

    return url;
  }

  public String getCurrentUrl()
  {
    return currentUrl;
  }

  /**
   * The param argument is not used here. The WebView load goes ahead whatever the offline state
   * is.
   */
  @Override
  public void loadCustomUrl(String url, String param)
  {
    Log.d(logTag, "browser loading URL: " + url);

    // Only the very first URL is remembered, so the crash restart path always goes back to the
    // entry page.
    if (currentUrl == null)
    {
      currentUrl = url;
    }

    // While offline with a saved URL, the online address is kept so it can be restored later. In
    // every other case the saved URL tracks the newest load.
    if (!offlineMode || offlineUrl == null)
    {
      offlineUrl = normalizeUrl(url);
      Log.d(logTag, "saving offline modified URL: " + offlineUrl);
    }

    webView.loadUrl(url);
  }

  /**
   * `runOnUiThread` in this class runs the runnable synchronously on the caller's thread. So the
   * runnable finishes before the URL load even starts.
   */
  @Override
  public void loadUrlThen(String urlString, String param, Runnable runnable)
  {
    runOnUiThread(runnable);
    loadCustomUrl(urlString, param);
  }

  @Override
  public View getWebView()
  {
    return webView;
  }

  /**
   * After `onStop` or a render-process loss has set `destroyed`, the script is dropped and the
   * callback is never invoked. Callers waiting on it get no value.
   */
  @Override
  public void evaluateJavascript(String javascript, ValueCallback<String> valueCallback)
  {
    if (!destroyed)
    {
      webView.evaluateJavascript(javascript, valueCallback);
    }
    else
    {
      Log.e(logTag, "Attempt to run javascript on destroyed webview. Ignore");
    }

  }

  /**
   * The page takes the place of the closed splash screen.
   */
  public void onSplashScreenClosed()
  {
    setViewVisibility(View.VISIBLE);
  }

  /**
   * Focus is requested only when the view becomes visible, so key input reaches the page once it
   * is shown.
   */
  public void setViewVisibility(int visibility)
  {
    webView.setVisibility(visibility);
    if (visibility == View.VISIBLE)
    {
      webView.requestFocus();
    }
  }

  /**
   * `pauseTimers` acts on the JavaScript timers of every WebView in the process, not just this
   * one. `onStart` resumes them.
   */
  @Override
  public void onDestroy()
  {
    webView.pauseTimers();
  }

  /**
   * Resumes the timers that `onDestroy` paused and gives the page focus again.
   */
  @Override
  public void onStart()
  {
    webView.resumeTimers();
    webView.requestFocus();
  }

  /**
   * Destroys the view and marks it, so that `evaluateJavascript` refuses later calls instead of
   * touching a destroyed WebView.
   */
  @Override
  public void onStop()
  {
    webView.destroy();
    destroyed = true;
  }

  /**
   * Turns a ucres URL into a response. The first path segment picks a registered protocol handler,
   * and with no match the remainder is taken as an app package name whose icon is drawn. The
   * client parameter is not used. A null context or an empty URL throws.
   */
  protected static WebResourceResponse handleUcresRequest(WebViewClient client, Context context, String requestUrl)
  {
    if (context == null)
    {
      throw new IllegalArgumentException("context is null");
    }

    if (requestUrl == null || requestUrl.isEmpty())
    {
      throw new IllegalArgumentException("url is null or empty");
    }

    DataResponse dataResponse;
    String      eventId;

    // Example: with a remainder of `icons/com.a.b` after the prefix, arr is [icons, com.a.b]. A
    // remainder with no slash yields one element and a 400 response.
    String[] arr = requestUrl.substring(ucresUrlPrefix.length()).split("/");
    if (2 <= arr.length)
    {
      Log.d(logTag, "UNCL Resource loading, processing request...");

      String protocol = arr[0];
      // The event id is everything after the protocol and its slash, so it keeps any further
      // slashes that the split broke apart.
      eventId = requestUrl.substring(ucresUrlPrefix.length() + protocol.length() + 1);

      // The lookup uses the static registry. An unregistered first segment goes to the
      // package-icon path rather than to an error.
      if (protocolHandlers.containsKey(protocol))
      {

        dataResponse = protocolHandlers.get(protocol).handleUrl(context, eventId);
      }
      else
      {
        // NOTE: this handler assumes this is a package name request
        dataResponse = loadPackageIcon(context, eventId);
      }
    }
    else
    {
      Log.e(logTag, "reach:// URL was improperly formatted: " + requestUrl);
      dataResponse = new DataResponse(HttpStatus.BadRequest, null);
    }

    // Any non-OK status gets a text/plain response with no body. An OK status is always labelled
    // image/png, whatever the handler actually produced.
    WebResourceResponse webResourceResponse;
    if (HttpStatus.OK != dataResponse.getStatus())
    {
      webResourceResponse = new WebResourceResponse("text/plain", "UTF-8", dataResponse.getStatus().getStatusCode(), dataResponse.getStatus().getReasonPhrase(), null, null);
    }
    else
    {
      webResourceResponse = new WebResourceResponse("image/png", "binary", dataResponse.getStatus().getStatusCode(), dataResponse.getStatus().getReasonPhrase(), null, dataResponse.getBody());
    }

    return webResourceResponse;
  }

  /**
   * Turns a reach URL into a 302 whose Location is the https form of the URL-decoded path, and
   * also passes that address to the native side. The client and view parameters are unused. A null
   * context or an empty URL throws.
   */
  protected static WebResourceResponse handleReachRequest(WebViewClient client, Context context, WebView view, String requestUrl)
  {
    if (context == null)
    {
      throw new IllegalArgumentException("context is null");
    }

    if (requestUrl == null || requestUrl.isEmpty())
    {
      throw new IllegalArgumentException("url is null or empty");
    }

    DataResponse         dataResponse;
    HashMap<String, String> headers;

    headers = null;
    // The limit of 2 keeps the encoded target intact even if it contains slashes. The host must
    // match the expected value ignoring case, or the result is 400.
    String[] arr = requestUrl.substring(reachScheme.length()).split("/", 2);
    if (2 == arr.length && arr[0].compareToIgnoreCase("reachclient.com") == 0)
    {
      Log.d(logTag, "reach:// protocol, processing request...");

      try
      {
        String decodedUrl = URLDecoder.decode(arr[1], "utf-8");
        String initialURL = "https://" + decodedUrl;

        HttpStatus httpStatus = HttpStatus.Redirect;
        dataResponse = new DataResponse(httpStatus, null);

        headers = new HashMap<String, String>();
        headers.put(locationHeader, initialURL);

        // pass the url on to the native side
        NativeHelper.UpdateMediaFirstURL(initialURL);
      }
      catch (Exception e)
      {
        dataResponse = new DataResponse(HttpStatus.InternalServerError, null);
      }
    }
    else
    {
      Log.e(logTag, "reach:// URL was improperly formatted: " + requestUrl);
      dataResponse = new DataResponse(HttpStatus.BadRequest, null);
    }

    // Headers stay null unless the redirect branch ran, so error responses carry no Location. The
    // body is always null.
    WebResourceResponse webResourceResponse = new WebResourceResponse("text/plain", "UTF-8", dataResponse.getStatus().getStatusCode(), dataResponse.getStatus().getReasonPhrase(), headers, null);

    return webResourceResponse;
  }

  /**
   * Draws an installed app's artwork into PNG bytes for `handleUcresRequest`. It returns 200 with
   * a stream, 404 when the package or every drawable is missing, or 500 for any other failure. A
   * null context or package name throws.
   */
  public static DataResponse loadPackageIcon(Context context, String packageName)
  {
    if (context == null)
    {
      throw new IllegalArgumentException("context is null");
    }

    if (packageName == null)
    {
      throw new IllegalArgumentException("package name is null");
    }

    DataResponse dataResponse;
    InputStream inputStream = null;
    HttpStatus statusCode = HttpStatus.OK;

    try
    {
      Drawable drawable;
      PackageManager packageManager;
      PackageInfo packageInfo;

      packageManager = context.getPackageManager();
      packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA);

      Intent launchIntent;
      // On a leanback device the leanback launcher entry is looked up, and otherwise the standard
      // launcher entry.
      if(isLeanbackDevice())
      {
        launchIntent = packageManager.getLeanbackLaunchIntentForPackage(packageInfo.applicationInfo.packageName);
      }
      else
      {
        launchIntent = packageManager.getLaunchIntentForPackage(packageInfo.applicationInfo.packageName);
      }
      
      // Without a launch intent, only the application-level banner is tried.
      if (launchIntent == null)
      {
        Log.e(logTag, "Could not find launch intent for package:" + packageInfo.applicationInfo.packageName);
        drawable = packageInfo.applicationInfo.loadBanner(packageManager);
      }
      else
      {
        // With a launch intent, the order of preference is the activity's banner, then its logo,
        // then its icon. The icon step still comes back null if the lookup finds nothing.
        drawable = packageManager.getActivityBanner(launchIntent);
        if (drawable == null)
        {
          drawable = packageManager.getActivityLogo(launchIntent);
        }

        if (drawable == null)
        {
          drawable = packageManager.getActivityIcon(launchIntent);
        }
      }

      if (drawable == null)
      {
        Log.e(logTag, "Package failed loadBanner() for package:" + packageName);
        statusCode = HttpStatus.NotFound;
      }

      // The drawable is rendered at its intrinsic size. A drawable that reports no intrinsic size
      // (-1) makes `createBitmap` throw, which the generic catch below turns into 500.
      if (HttpStatus.OK == statusCode)
      {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        // An opaque drawable uses RGB_565, half the bytes per pixel. Anything with transparency
        // keeps its alpha in ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(width, height, (drawable.getOpacity() != PixelFormat.OPAQUE) ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output. The whole
        // image is held in memory and then wrapped as a stream.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

        byte[] byteArray = stream.toByteArray();
        inputStream = new ByteArrayInputStream(byteArray);
      }
    }
    catch (PackageManager.NameNotFoundException nameNotFoundException)
    {
      Log.e(logTag, "Package not found (" + packageName + "): " + nameNotFoundException.toString());
      // A package that is not installed maps to 404, the same status as a package with no artwork
      // at all.
      statusCode = UCWebBrowser.HttpStatus.NotFound;
    }
    catch (Exception exception)
    {
      Log.e(logTag, "Failed to retrieve icon for package " + packageName + ": " + exception.toString());
      statusCode = UCWebBrowser.HttpStatus.InternalServerError;
    }

    dataResponse = new DataResponse(statusCode, inputStream);

    return dataResponse;
  }

  /**
   * Asks the current app activity, cast to `BaseActivity`, whether it runs on a leanback device.
   */
  private static boolean isLeanbackDevice() 
  {
    BaseActivity baseActivity = (BaseActivity)AppRuntime.getActivity();
    return baseActivity.isLeanbackDevice();
  }

  /**
   * Fetches the target of a redirect on a top-level (Initial) request and writes its body into the
   * offline folder, so the page can later be served offline. Nothing is returned. The WebView
   * still follows the redirect itself because the caller returns null.
   */
  protected static void handleRedirectRequest(WebResourceRequest webResourceRequest, ResourceProvider clientHandler, URL redirectUrl)
  {
    try
    {
      Log.d(logTag, String.format("Handling request redirect for request '%s' to url '%s'", webResourceRequest.getUrl(), redirectUrl.toString()));
      HttpURLConnection redirectConnection = clientHandler.openConnection(redirectUrl);

      Map<String, String> headers;
      headers = webResourceRequest.getRequestHeaders();
      // The original request headers are copied so that the redirected fetch looks like the
      // browser's own request.
      for (String header : headers.keySet())
      {
        redirectConnection.addRequestProperty(header, headers.get(header));
      }
      // `resolveFileName` with a null name returns the whole cookie string stored for the original
      // URL, and that string is sent as the Cookie header.
      redirectConnection.addRequestProperty(cookieHeader, clientHandler.resolveFileName(webResourceRequest.getUrl().toString(), null));

      // X-Requested-With is added only when the page did not send one and `packageName` has been
      // set by the client constructor.
      if (!headers.containsKey(requestedWithHeader) && null != packageName)
      {
        redirectConnection.addRequestProperty(requestedWithHeader, packageName);
      }

      int responseCode = redirectConnection.getResponseCode();
      File localFile = null;

      File offlineDir = clientHandler.getOfflineDirectory();
      // Only a 200 is saved. Other codes are only logged, and an IOException during the fetch or
      // write is caught and logged.
      if (responseCode == HttpStatus.OK.getStatusCode())
      {
        String urlPath = redirectUrl.getPath();
        localFile = WebRequestHandler.resolveOfflineFile(RequestType.Initial, offlineDir, urlPath);

        Log.d(logTag, String.format("Request '%s' being saved to '%s'", redirectUrl, localFile));

        // The whole body is read into a string before writing, so large responses are held fully
        // in memory.
        String responseBody = StreamUtils.readString(redirectConnection.getInputStream());
        FileUtilities.writeStringToFile(localFile, responseBody);

        return;
      }

      Log.e(logTag, String.format("Redirect for request url '%s' failed with response code %d", redirectUrl.toString(), responseCode));
    }
    catch (IOException io)
    {
      Log.e(logTag, "IO Exception in handling redirected request", io);
    }
  }

  /**
   * Online path for cloud-domain requests. It performs the request itself, lets the WebView
   * consume the body, and on the way saves offline copies chosen by request type. A null return
   * makes the WebView load the URL itself. Network-level failures can switch the app into its
   * offline reload.
   */
  protected static WebResourceResponse handleIncomingRequest(WebResourceRequest webResourceRequest, ResourceProvider clientHandler)
  {
    if (webResourceRequest == null)
    {
      throw new IllegalArgumentException("request");
    }

    if (clientHandler == null)
    {
      throw new IllegalArgumentException("clientHandler");
    }

    WebResourceResponse webResourceResponse = null;
    boolean shouldCheckForOfflineFileWhenNetworkFailed = false;
    // An Ignore request is not proxied or cached, and the null result lets the WebView fetch it
    // normally.
    RequestType currentRequestType = WebRequestHandler.classifyRequest(webResourceRequest);

    if (currentRequestType == RequestType.Ignore)
    {
      return null;
    }

    HttpURLConnection connection = null;

    try
    {
      File file;

      URL url = new URL(webResourceRequest.getUrl().toString());

      connection = clientHandler.openConnection(url);

      int responseCode;

      Map<String, String> headers = webResourceRequest.getRequestHeaders();
      for (String header : headers.keySet())
      {
        connection.addRequestProperty(header, headers.get(header));
      }

      // Only ServiceMap and Service calls get the cookie and X-Requested-With headers added. Other
      // types go out with just the page's own headers.
      if ((currentRequestType == RequestType.ServiceMap) || (currentRequestType == RequestType.Service))
      {
        // The cookie is looked up for the request's Origin header value. With no Origin header the
        // domain is null, `findCookieValue` returns null, and the request goes out without a
        // cookie.
        String cookieHeaderValue = clientHandler.resolveFileName(headers.get(originHeader), null);
        if (cookieHeaderValue != null)
        {
          connection.addRequestProperty(cookieHeader, cookieHeaderValue);
        }
        else
        {
          Log.d(logTag, String.format("Could not add cookie to request '%s'", webResourceRequest.getUrl()));
        }

        if (!headers.containsKey(requestedWithHeader) && null != packageName)
        {
          connection.addRequestProperty(requestedWithHeader, packageName);
        }
      }

      // Tags this thread's socket traffic so that the platform's network accounting attributes
      // these requests to that tag.
      TrafficStats.setThreadStatsTag(1000);
      responseCode = connection.getResponseCode();

      // Redirect responses are never passed to the WebView from here. Only an Initial request has
      // its target prefetched for offline use, and the null return makes the WebView repeat the
      // request and follow the redirect itself.
      if (responseCode == HttpStatus.PermanentRedirect.getStatusCode() || responseCode == HttpStatus.Redirect.getStatusCode())
      {
        if (currentRequestType == RequestType.Initial)
        {
          String redirectLocation = connection.getHeaderField(locationHeader);
          URL redirectUrl = new URL(url, redirectLocation);
          handleRedirectRequest(webResourceRequest, clientHandler, redirectUrl);
        }

        return null;
      }

      String mimeType = connection.getContentType();
      String contentEncoding = connection.getContentEncoding();

      // Any code of 400 or above is passed through with its status and message but no body.
      // `createResponse` then substitutes an empty stream.
      if (responseCode >= HttpStatus.BadRequest.getStatusCode())
      {
        Log.d(logTag, String.format("Request '%s' returned bad request response code: %d", webResourceRequest.getUrl(), responseCode));
        webResourceResponse = clientHandler.createResponse(mimeType, contentEncoding, responseCode, connection.getResponseMessage(), null, null);

        return webResourceResponse;
      }

      InputStream  inputStream = null;
      Map<String, String> responseHeaders = null;

      // The offline file is resolved from the request type and URL path, and may be null when this
      // type has no offline copy. The hubs check only keeps the log quieter.
      String urlPath = webResourceRequest.getUrl().getPath();
      file = WebRequestHandler.resolveOfflineFile(currentRequestType, clientHandler.getOfflineDirectory(), urlPath);

      if (file != null)
      {
        if (!webResourceRequest.getUrl().toString().contains(hubsPath))
          Log.d(logTag, String.format("Request '%s' being saved to '%s'", webResourceRequest.getUrl(), file));
      }

      inputStream = connection.getInputStream();

      // The service map is read in full so it can be loaded into `WebRequestHandler` against the
      // cloud domain and turned into an offline bootstrap file. Reading uses up the network
      // stream, so it is re-wrapped from the string for the WebView.
      if (currentRequestType == RequestType.ServiceMap)
      {
        String serviceMap = StreamUtils.readString(inputStream);
        WebRequestHandler.loadServiceMap(serviceMap, cloudDomain);

        String offlineBootstrap = WebRequestHandler.buildOfflineBootstrap(serviceMap);
        FileUtilities.writeStringToFile(file, offlineBootstrap);

        inputStream = StreamUtils.toInputStream(serviceMap);
      }

      else if ((currentRequestType == RequestType.Service) && WebRequestHandler.isExcludedFile(file))
      {
        // Files the type check marks as excluded are filtered before saving, and hubs files are
        // handed to a background task instead. Either way, the WebView receives the unfiltered
        // body.
        String serviceBody = StreamUtils.readString(inputStream);

        if (webResourceRequest.getUrl().toString().contains(hubsPath))
        {
          handleOfflineHubs(clientHandler,webResourceRequest,file,serviceBody);
        }
        else
        {
          String filteredContent = WebRequestHandler.filterServiceFile(file, serviceBody);

          FileUtilities.writeStringToFile(file, filteredContent);
        }

        inputStream = StreamUtils.toInputStream(serviceBody);
      }
      else if (currentRequestType == RequestType.Configuration)
      {
        // The saved copy is the configuration after `markAsOffline`, while the page gets the
        // configuration exactly as the server sent it.
        String configuration = StreamUtils.readString(inputStream);

        String offlineConfig = WebRequestHandler.markAsOffline(configuration);

        FileUtilities.writeStringToFile(file, offlineConfig);
        inputStream = StreamUtils.toInputStream(configuration);
      }
      // Copy the stream into the local file while the WebView consumes it
      else if (currentRequestType == RequestType.Initial)
      {
        // The tee writes each chunk to the file as the WebView reads it, so the copy is only
        // complete if the page reads the whole body.
        inputStream = new FileTeeInputStream(inputStream, file);
      }
      else if (file != null)
      {
        // Any other type with a resolved file is cached the same way. When no file is resolved the
        // network stream is served as is.
        inputStream = new FileTeeInputStream(inputStream, file);
      }

      // Header lists are flattened to single values because `WebResourceResponse` takes a Map of
      // one string per name.
      responseHeaders = StreamUtils.flattenHeaders(connection.getHeaderFields());

      // Every success code is labelled with the OK reason phrase, so a 204, for example, reaches
      // the WebView as "204 OK".
      webResourceResponse = clientHandler.createResponse(mimeType, contentEncoding, responseCode, HttpStatus.OK.getReasonPhrase(), responseHeaders, inputStream);
    }
    catch (MalformedURLException mue)
    {
      // Each catch below leaves `webResourceResponse` null, so the WebView falls back to loading
      // the URL itself. The subclass catches must come before the IOException catch or Java
      // rejects them as unreachable.
      Log.e(logTag, "Malformed URL exception", mue);
    }
    catch (NoRouteToHostException noRoute)
    {
      // Only these four connection-level failures mark the request as a possible reason to switch
      // offline. A plain IOException, SecurityException or UnsupportedOperationException does not.
      shouldCheckForOfflineFileWhenNetworkFailed = true;
      Log.e(logTag, String.format("No route to host exception for request '%s'", webResourceRequest.getUrl().toString()), noRoute);
    }
    catch (UnknownHostException unknownHost)
    {
      shouldCheckForOfflineFileWhenNetworkFailed = true;
      Log.e(logTag, String.format("Unknown host exception for request '%s'", webResourceRequest.getUrl().toString()), unknownHost);
    }
    catch (SSLHandshakeException sslHandshakeException)
    {
      shouldCheckForOfflineFileWhenNetworkFailed = true;
      Log.e(logTag, String.format("SSLHandshakeException for request '%s'", webResourceRequest.getUrl().toString()), sslHandshakeException);
    }
    catch (ConnectException connectException)
    {
      shouldCheckForOfflineFileWhenNetworkFailed = true;
      Log.e(logTag, String.format("Connection exception for request '%s'", webResourceRequest.getUrl().toString()), connectException);
    }
    catch (IOException io)
    {
      Log.e(logTag, String.format("IO exception for request '%s'", webResourceRequest.getUrl().toString()), io);
    }
    catch (SecurityException se)
    {
      Log.e(logTag, "Security exception", se);
    }
    catch (UnsupportedOperationException uoe)
    {
      Log.e(logTag, "UnsupportedOperation exception", uoe);
    }
    finally
    {
      // Runs on every exit, but acts only after a marked network failure while the device still
      // reports a network. Requests that end with a required file name, or that are not ignorable,
      // trigger an offline reload of the activity plus a refresh once the device wakes.
      if (NativeHelper.isNetworkAvailable() && shouldCheckForOfflineFileWhenNetworkFailed && !shouldFallbackToOffline(webResourceRequest.getUrl().toString(), webResourceRequest))
      {
        BaseActivity baseActivity = (BaseActivity) AppRuntime.getActivity();
        if (baseActivity != null)
        {
          Log.e(logTag, "Reload into offline mode and set refreshOnWakeUp to true");
          baseActivity.reloadOnNetworkChange(false);
          baseActivity.setRefreshOnWakeUpFlag(true);
        }
      }
    }

    return webResourceResponse;
  }

  /**
   * Offline path. It serves the cloud-domain request from the offline folder, or answers 404, and
   * always returns a response, so the WebView never goes to the network for these requests.
   * Ignore-type requests get an empty 200 so the page keeps working. A null request or provider
   * throws.
   */
  protected static WebResourceResponse handleOfflineRequest(WebResourceRequest webResourceRequest, ResourceProvider clientHandler)
  {
    if (webResourceRequest == null)
    {
      throw new IllegalArgumentException("request");
    }

    if (clientHandler == null)
    {
      throw new IllegalArgumentException("clientHandler");
    }

    WebResourceResponse webResourceResponse;
    InputStream inputStream;
    HttpStatus status;

    String mimeType = null;
    String contentEncoding = null;
    inputStream = null;
    status = HttpStatus.OK;
    Map<String, String> headers = webResourceRequest.getRequestHeaders();
    Map<String, String> outHeaders = new HashMap<>();
    // When the page sent an Origin, it is echoed back with credentials allowed, so cross-origin
    // calls from the page accept the local response.
    if (headers.containsKey(originHeader))
    {
      outHeaders.put("Access-Control-Allow-Origin", headers.get(originHeader));
      outHeaders.put("Access-Control-Allow-Credentials", "true");
    }

    RequestType currentRequestType = WebRequestHandler.classifyRequest(webResourceRequest);

    // No file is looked up for this type. The response is 200 with an empty body.
    if (currentRequestType == RequestType.Ignore)
    {
      Log.d(logTag, String.format("Bluffing request '%s' - (%s) (returning 200 - OK)", webResourceRequest.getUrl(), webResourceRequest.getMethod()));

      // A CORS preflight also gets the header list and GET method the page's cloud calls need.
      // Without these the browser would block the request that follows.
      if(webResourceRequest.getMethod().equals("OPTIONS"))
      {
        outHeaders.put("Access-Control-Allow-Headers","Origin,Content-Type,Accept,x-tv3-transactionid,authorization,LogFormat,X-Adult-AuthToken,X-Requested-With,x-tv3-profiles,x-clientconfig,refreshtoken,redirecturi");
        outHeaders.put("Access-Control-Allow-Methods","GET");
      }
    }
    else
    {
      String urlPath = webResourceRequest.getUrl().getPath();
      File offlineFilesLocation = clientHandler.getOfflineDirectory();

      // A missing offline folder, an unmapped type or a file that does not exist each give 404
      // with an empty body. Mime type and encoding stay null and are blanked by `createResponse`.
      if (offlineFilesLocation == null || !offlineFilesLocation.exists())
      {
        Log.d(logTag, String.format("Could not find local files folder for request '%s' : '%s'", webResourceRequest.getUrl(), (offlineFilesLocation != null) ? offlineFilesLocation : "(null)"));
        status = HttpStatus.NotFound;
      }
      else
      {
        File file = WebRequestHandler.resolveOfflineFile(currentRequestType, offlineFilesLocation, urlPath);
        if (file == null)
        {
          Log.d(logTag, String.format("No corresponding local file for request '%s'", webResourceRequest.getUrl()));
          status = HttpStatus.NotFound;
        }
        else
        {
          if (!file.exists())
          {
            Log.d(logTag, String.format("Corresponding local file not found for request '%s' : '%s'", webResourceRequest.getUrl(), file));
            status = HttpStatus.NotFound;
          }
          else
          {
            Log.d(logTag, String.format("Serving local file for request '%s' : '%s'", webResourceRequest.getUrl(), file));

            // The mime type is guessed from the file extension only, and the encoding comes from
            // the stored file.
            mimeType = URLConnection.guessContentTypeFromName(file.getName());
            contentEncoding = FileUtilities.getFileEncoding(file);

            inputStream = FileUtilities.openInputStream(file);
          }
        }
      }

      // The service map is read into memory so it can be loaded into `WebRequestHandler` under the
      // request's own host, unlike the online path, which uses the cloud domain. A read failure
      // leaves the data empty.
      if (currentRequestType == RequestType.ServiceMap)
      {
        outHeaders.put("Content-Type","application/json; charset=utf-8");
        String data = "";
        try
        {
          data = StreamUtils.readString(inputStream);
        }
        catch (IOException e)
        {
          Log.e(logTag, "Error reading service map file", e);
        }

        // The stream was consumed by the read above, so it is rebuilt from the string before it is
        // returned.
        WebRequestHandler.loadServiceMap(data, webResourceRequest.getUrl().getHost());

        inputStream = StreamUtils.toInputStream(data);
      }
    }

    // The status defaults to OK and changes only on the not-found branches, so Ignore and
    // found-file requests both return 200.
    webResourceResponse = clientHandler.createResponse(mimeType, contentEncoding, status.getStatusCode(), status.getReasonPhrase(), outHeaders, inputStream);

    return webResourceResponse;
  }

  /**
   * Starts a new thread for the hubs task and returns at once. The caller hands the service body
   * to the WebView without waiting for that work.
   */
  private static void handleOfflineHubs(ResourceProvider clientHandler,WebResourceRequest webResourceRequest, File file,String serviceBody)
  {
    Log.d(logTag,"downloadOfflineHubsFile: Enter");
    HubsDownloadTask runnable = new HubsDownloadTask(webResourceRequest,clientHandler,file,serviceBody);
    Thread t = new Thread(runnable);
    t.start();
  }

  /**
   * Downloads one file into `localFile` and reports whether it was written. A null URL or file
   * gives false, as do a connection that could not be opened, a non-200 status or an IOException.
   * A null provider throws.
   */
  static boolean requestRequiredFile(ResourceProvider clientHandler, URL url, File localFile)
  {
    Log.d(logTag, String.format("Requesting required file '%s' : '%s'", url, localFile));

    if (clientHandler == null)
    {
      throw new IllegalArgumentException("clientHandler");
    }

    if (url == null || localFile == null)
    {
      return false;
    }

    boolean fileUpdated = false;
    // `BrowserWebViewClient.openConnection` returns null when opening fails, which this check
    // turns into a false result.
    HttpURLConnection requiredFileConnection = clientHandler.openConnection(url);
    if (requiredFileConnection != null)
    {
      try
      {
        int responseCode = requiredFileConnection.getResponseCode();

        // Only a 200 is stored. Redirects and errors are only logged and leave any existing local
        // copy untouched.
        if (responseCode == HttpStatus.OK.getStatusCode())
        {
          InputStream requiredStream = requiredFileConnection.getInputStream();

          if (requiredStream != null)
          {
            FileUtilities.writeStreamToFile(localFile, requiredStream);
            fileUpdated = true;
          }
        }
        else
        {
          Log.d(logTag, String.format("Request failed for required file '%s' : '%s'", url, localFile));
        }
      }
      catch (IOException io)
      {
        Log.e(logTag, String.format("IO Error in requesting required offline file '%s' : '%s'", url, localFile), io);
      }
    }

    return fileUpdated;
  }

  /**
   * Loads the offline manifest into `WebRequestHandler`, optionally refreshing it from `hostname`
   * first. It falls back to the bundled asset when no local copy exists. It returns true whenever
   * config data was loaded, even if the refresh failed, and false only when the asset cannot be
   * read.
   */
  static boolean loadOfflineManifest(ResourceProvider clientHandler, String hostname, boolean attemptRead)
  {
    boolean configUpdated = false;

    if (clientHandler == null)
    {
      throw new IllegalArgumentException("clientHandler");
    }

    if (hostname == null)
    {
      throw new IllegalArgumentException("url");
    }

    // The manifest URL is built from the host plus the fixed manifest file name, and its local
    // copy lives directly in the offline folder under the same name.
    URL url = HttpUtilities.buildRequestUrl(hostname, offlineManifestName);

    File offlineFilesLocation = clientHandler.getOfflineDirectory();
    File localFile = new File(offlineFilesLocation, offlineManifestName);

    // Try to refresh the local manifest from the server first
    if (attemptRead)
    {
      TrafficStats.setThreadStatsTag(1001);
      // Tags this thread's traffic for network accounting before the download. A failed download
      // falls through to whatever copy is already on disk.
      boolean wasUpdated = requestRequiredFile(clientHandler, url, localFile);

      if (!wasUpdated)
      {
        Log.e(logTag, String.format("Offline manifest not found at %s, using local offline config", hostname));
      }
    }

    String configData = null;

    // A local copy always wins over the bundled asset. The asset is used only when nothing has
    // ever been downloaded.
    if (localFile.exists())
    {
      Log.d(logTag, String.format("Loading local offline config %s", localFile));
      configData = FileUtilities.readFileToString(localFile);
    }
    else
    {
      Log.e(logTag, String.format("Local offline config not found %s, loading default config from resources", localFile));
      try
      {
        // `AppRuntime.getActivity()` may be null here. The resulting exception is caught by the
        // generic catch below and also ends in false.
        InputStream inputStream = AppRuntime.getActivity().getAssets().open(offlineManifestName);
        configData = StreamUtils.readString(inputStream);
      }
      catch (IOException inputStreamException)
      {
        Log.e(logTag, "Failed to read offline manifest from resources", inputStreamException);
        configUpdated = false;
        return configUpdated;
      }catch (Exception ex)
      {
        Log.e(logTag, "Exception occurred while reading offline file from resources",ex);
        configUpdated = false;
        return configUpdated;
      }
    }

    // Reached with data from either the local file or the asset, and that config decides the
    // required-file list used by the other checks.
    WebRequestHandler.loadOfflineConfig(configData);
    configUpdated = true;
    return configUpdated;
  }

  /**
   * In update mode it starts a background download of offline files and returns true at once,
   * without waiting for the result. Otherwise it checks that every required file from the loaded
   * config exists. A missing offline folder, or no loaded list, gives false.
   */
  boolean cacheOfflineFiles(ResourceProvider clientHandler, String url, boolean attemptUpdate)
  {
    boolean isAnyFilesCaches = true;

    if (clientHandler == null)
    {
      throw new IllegalArgumentException("clientHandler");
    }

    if (url == null)
    {
      throw new IllegalArgumentException("url");
    }

    File offlineFiles = clientHandler.getOfflineDirectory();

    if (offlineFiles == null || !offlineFiles.exists())
    {
      Log.e(logTag, "Could not find local files folder when checking required offline files");
      isAnyFilesCaches = false;
      return isAnyFilesCaches;
    }

    // The download thread runs at minimum priority so caching does not compete with page
    // rendering.
    if (attemptUpdate)
    {
      Thread t = new Thread(new OfflineFileDownloadTask(this, url, offlineFiles, clientHandler));
      t.setPriority(Thread.MIN_PRIORITY);
      t.start();
      isAnyFilesCaches = true;
      return isAnyFilesCaches;
    }

    // Only check on required files. Optional files may or may not exist.
    if (WebRequestHandler.getRequiredOfflineFiles() == null)
    {
      isAnyFilesCaches = false;
      return isAnyFilesCaches;
    }

    // The loop does not stop at the first missing file, but the result is the same, since one
    // missing file makes it false. An empty list gives true.
    for (String requiredFile : WebRequestHandler.getRequiredOfflineFiles())
    {
      File localFile = new File(offlineFiles, requiredFile);

      if (!localFile.exists())
      {
        isAnyFilesCaches = false;
      }
    }
    return isAnyFilesCaches;
  }

  /**
   * Static check usable before a browser exists. It is true only when the offline manifest exists
   * and every required file it lists is present in the offline folder. No external storage means
   * false, and a null context throws.
   */
  public static boolean hasRequiredOfflineFiles(Context context)
  {
    Log.d(logTag,"hasRequiredOfflineFiles Enter!");

    boolean hasAllFiles = false;
    boolean hasOfflineConfigFile;
    File offlineFilesLocation = null;
    File offlineConfigFile = null;

    if (context == null)
    {
      throw new IllegalArgumentException("context");
    }

    File external = context.getExternalFilesDir(null);

    if (external != null)
    {
      // The offline folder is a sibling of the external files directory, the same location that
      // `BrowserWebViewClient.getOfflineDirectory` computes.
      offlineFilesLocation = new File(external.getParent(), offlineDirName);
      offlineConfigFile = new File(offlineFilesLocation, offlineManifestName);

      hasOfflineConfigFile = offlineConfigFile.exists();
    }
    else
    {
      hasOfflineConfigFile = false;
    }

    Log.d(logTag,String.format("offlineConfigFile: %s : %s ", offlineConfigFile, hasOfflineConfigFile ? "exists" : "does not exist" ));

    if (hasOfflineConfigFile)
    {
      // The manifest is parsed only if `WebRequestHandler` has no config yet, so an already loaded
      // config takes precedence over the file on disk.
      if (!WebRequestHandler.isLoaded())
      {
        Log.d(logTag,"hasRequiredOfflineFiles : WebRequestHandler.isInitialized: false");
        WebRequestHandler.loadOfflineConfig(FileUtilities.readFileToString(offlineConfigFile));
      }

      // Returns false at the first missing required file.
      for (String requiredFile : WebRequestHandler.getRequiredOfflineFiles())
      {
        File localFile = new File(offlineFilesLocation, requiredFile);

        if (!localFile.exists())
        {
          Log.d(logTag,"hasRequiredOfflineFiles: local file : " + localFile + " : does not exists");
          return hasAllFiles;
        }
      }
    }

    // Reached after all required files were found, or when there is no manifest. An empty required
    // list with a manifest therefore counts as complete.
    hasAllFiles = hasOfflineConfigFile;
    return hasAllFiles;
  }

  /**
   * True when the URL does not end with any required offline file name and the request counts as
   * ignorable. `onReceivedError` uses this to suppress dialogs, and `handleIncomingRequest` uses
   * it to skip the offline reload.
   */
  private static boolean shouldFallbackToOffline(String requestUrl,WebResourceRequest request)
  {
    if (!containsRequiredFile(requestUrl) && isIgnorableRequest(requestUrl,request))
    {
      return true;
    }
    return false;
  }

  /**
   * A request is ignorable when its URL contains the catalog-cache or realtime-logs path, compared
   * case-insensitively, or when it is classified as Resource or Ignore. Example: a Service request
   * under the realtime-logs path is still ignorable because of its URL.
   */
  private static boolean isIgnorableRequest(String requestUrl,WebResourceRequest request)
  {
    boolean isValidURL = false;
    boolean isAnIgnorableRequestType = false;
    RequestType currentRequestType = WebRequestHandler.classifyRequest(request);

    Log.d(logTag,"isIgnoreRequestURL: currentRequestType " + currentRequestType);

    if (requestUrl != null)
    {
      if (requestUrl.toLowerCase().contains(catalogCachePath) || requestUrl.toLowerCase().contains(realtimeLogsPath))
      {
        isValidURL = true;
      }
    }

    if(currentRequestType == RequestType.Resource || currentRequestType == RequestType.Ignore)
        isAnIgnorableRequestType = true;

    if (isValidURL || isAnIgnorableRequestType)
    {
      Log.e(logTag, "Error url contains ignorable requests");
      return true;
    }

    return false;
  }

  /**
   * A suffix match on the full URL, so a query string after the file name stops the match. A null
   * or empty URL never matches.
   */
  private static boolean containsRequiredFile(String requestUrl)
  {
    for (String requiredFile : WebRequestHandler.getRequiredOfflineFiles())
    {
      if (requestUrl != null && !requestUrl.isEmpty())
      {
        if (requestUrl.endsWith(requiredFile))
        {
          Log.i(logTag,"Found required offline filename : " + requiredFile);
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Runs the runnable immediately on the calling thread, with no hand-off to the main thread.
   */
  @Override
  public void runOnUiThread(Runnable runnable)
  {
    runnable.run();
  }

  @Override
  public void onResume()
  {
    ;
  }

  @Override
  public void onPause()
  {
    ;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    ;
  }

  @Override
  public void handleIntent(Intent intent)
  {
    ;
  }

  /**
   * Returns the WebView class itself, not an activity class.
   */
  @Override
  public Class getActivityClass()
  {
    return WebView.class;
  }

  @Override
  public WebBridge getWebBridge()
  {
    return webBridge;
  }

  @Override
  public String getCookie(String domain, String name)
  {
    try
    {
      return findCookieValue(cookieManager, domain, name);
    }
    catch (Exception e)
    {
      Log.e("UCWebBrowser", "cookie exception", e);
      return null;
    }
  }

  /**
   * Returns the value of one named cookie for a domain, or the whole cookie header string when
   * name is null. A null domain gives null and a null cookie manager throws.
   */
  protected static String findCookieValue(CookieManager cookieManager, String domain, String name)
  {
    if (cookieManager == null)
    {
      throw new IllegalArgumentException("cookieManager");
    }

    if (domain == null)
    {
      return null;
    }

    // http: is rewritten to https: before the lookup, so an address given with http: reads the
    // cookies stored for its https form.
    String cookies = cookieManager.getCookie(domain.replace("http:", "https:"));

    if (name == null)
    {
      return cookies;
    }

    String value = null;
    if (cookies != null)
    {
      // Cookies come back as `name=value` pairs joined by "; ". Each pair splits at its first '=',
      // so for `b=2=3` the name b gives the value `2=3`. A pair with no '=' makes `substring`
      // throw, which `getCookie` catches and turns into null.
      String[] cookiesList = cookies.split("; ");
      for (String cookie : cookiesList)
      {
        if (name.equals(cookie.substring(0, cookie.indexOf('='))))
        {
          value = cookie.substring(cookie.indexOf('=') + 1);
          break;
        }
      }
    }
    return value;
  }

  @Override
  public String getUrl()
  {
    return webView.getUrl();
  }

  /**
   * Clears every cookie and asks the activity to run its logout cleanup. The WebView itself is not
   * reloaded here.
   */
  @Override
  public void reload()
  {
    cookieManager.removeAllCookies(null);

    final BaseActivity activity = (BaseActivity) AppRuntime.getActivity();
    if (activity != null)
    {
      activity.cleanUpOnLogOut();
    }
  }

  /**
   * Builds and configures the WebView. Two native configuration integers enable mixed content and
   * storage migration, the debug setting controls remote debugging, TV devices get a
   * flavor-specific user agent, and the JavaScript bridge and cookie policy are installed. The
   * cache and cookies are optionally cleared at the end.
   */
  public UCWebBrowser(BaseActivity baseActivity, WebBridge webBridge, boolean clearCookie, boolean clearCache)
  {
    boolean allowLoadingFromFileUrls = false;
    boolean oauthOfflineModeEnabled = false;

    Log.i(logTag, "Using OS WebView");

    // Each flag counts as on only when its integer equals 1. A missing configuration entry throws
    // `NoSuchElementException`, which leaves both flags false.
    try
    {
      int uiTestAllow = NativeHelper.getConfigurationInteger(20, 12);
      allowLoadingFromFileUrls = (uiTestAllow == 1);

      int oauthOffline = NativeHelper.getConfigurationInteger(20, 13);
      oauthOfflineModeEnabled = (oauthOffline == 1);

    }
    catch (NoSuchElementException noSuch)
    {
      Log.d(logTag, noSuch.getMessage());

    }

    this.webBridge = webBridge;

    boolean isDebuggable = NativeHelper.ShowDebugUI();

    Log.v(logTag, "isRemoteDebuggable: " + isDebuggable);

    // This setting is process-wide, so it covers every WebView the app creates, not just this one.
    WebView.setWebContentsDebuggingEnabled(isDebuggable);

    webView = new MediaWebView(baseActivity);

    destroyed = false;

    // Storage migration runs before any page loads, so the page can see the migrated data on its
    // first load.
    if (oauthOfflineModeEnabled)
    {
      XwalkStorageMigrator.migrateXwalkData(baseActivity);
    }

    // The client is built before anything else uses `packageName`, because its constructor is
    // where the static `packageName` field is set.
    final BrowserWebViewClient browserWebViewClient = new BrowserWebViewClient(baseActivity);
    webView.setWebViewClient(browserWebViewClient);
    webView.setWebChromeClient(new ConsoleLogChromeClient(this, isDebuggable));

    // Only TV devices change the user agent. The first matching flavor token wins, so a flavor
    // containing both "Retail" and "Ucgms" gets the retail token.
    if (AppRuntime.DeviceType.TV == AppRuntime.getDeviceType())
    {
      // Change user agent for webview
      final String sdkbuildUserAgent = webView.getSettings().getUserAgentString();
      final String flavor = baseActivity.getBuildFlavor();
      String userAgent = sdkbuildUserAgent;

      if (flavor.contains(retailFlavor))
      {
        // Retail.
        userAgent = sdkbuildUserAgent + " " + retailUserAgentToken;
      }
      else if (flavor.contains(ucgmsFlavor))
      {
        // Ucgms builds.
        userAgent = sdkbuildUserAgent + " " + stbUserAgentToken;
      }
      else
      {
        // OttStb
        userAgent = sdkbuildUserAgent + " " + ottStbUserAgentToken;
      }
      final String customToken = testSettopToken;
      // The test settop and platform tokens are appended only when the agent does not already
      // contain them, ignoring case, so a platform agent that already has them is not duplicated.
      if (!userAgent.toLowerCase().contains(customToken.toLowerCase()))
      {
        userAgent = userAgent + " " + customToken;
      }

      if (!userAgent.toLowerCase().contains(platformToken.toLowerCase()))
      {
        userAgent = userAgent + " " + platformToken;
      }

      webView.getSettings().setUserAgentString(userAgent);
      Log.v(logTag, "Setting user agent to: " + userAgent);
    }

    // load for offline or online
    if (NativeHelper.isOfflineModeEnabled())
    {
      // Enables interception of cloud-domain requests for the life of this browser. `offlineMode`
      // still decides whether they are served from disk or fetched and cached.
      offlineModeEnabled = true;
      if(offlineMode)
      {
        Log.d(logTag, "Starting browser in offline mode");
        File dir = browserWebViewClient.getOfflineDirectory();

        String offline = FileUtilities.readFileToString(new File(dir,offlineManifestName));
        WebRequestHandler.loadOfflineConfig(offline);
      }
      else
      {
        Log.d(logTag, "Starting browser caching offline files");
      }
    }

    // Transparent background and raised elevation let the page draw above other views while native
    // content shows through the transparent areas.
    webView.setBackgroundColor(Color.TRANSPARENT);
    webView.setZ(100.0f);
    if(webView.getBackground() != null)
    {
      webView.getBackground().setAlpha(0);
    }

    // Pages reach `webBridge` through the global JavaScript name `AndroidBridge`, and renaming it
    // would break those pages.
    webView.addJavascriptInterface(this.webBridge, "AndroidBridge");
    webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    if (null != webView.getSettings())
    {
      // JavaScript and DOM storage are required by the app pages. Autoplay is allowed without a
      // user gesture for media playback.
      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setDomStorageEnabled(true);

      webView.getSettings().setSupportZoom(false);
      webView.getSettings().setBuiltInZoomControls(false);
      webView.getSettings().setUseWideViewPort(true);

      webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
      webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

      // An initial scale of 1 together with the wide viewport makes the page lay out at its own
      // viewport width and fit the screen.
      webView.setInitialScale(1);

      // Allow mixed content mode
      if (allowLoadingFromFileUrls)
      {
        Log.v(logTag, "Enabling mixed content in webview");
        webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
      }
    }

    // Third-party cookies are accepted for this view, so cloud-domain cookies set from other
    // origins are kept.
    cookieManager = CookieManager.getInstance();
    if (cookieManager != null)
    {
      cookieManager.setAcceptThirdPartyCookies(webView, true);
    }

    if (clearCache)
    {
      Log.d(logTag, "Clearing cache");
      webView.clearCache(true);
    }

    if (clearCookie)
    {
      Log.d(logTag, "Clearing cookies");
      cookieManager.removeAllCookies(null);
    }
  }

  /**
   * `WebViewClient` that does the routing and error handling, and also serves as the
   * `ResourceProvider` for the static handlers. It reads and writes the outer browser's offline
   * flags, `destroyed` and restart counters.
   */
  class BrowserWebViewClient extends WebViewClient implements ResourceProvider
  {
    private Context appContext = null;
    /**
     * Last WebView error code since the page started, reset to 0 on each page start.
     * `showErrorDialog` does nothing while it is 0.
     */
    private int pageErrorCode = 0;
    /**
     * Matches the framework's `ERROR_HOST_LOOKUP` value, a failed DNS lookup, which always goes
     * straight to the service error dialog.
     */
    private final static int hostLookupErrorCode = -2;

    BaseActivity activity = null;
    final UCWebBrowser webBrowser = UCWebBrowser.this;
    /**
     * Captures the application context, which `getOfflineDirectory` and `isDeviceAsleep` rely on,
     * and publishes the package name to the static `packageName` field.
     */
    BrowserWebViewClient(BaseActivity baseActivity)
    {
      activity = baseActivity;
      appContext = baseActivity.getApplicationContext();
      if (null != appContext)
      {
        packageName = appContext.getPackageName();
      }
    }

    /**
     * Starts a new thread to load the offline config for each page start, but only when the
     * offline feature is enabled. The `triggeredFrom` argument is not used.
     */
    private void startOfflineLoad(ResourceProvider handler, String urlString, String triggeredFrom)
    {
      if (UCWebBrowser.this.offlineModeEnabled)
      {
        // load offline.json
        OfflineConfigLoadTask o = new OfflineConfigLoadTask(this, handler, urlString);
        Thread t = new Thread(o);
        t.start();
      }
    }

    /**
     * Resets the error code so errors from the previous page do not affect this one. It then
     * notifies a view that implements `PageLoadingListener` and starts the offline config load.
     */
    @Override
    public void onPageStarted(WebView webView, String urlString, Bitmap bitmap)
    {
      Log.d(logTag, "page load started: " + urlString);
      pageErrorCode = 0;
      JsonObject paramObj = new JsonObject();
      paramObj.addProperty("UCWebViewLoadURLParamKey", urlString);

      if(webView instanceof PageLoadingListener)
      {
        ((PageLoadingListener) webView).onPageLoading(urlString);
      }

      // The config load is asynchronous, so `onPageFinished` may run before it completes. In that
      // case `WebRequestHandler.isLoaded` is still false and no caching starts.
      startOfflineLoad(this, urlString, paramObj.toString());
    }

    @Override
    public void onPageFinished(WebView webView, String urlString)
    {
       Log.d(logTag, "page load finished: " + urlString);

      // Caching runs only while online, with the feature enabled and a config already loaded.
      // Offline pages are never re-cached from disk.
      if ((!UCWebBrowser.this.offlineMode)&&(UCWebBrowser.this.offlineModeEnabled)&& (WebRequestHandler.isLoaded()))
      {
        UCWebBrowser.this.cacheOfflineFiles(this,urlString,true);
      }
    }

    /**
     * For HTTP error status codes the service error dialog is shown only for a 500 to 599 response
     * from the cloud domain that is not a realtime-log call, and never while the app is queryable.
     * Example: a 503 from a cloud service shows the dialog, while a 404 from the same host does
     * not.
     */
    @Override
    public void onReceivedHttpError(WebView  view, WebResourceRequest request,  WebResourceResponse  errorResponse)
    {
      Uri uri = request.getUrl();
      String hostName = uri.getHost();

      int errorResponseStatusCode = errorResponse.getStatusCode();

      Log.e("UCWebBrowser", "onReceivedHttpError : errorResponse is : " + errorResponseStatusCode
          + " url :  " + view.getUrl() + " request : " + uri + " hostname : " + hostName + " request Type : " + WebRequestHandler.classifyRequest(request) + " offline : " + UCWebBrowser.this.offlineMode);
      if (this.activity != null && this.activity.isAppQueryable())
      {
        Log.e(logTag, "App is queryable, ignore errors");
      }
      else if (hostName != null)
      {
        if ((hostName.toLowerCase()).contains(cloudDomain) && !uri.toString().toLowerCase().contains(realtimeLogsPath) && errorResponseStatusCode >= 500 && errorResponseStatusCode <= 599)
        {
          NativeHelper.showTryAgainCancelDialog("ServiceError");
        }
      }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error)
    {
      String urlString = null;
      Uri uri = request.getUrl();

      if (uri != null)
      {
        urlString = uri.toString();
      }

      // The code is stored before the checks below so that `showErrorDialog` can choose between
      // the host-lookup and generic handling.
      pageErrorCode = error.getErrorCode();
      Log.e(logTag, String.format("Loading error code: %d : request '%s'", pageErrorCode, uri));

      // The checks are tried in order and the first match wins. Queryable app, unknown errors on
      // debug builds, ignorable non-required requests and offline mode all suppress the dialog.
      // Only what remains reaches `showErrorDialog` with the current page URL.
      if (activity != null && activity.isAppQueryable())
      {
        Log.i(logTag, "App is queryable, ignore loading errors");
      }
      else if (NativeHelper.ShowDebugUI() && pageErrorCode == ERROR_UNKNOWN)
      {
        Log.d(logTag, "Ignore loading errors for debug build");
      }
      else if (shouldFallbackToOffline(urlString,request))
      {
        Log.e(logTag,"Ignore loading errors for not mandatory files");
      }
      else if (offlineMode)
      {
        Log.e(logTag,"Ignore loading errors, while app is in offline mode");
      }
      else
      {
        //try reloading if app is not in offline mode
        String eventUrl = null;

        if (webView != null)
        {
          eventUrl = webView.getUrl();
        }

        showErrorDialog(eventUrl);
      }
    }

    // try reloading app in online mode if errorCode is not server related
    private void showErrorDialog(String eventUrl)
    {
      Log.e(logTag, "showErrorDialog url is : " + eventUrl + " pageErrorCode : " + pageErrorCode);
      JsonObject paramObj = new JsonObject();

      // A code of 0 means no error was recorded since the page started, so nothing is shown.
      if (pageErrorCode != 0)
      {
        if (pageErrorCode == hostLookupErrorCode)
        {
          Log.d(logTag, "showErrorDialog: Broadcasting Event: HOST_LOOKUP_ERROR");
          NativeHelper.showTryAgainCancelDialog("ServiceError");
        }
        else
        {
          // For other errors on an online cloud-domain page, the activity first tries to reload. A
          // return value of 0 counts as success and skips the dialog, and any other value, or no
          // activity, falls back to the dialog.
          if (!offlineMode && eventUrl != null && (eventUrl.toLowerCase()).contains(cloudDomain))
          {
            final BaseActivity baseActivity =  (BaseActivity) AppRuntime.getActivity();
            if(baseActivity != null)
            {
              int retCode = baseActivity.reloadOnNetworkChange(false);
              if ( 0 == retCode)
              {
                Log.d(logTag, "showErrorDialog: reloadOnNetworkChange success!");
                return;
              }
            }
          }

          Log.d(logTag, "showErrorDialog: Broadcasting Event: generic network error");
          NativeHelper.showTryAgainCancelDialog("ServiceError");
        }
      }
    }

    /**
     * Every SSL error is cancelled, so the failing load stops and no certificate is ever accepted
     * here. The URL and certificate are only logged.
     */
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error)
    {
      String eventUrl = null;
      Object eventCertificate = null;
      eventUrl = error.getUrl();
      eventCertificate = error.getCertificate();
      Log.e(logTag, "onReceivedSslError(): Url = " + eventUrl + ", Certificate = " + eventCertificate);
      handler.cancel();
    }

    /**
     * Called by the WebView on a background thread, which is why the handlers below may block on
     * network and file I/O. A null result means the WebView loads the URL itself.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request)
    {
      WebResourceResponse response = null;

      // A missing view, request or URL falls through to the default null response.
      if (webView == null || request == null || request.getUrl() == null)
      {
        return response;
      }

      // The order of the checks matters: the ucres prefix and the reach scheme are matched before
      // the cloud-domain test, so those custom URLs never reach the online or offline handlers.
      if (request.getUrl().toString().startsWith(ucresUrlPrefix))
      {
        response = handleUcresRequest(this, appContext, request.getUrl().toString());
      }
      else if (request.getUrl().toString().startsWith(reachScheme))
      {
        response = handleReachRequest(this, appContext, webView, request.getUrl().toString());
      }
      else if(offlineModeEnabled && request.getUrl().getHost() != null &&((request.getUrl().getHost()).contains(cloudDomain)))
      {
        // Exceptions from either handler are logged and leave the response null, so a failure in
        // the offline or online path falls back to a normal WebView load.
        if(offlineMode)
        {
          try
          {
            response = handleOfflineRequest(request, this);
          }
          catch (Exception ex)
          {
            Log.e(logTag,"Error handling offline request " + request.getUrl().toString(), ex);
          }
        }
        else
        {
          try
          {
            response = handleIncomingRequest(request, this);
          }
          catch (Exception ex)
          {
            Log.e(logTag,"Error handling incoming request " + request.getUrl().toString(), ex);
          }
        }
      }
      else
      {
        // Non-cloud hosts, or any host when the offline feature is off, get the base class
        // behaviour.
        response = super.shouldInterceptRequest(webView, request);
      }

      return response;
    }

    /**
     * Returns null instead of throwing when the connection cannot be opened, and
     * `requestRequiredFile` checks for that null.
     */
    @Override
    public HttpURLConnection openConnection(URL url)
    {
      HttpURLConnection c = null;
      try
      {
        c = (HttpURLConnection) url.openConnection();
      }
      catch (IOException io)
      {
        Log.e(logTag, "Error opening connection " + url, io);
      }
      return c;
    }

    /**
     * Nulls become empty strings and a null body becomes an empty stream, so every response handed
     * to the WebView has non-null fields and a readable body.
     */
    @Override
    public WebResourceResponse createResponse(String contentType, String contentEncoding, int status, String reason, Map<String, String> responseHeaders, InputStream data)
    {
      if (contentType == null)
      {
        contentType = "";
      }

      if (contentEncoding == null)
      {
        contentEncoding  = "";
      }

      if (reason == null)
      {
        reason = "";
      }

      return new WebResourceResponse(contentType, contentEncoding, status, reason, responseHeaders, data == null ? StreamUtils.toInputStream("") : data);
    }

    /**
     * Despite the name, this returns cookie data: the value of the named cookie for the URL, or
     * the full cookie string when name is null.
     */
    @Override
    public String resolveFileName(String url, String name)
    {
      return findCookieValue(cookieManager, url, name);
    }

    /**
     * The offline folder sits next to the external files directory. It is null when external
     * storage is unavailable, and callers must check for that.
     */
    @Override
    public File getOfflineDirectory()
    {
      File dir;
      File external = appContext.getExternalFilesDir(null);
      if (external != null)
      {
        dir = new File(external.getParent(), offlineDirName);
      }
      else
      {
        dir = null;
      }
      return dir;
    }

    /**
     * Runs when the renderer dies. It marks the browser destroyed, flags a refresh if the device
     * is asleep, and schedules a restart at `currentUrl` unless crashes are coming too fast.
     */
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail)
    {
      // Set first so that any script evaluation attempted before the restart is ignored instead of
      // reaching the dead view.
      destroyed = true;
      Log.d(logTag,"Check - isDeviceInSleepMode = " + isDeviceAsleep());
      if(isDeviceAsleep())
      {
        Log.d(logTag,"The webView most likely crashed in sleep (didCrash = "
                + detail.didCrash() + ") - set refresh flag");
        this.activity.setRefreshOnWakeUpFlag(true);
      }
      // The restart URL is read through the activity's browser, so it is that instance's first
      // loaded URL.
      String curUrl = activity.getWebBrowser().currentUrl;

      long now = new Date().getTime();
      long timeSinceLast = now-lastRestartTime;

      // Example: with crashes 1 s apart, the first resets the count to 0, then the count goes 1
      // and 2 and each restarts, and the fourth reaches 3 and returns false. A gap of 5 s or more
      // resets the count.
      if(timeSinceLast < restartWindowMillis)
      {
        if(++restartCount >= maxRestartCount)
        {
          Log.w(logTag,"restartWebView() stopping webview count: " + restartCount + " lastTime difference: " + timeSinceLast);
          return false;
        }
      }
      else
      {
        restartCount = 0;
      }
      // Updated only when a restart is scheduled, so each new crash is measured against the
      // previous restart.
      lastRestartTime = now;

      // The restart is posted to the UI thread. Returning true tells the framework the loss was
      // handled, whereas false leaves it to the framework's default handling.
      this.activity.runOnUiThread(new RestartWebViewWithUrlTask(this, curUrl));
      return true;
    }

    /**
     * Treats a non-interactive screen state as sleep, so a crash that happens while sleeping
     * schedules a refresh on wake.
     */
    private boolean isDeviceAsleep()
    {
      PowerManager pm = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
      return !pm.isInteractive();
    }
  }

  /**
   * The small set of HTTP statuses the handlers produce or compare against, each pairing a numeric
   * code with the reason phrase copied into `WebResourceResponse`.
   */
  public enum HttpStatus
  {
    PermanentRedirect(301, "Moved Permanently"),
    Redirect(302, "Found"),
    BadRequest(400, "Bad Request"),
    NotFound(404, "Not Found"),
    InternalServerError(500, "Internal Server Error"),
    OK(200, "OK");

    private int statusCode;
    private String reasonPhrase;

    HttpStatus(int statusCode, String reasonPhrase)
    {
      this.statusCode = statusCode;
      this.reasonPhrase = reasonPhrase;
    }

    public int getStatusCode()
    {
      return this.statusCode;
    }

    public String getReasonPhrase()
    {
      return this.reasonPhrase;
    }
  }

  /**
   * Status and optional body stream returned by protocol handlers and `loadPackageIcon`. The body
   * is null for error statuses.
   */
  public static class DataResponse
  {
    private HttpStatus status;
    private InputStream body;

    public DataResponse(HttpStatus status, InputStream body)
    {
      this.status = status;
      this.body = body;
    }

    public HttpStatus getStatus()
    {
      return this.status;
    }

    public InputStream getBody()
    {
      return this.body;
    }
  }
}
