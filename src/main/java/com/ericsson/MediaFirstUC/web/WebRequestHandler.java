/*
 * Decides how each WebView request is served offline and rewrites downloaded JSON before it is
 * stored for offline use. loadOfflineConfig fills static lists and the service-to-file map.
 * loadServiceMap derives service URL prefixes and the HTML app path from an online bootstrap
 * document. Both must run before classifyRequest and resolveOfflineFile can give their full
 * results, because those two read the same static state. classifyRequest sorts a request into a
 * RequestType, and resolveOfflineFile maps that type and the request path to a file that must lie
 * inside the offline directory. buildOfflineBootstrap, filterServiceFile and markAsOffline reshape
 * JSON before it is saved.
 */
package com.ericsson.MediaFirstUC.web;

import android.util.Log;
import android.webkit.WebResourceRequest;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class WebRequestHandler {
    private static final String LOG_TAG = "WebRequestHandler";

    /**
     * Kinds of request that classifyRequest returns. resolveOfflineFile serves files for Initial,
     * Configuration, Resource, ServiceMap and Service, and returns null for the others.
     */
    public enum RequestType  {
        Unknown,
        Configuration,
        Ignore,
        Initial,
        Resource,
        ServiceMap,
        Service;

        /**
         * Matches the exact, case-sensitive constant name; any other string makes Enum.valueOf
         * throw IllegalArgumentException.
         */
        public static RequestType fromName(String name) {
            return Enum.valueOf(RequestType.class, name);
        }

        /**
         * Gives the caller its own array of all constants, in declaration order.
         */
        public static RequestType[] getValues() {
            return values().clone();
        }
    }

    /**
     * Becomes true only after loadOfflineConfig has read a JSON object. If parsing fails, this
     * flag and the earlier lists stay as they were.
     */
    private static boolean initialized;
    /**
     * Maps each service key to a lowercased URL prefix and is set by loadServiceMap. While it is
     * null, classifyRequest skips the Service check.
     */
    private static Map<String, String> serviceUrls;
    /**
     * Path prefix of the HTML client. While it is non-null, resolveOfflineFile strips
     * /htmlapp/<segment>/ from configuration and resource paths.
     */
    private static String htmlAppPath;

    private static final String LANDING_PAGE = "/Landing.html";
    private static final String LANDING_JSON = "/landing.json";
    private static final String BOOTSTRAP_PATH = "/bootstrap";
    private static final String FEEDS_PATH = "/feeds/";
    private static final String CONFIG_PATH = "/config/";
    private static final String KEY_IS_APPLICATION_HUB = "IsApplicationHub";
    private static final String SCHEME_HTTP = "http";
    private static final String SCHEME_HTTPS = "https";
    private static final String HTTP_PREFIX = "http://";
    private static final String HTTPS_PREFIX = "https://";
    private static final String KEY_CLIENT = "client";

    private static final String GET_METHOD = "get";
    private static final String HTML_APP_PREFIX = "/htmlapp/";
    private static final String HTML_APP_PATTERN = "/htmlapp/(.*?)/";
    private static final String KEY_NAME = "Name";
    private static final String KEY_FEATURES = "Features";
    private static final String KEY_FEATURE_TOGGLES = "FeatureToggles";
    private static final String KEY_VERSION_SET = "VersionSet";
    private static final String KEY_VERSIONS = "Versions";
    private static final String KEY_IS_DEFAULT_STORE = "IsDefaultStore";
    private static final String KEY_CUSTOMIZED_BUILD_ID = "CustomizedBuildId";
    private static final String VERSION_SUFFIX = "-v2-c";

    //bootstrap json specific keys to be used when building offline copy of bootstrap.json
    private static final String KEY_SERVICE_MAP = "ServiceMap";
    private static final String KEY_SERVICES = "Services";
    private static final String KEY_CLIENT_PROPERTIES = "ClientProperties";
    private static final String KEY_CLIENT_CONNECTION_PREFIXES = "ClientConnectionPrefixes";
    private static final String CLIENT_TYPE = "10ft-android-stb";
    private static final String KEY_CHANNELS = "channels";
    private static final String KEY_CHANNEL_MAP_ID = "ChannelMapId";
    private static final String KEY_CHANNEL_MAP_GROUP_NAME = "ChannelMapGroupName";

    /**
     * Shared zero-length default, so every list can be looped over before any configuration is
     * loaded, or when a key is absent.
     */
    private static final String[] EMPTY = new String[0];
    static String[] featuresToRemove = EMPTY;
    // Maps a part of a service request path (key) to the name of the offline file serving it (value).
    static Map<String, String> serviceFileNames;
    static String[] filteredServices = EMPTY;
    static String[] ignoreRequests = EMPTY;
    //used to identify which services to remove from service map of the offline copied bootstrap json
    static String[] keywordsForServicesToRemove = EMPTY;
    //an offline copy of these files must be available in the offline directory
    static String[] requiredOfflineFiles = EMPTY;
    /**
     * Entries are compared with the text from a path's last dot onward, so they need the leading
     * dot, for example ".js".
     */
    static String[] resourceFileExtensions = EMPTY;

    public static boolean isLoaded() {
        return initialized;
    }

    /**
     * A key missing from the JSON resets its list to EMPTY rather than keeping the earlier value,
     * and serviceFileNames is rebuilt from scratch on every call.
     */
    public static void loadOfflineConfig(String jsonString) {

        if (jsonString == null) {
            throw new IllegalArgumentException("json");
        }

        JsonObject json = null;

        try {
           json = (JsonObject) new JsonParser().parse(jsonString).getAsJsonObject();
        } catch (JsonParseException ex) {
            Log.e(LOG_TAG, "Could not parse offline config json", ex);
        }

        // A JsonParseException is only logged, so this check ends the call with all earlier
        // settings still in place.
        if (json == null) {
            Log.e(LOG_TAG, "Parsed offline config json is null");
            return;
        }

        serviceFileNames = new LinkedHashMap<String, String>();
        if (json.has("serviceFileNames")) {
            JsonObject obj = json.getAsJsonObject("serviceFileNames");
            for (Map.Entry<String, JsonElement> entry : obj.entrySet()) {
                serviceFileNames.put(entry.getKey(), entry.getValue().getAsString());
            }
        }

        Gson gson = new Gson();
        // The TypeToken subclass carries String[] past type erasure, so Gson builds string arrays
        // from the JSON arrays.
        Type collectionType = new StringArrayTypeToken().getType();
        featuresToRemove = json.has("featuresToRemove") ?
                gson.fromJson(json.get("featuresToRemove"), collectionType) : EMPTY;
        filteredServices = json.has("filteredServices") ?
                gson.fromJson(json.get("filteredServices"), collectionType) : EMPTY;
        ignoreRequests = json.has("ignoreRequests") ?
                gson.fromJson(json.get("ignoreRequests"), collectionType) : EMPTY;
        keywordsForServicesToRemove = json.has("keywordsForServicesToRemove") ?
                gson.fromJson(json.get("keywordsForServicesToRemove"), collectionType) : EMPTY;
        requiredOfflineFiles = json.has("requiredOfflineFiles") ?
                gson.fromJson(json.get("requiredOfflineFiles"), collectionType) : EMPTY;
        resourceFileExtensions = json.has("resourceFileExtensions") ?
                gson.fromJson(json.get("resourceFileExtensions"), collectionType) : EMPTY;
        // Set last, so isLoaded reports true only once every field above has been assigned.
        initialized = true;
    }

    public static String[] getRequiredOfflineFiles() {
        return requiredOfflineFiles;
    }

    /**
     * Adds or overwrites a top-level offline=true and returns the reserialized JSON. A root that
     * is not an object makes getAsJsonObject throw.
     */
    public static String markAsOffline(String jsonString) {
        if (jsonString == null) {
            throw new IllegalArgumentException("json");
        }

        JsonObject gdw = (JsonObject) new JsonParser().parse(jsonString).getAsJsonObject();
        gdw.addProperty("offline", true);
        return gdw.toString();
    }

    /**
     * Both arguments are required. The URLs are computed first because resolveHtmlAppPath reads
     * the client entry from them.
     */
    public static void loadServiceMap(String serviceMapJsonString, String defaultService) {

        if (serviceMapJsonString == null || defaultService == null) {
            throw new IllegalArgumentException("json");
        }

        serviceUrls = parseServiceUrls(serviceMapJsonString, defaultService);
        htmlAppPath = resolveHtmlAppPath(serviceUrls, serviceMapJsonString);
    }

    /**
     * Reads the prefix for the 10ft-android-stb client from
     * ServiceMap.ClientProperties.ClientConnectionPrefixes and applies it to every entry of
     * ServiceMap.Services. The entry pointing at defaultService is left out, and the other entries
     * keep their JSON order.
     */
    protected static Map<String, String> parseServiceUrls(String serviceMapJsonString, String defaultService) {
        Map<String, String> serviceUrls = new LinkedHashMap<String, String>();
        JsonObject rootElement = new JsonParser().parse(serviceMapJsonString).getAsJsonObject();
        JsonElement serviceMapElement = rootElement.get(KEY_SERVICE_MAP).getAsJsonObject();
        JsonElement clientPropertiesElement = serviceMapElement.getAsJsonObject().get(KEY_CLIENT_PROPERTIES);
        JsonElement clientConnectionPrefixElement =
                clientPropertiesElement.getAsJsonObject().get(KEY_CLIENT_CONNECTION_PREFIXES).getAsJsonObject();
        String clientPrefix = clientConnectionPrefixElement.getAsJsonObject().get(CLIENT_TYPE).getAsString();

        JsonElement servicesElement = serviceMapElement.getAsJsonObject().get(KEY_SERVICES);
        JsonObject services = servicesElement.getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : services.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue().getAsString();

            value = value.toLowerCase().replace(HTTP_PREFIX, HTTPS_PREFIX)
                    .replace(HTTPS_PREFIX, HTTPS_PREFIX + clientPrefix);

            boolean defaultServiceUrl = false;
            // A URL ending in defaultService, with or without a trailing slash, is dropped. An
            // empty defaultService drops nothing.
            if (defaultService != null && !defaultService.isEmpty()) {
                if (value.endsWith(defaultService) || value.endsWith(defaultService + "/")) {
                    defaultServiceUrl = true;
                }
            }
            if (!defaultServiceUrl) {
                serviceUrls.put(key, value);
            }
        }

        return serviceUrls;
    }

    /**
     * Returns an empty string rather than null when no path was resolved.
     */
    public static String getHtmlAppPath() {
        return (htmlAppPath == null) ? "" : htmlAppPath;
    }

    protected static String resolveHtmlAppPath(Map<String, String> serviceUrls, String onlineBootstrapJson) {

        if (serviceUrls == null || !serviceUrls.containsKey(KEY_CLIENT) || onlineBootstrapJson == null) {
            return null;
        }

        try {
            String clientUrl = serviceUrls.get(KEY_CLIENT);
            URL urlElement = new URL(clientUrl);

            String clientPath = new File(urlElement.getPath()).getParent();

            // A client file directly under the root has no usable directory, so no path is set
            // even when a build id exists.
            if (clientPath == null || clientPath.isEmpty() || clientPath.equals("/")) {
                return null;
            }

            String versionedHtmlAppPath = findDefaultBuildId(onlineBootstrapJson);
            if (versionedHtmlAppPath != null) {
                clientPath = HTML_APP_PREFIX + versionedHtmlAppPath;
            }

            return clientPath;

        } catch (MalformedURLException e) {
            Log.e(LOG_TAG, "Service map client URL invalid format", e);
        }

        return null;
    }




    /**
     * Rewrites a downloaded bootstrap for offline use. It drops services that match
     * keywordsForServicesToRemove, makes the client URL root-relative, pins the channel map to id
     * "0" in group "offline", removes the configured features and toggles, and nulls the version
     * set. It returns null when Gson raises IllegalStateException or ClassCastException on a
     * wrongly shaped document.
     */
    public static String buildOfflineBootstrap(String bootstrapJsonString) {

        if (bootstrapJsonString == null) {
            throw new IllegalArgumentException("json");
        }

        try {
            JsonObject sbw = (JsonObject) new JsonParser().parse(bootstrapJsonString).getAsJsonObject();
            JsonObject services = sbw.get(KEY_SERVICE_MAP).getAsJsonObject().get(KEY_SERVICES).getAsJsonObject();
         // Keys are collected first and removed after the loop, because removing from services
         // while iterating its entry set would change the set under the iterator. A key matched by
         // several keywords is listed more than once; the later removals find nothing.
         List<String> keysToRemove = new ArrayList<String>();
            for (Map.Entry<String, JsonElement> entry : services.entrySet()) {
                // The URL is lowercased, so keywords match only when they are written in
                // lowercase.
                String value = entry.getValue().getAsString().toLowerCase();
                for (String toRemove : keywordsForServicesToRemove) {
                    if (value.contains(toRemove)) {
                     keysToRemove.add(entry.getKey());
                    }
                }
            }
            for (String keyToRemove : keysToRemove) {
                services.remove(keyToRemove);
            }
			//strip the parent client path so the client is addressed relative to the offline document root
            try {
                String clientUrl = services.get(KEY_CLIENT).getAsString();
                URL urlElement = new URL(clientUrl);

                String clientPath = new File(urlElement.getPath()).getParent();
                if (clientPath != null && !clientPath.isEmpty() && !clientPath.equals("/")) {
                    services.addProperty(KEY_CLIENT, clientUrl.replace(clientPath, ""));
                }

            } catch (MalformedURLException e) {
                Log.e(LOG_TAG, "Service map client URL invalid format", e);
            }
        sbw.addProperty(KEY_CHANNEL_MAP_ID, "0");
            sbw.addProperty(KEY_CHANNEL_MAP_GROUP_NAME, "offline");
            com.google.gson.JsonArray fts = sbw.get(KEY_FEATURES).getAsJsonArray();
      com.google.gson.JsonArray xfds = sbw.get(KEY_FEATURE_TOGGLES).getAsJsonArray();
            // Each name removes at most one entry from each array: the first equal string in
            // Features and the first object in FeatureToggles whose Name equals it.
            for (String toRemove : featuresToRemove) {
                int index = indexOfStringElement(fts, toRemove);
                if (index >= 0) {
                    fts.remove(index);
                }
                    index = indexOfNamedElement(xfds, toRemove);
                if (index >= 0) {
                    xfds.remove(index);
                }
            }
			//updating version set to null
            sbw.add(KEY_VERSION_SET, JsonNull.INSTANCE);

            return sbw.toString();

        } catch (IllegalStateException ex) {
            Log.e(LOG_TAG, "Json parsing offline bootstrap state exception ", ex);
        } catch (ClassCastException ex) {
            Log.e(LOG_TAG, "Json parsing offline bootstrap casting exception ", ex);
        }
        return null;
    }

    /**
     * Returns the index of the first element whose string value equals toRemove, or -1. Every
     * element is read as a string.
     */
    private static int indexOfStringElement (com.google.gson.JsonArray jArray, String toRemove) {
        for (int i = 0; i < jArray.size(); ++i) {
            String ft = jArray.get(i).getAsString();
            if (ft.equals(toRemove)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the index of the first object whose Name equals toRemove, or -1. Every element is
     * read as an object with a Name field.
     */
    private static int indexOfNamedElement (com.google.gson.JsonArray jArray, String toRemove) {
        for (int i = 0; i < jArray.size(); ++i) {
            String name = jArray.get(i).getAsJsonObject().get(KEY_NAME).getAsString();
            if (name.equals(toRemove)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Chooses the filter by exact file name. hubs.json keeps only application hubs,
     * channelmap.json loses its channel list, and every other name, stores.json included, comes
     * back unchanged.
     */
    public static String filterServiceFile(File file, String json) {

        if (file == null) {
            throw new IllegalArgumentException("serviceFile");
        }

        if (json == null) {
            throw new IllegalArgumentException("json");
        }

        switch (file.getName()) {
        case "hubs.json":
            json = filterHubs(json);
            break;
        case "channelmap.json":
            json = clearChannels(json);
            break;
        case "stores.json":
        default:
            break;
        }

        return json;
    }

    /**
     * Builds a new array holding only the hubs whose IsApplicationHub is true; a hub without that
     * key counts as false.
     */
    private static String filterHubs(String json) {
        com.google.gson.JsonArray hubs = new com.google.gson.JsonParser().parse(json).getAsJsonArray();
        com.google.gson.JsonArray filterHubs = new com.google.gson.JsonArray();
        for (int i = 0; i < hubs.size(); i++) {
            JsonObject hub = hubs.get(i).getAsJsonObject();
            if (hub.has(KEY_IS_APPLICATION_HUB) && hub.get(KEY_IS_APPLICATION_HUB).getAsBoolean()) {
                // The hub is added before its feeds are pruned. The new array holds the same
                // object, so the pruning below still shows in the result.
                filterHubs.add(hub);

                com.google.gson.JsonArray feeds = hub.getAsJsonArray("Feeds");
                for (int j = feeds.size() - 1; j >= 0; j--) {
                    JsonObject feed = feeds.get(j).getAsJsonObject();
                    String uri = feed.get("Uri").getAsString();
                    if (!uri.contains("udl://device") && !uri.contains("udl://discovery")) {
                        feeds.remove(j);
                    }
                }
            }
        }

        return filterHubs.toString();
    }

    /**
     * Leaves every other field as it is and sets channels to an empty object, whether or not the
     * key was present before.
     */
    private static String clearChannels(String json) {
        JsonObject jo = (JsonObject) new JsonParser().parse(json).getAsJsonObject();
        jo.remove(KEY_CHANNELS);
        jo.add(KEY_CHANNELS, new JsonObject());

        return jo.toString();
    }

    /**
     * Checks run in a fixed order and the first match wins. Non-GET and non-http(s) requests give
     * Ignore. An empty or root path on the main frame gives Initial, /landing.json gives
     * Configuration, and any path containing /bootstrap gives ServiceMap. After that, a known
     * extension gives Resource, an ignoreRequests match gives Ignore, and a URL starting with a
     * service prefix gives Service. Anything else gives Ignore.
     */
    public static RequestType classifyRequest(WebResourceRequest request) {

        if (request == null) {
            throw new IllegalArgumentException("request");
        }

        if (!request.getMethod().equalsIgnoreCase(GET_METHOD)) {
            return RequestType.Ignore;
        }

        if (!request.getUrl().getScheme().equalsIgnoreCase(SCHEME_HTTP) &&
                !request.getUrl().getScheme().equalsIgnoreCase(SCHEME_HTTPS)) {
            return RequestType.Ignore;
        }

        // The path is lowercased, so extensions and ignoreRequests entries match only when they
        // are in lowercase.
        String path = request.getUrl().getPath().toLowerCase();
        // A root path from a subframe is not Initial and falls through to the later checks.
        if ((path.isEmpty() || path.equals("/")) && request.isForMainFrame()) {
           return RequestType.Initial;
        } else if (path.equals(LANDING_JSON)) {
            return RequestType.Configuration;
        } else if (path.contains(BOOTSTRAP_PATH)) {
            return RequestType.ServiceMap;
        } else {
            // The extension is everything from the last dot, so "/js/app.min.js" gives ".js",
            // while "/v1.2/feeds" gives ".2/feeds", which matches no extension. The test extPos >
            // 0 also skips a dot in first position.
            int extPos = path.lastIndexOf('.');
            if (extPos > 0) {
                String pathExt = path.substring(extPos);
                if (Arrays.asList(resourceFileExtensions).contains(pathExt)) {
                    return RequestType.Resource;
                }
            }
            for (String filteredRequest : ignoreRequests) {
                if (path.contains(filteredRequest)) {
                    return RequestType.Ignore;
                }
            }
            if (serviceUrls != null) {
                // Compares the whole lowercased URL, so the URL matches only if it already carries
                // the https scheme and the client prefix stored by parseServiceUrls.
                String lowerUrl = request.getUrl().toString().toLowerCase();
                for (String url : serviceUrls.values()) {
                    if (lowerUrl.startsWith(url)) {
                        return RequestType.Service;
                    }
                }
            }
        }

        return RequestType.Ignore;
    }

    /**
     * Returns null for Ignore and Unknown, for a null directory, for a service path with no
     * matching key, and for any file that would land outside offlineDirectory.
     */
    public static File resolveOfflineFile(RequestType requestType, File offlineDirectory, String requestPath) {

        if (offlineDirectory == null) {
            return null;
        }

        if (requestType == RequestType.Ignore) {
            return null;
        } else if (requestType == RequestType.Initial) {
            return new File(offlineDirectory, LANDING_PAGE);
        } else if (requestType == RequestType.ServiceMap || requestType == RequestType.Service) {
            // Keys are tried in the order of the offline config, and the first key contained in
            // requestPath decides. A key that is a substring of a later key therefore shadows it.
            for (String serviceFile : serviceFileNames.keySet()) {
                if (requestPath.contains(serviceFile)) {
                    String offlineFileName = serviceFileNames.get(serviceFile);
                    if (offlineFileName == null) {
                        return null;
                    }
                    File dir;
                    // A feed request gets a directory named after its full path. For example,
                    // "/feeds/abc" with file "feed.json" resolves to
                    // <offline>/config/feeds/abc/feed.json.
                    if (requestPath.contains(FEEDS_PATH)) {
                        dir = new File(offlineDirectory, CONFIG_PATH + requestPath + "/");
                    } else {
                        dir = new File(offlineDirectory, CONFIG_PATH);
                    }
                    File offlineFile = new File(dir, offlineFileName);
                    // The canonical-path check rejects results, such as a path with ".." segments,
                    // that would fall outside offlineDirectory.
                    return isInsideDirectory(offlineDirectory, offlineFile) ? offlineFile : null;
                }
            }
        }
        if (requestType == RequestType.Configuration || requestType == RequestType.Resource) {

            // The reluctant pattern removes each "/htmlapp/<segment>/" up to the next slash. For
            // example, "/htmlapp/abc/js/app.js" becomes "js/app.js", which is then read relative
            // to offlineDirectory.
            String path = (htmlAppPath != null) ? requestPath.replaceAll(HTML_APP_PATTERN, "") : requestPath;
            File offlineFile = new File(offlineDirectory, path);
            return isInsideDirectory(offlineDirectory, offlineFile) ? offlineFile : null;
        }

        // For other requests, associated file has not been defined.
        return null;
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. Adding the separator stops
     * "/data/off" from accepting "/data/offline2". An IOException counts as outside.
     */
    private static boolean isInsideDirectory(File directory, File file) {
        try {
            String base = directory.getCanonicalPath();
            String target = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.equals(base) || target.startsWith(prefix);
        } catch (IOException e) {
            Log.e(LOG_TAG, "Could not resolve offline file path", e);
            return false;
        }
    }

    /**
     * Compares the lowercased file name exactly with the filteredServices entries. A null file is
     * not excluded.
     */
    public static Boolean isExcludedFile(File file) {

        if (file == null) {
            return false;
        }

        List<String> fileList = Arrays.asList(filteredServices);
        return fileList.contains(file.getName().toLowerCase());
    }

    /**
     * Returns the CustomizedBuildId of the first entry in VersionSet.Versions whose IsDefaultStore
     * is true. Returns null when VersionSet is missing or JSON null, when no entry is the default,
     * or when parsing raises a caught exception.
     */
    private static String findDefaultBuildId(String onlineBootstrapJsonString) {
        // parse online bootstrap.json as JsonObject and find active versionset
        // to determine if there is a default Build Id

        try {
            JsonElement bootstrapJsonObject = new JsonParser().parse(onlineBootstrapJsonString).getAsJsonObject();
            JsonElement versionSet = bootstrapJsonObject.getAsJsonObject().get(KEY_VERSION_SET);
            if (versionSet != null && !versionSet.isJsonNull()) {
                JsonElement versions = versionSet.getAsJsonObject().get(KEY_VERSIONS);
                // locate the default store version and retrieve its build id
                for (JsonElement entry : versions.getAsJsonArray()) {
                    if(entry.getAsJsonObject().get(KEY_IS_DEFAULT_STORE).getAsBoolean()) {
                        String buildId = entry.getAsJsonObject().get(KEY_CUSTOMIZED_BUILD_ID).getAsString();
                        // Keeps the text before "-v2-c". For example, "abc-v2-c7" gives "abc".
                        // An id without "-v2-c" is kept whole.
                        int suffixPos = buildId.indexOf(VERSION_SUFFIX);
                        return (suffixPos >= 0) ? buildId.substring(0, suffixPos) : buildId;
                    }
                }
            }
        } catch(JsonParseException e) {
            Log.e(LOG_TAG, "JsonParseException occurred while parsing online bootstrap.json", e);
        } catch(IllegalStateException e) {
            Log.e(LOG_TAG, "IllegalStateException occurred while parsing online bootstrap.json", e);
        }
        return null;
    }
}
