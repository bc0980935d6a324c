package com.ericsson.MediaFirstUC.core;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Abstract json type adapter class implementing functionality for writing the image json array to
 * the model json for the web UI.
 * <p>
 * The ImageUriTypeAdapter also provides the available sizes for the images (ImageSize) and writes,
 * for each image, its image type, size label and the full URI for retrieving the image.
 *
 * @param <T> type name of the value to be converted by this TypeAdapter, normally the same as the
 *            class.
 */
public abstract class ImageUriTypeAdapter<T> extends TypeAdapter<T> {

    /*
     * ImageSize
     */
    public enum ImageSize {

        extraSmall(93, "xsmall"),
        small(141, "small"),
        medium(231, "medium"),
        large(421, "large"),
        extraLarge(561, "xlarge"),
        extraExtraLarge(1080, "xxlarge"),
        ;
        private int pixelWidth;

        /**
         * Looks up by constant name such as "medium", not by label such as "xsmall"; an unknown
         * name throws IllegalArgumentException.
         */
        public static ImageSize byName(String name) {
            return valueOf(ImageSize.class, name);
        }

        public static ImageSize[] allValues() {
            // Callers get their own array.
            return values().clone();
        }

        ImageSize(int pixelWidth, String label) {
            this.pixelWidth = pixelWidth;
            this.label = label;
        }

        private String label;

        public String getLabel() {
            return label;
        }
    }

    /*
     * ImageType
     */
    private final String posterAspect16x9  = "16x9/Poster";
    /**
     * These are compile-time constants, which lets writeImageObject use them as switch case
     * labels; making any of them non-constant breaks that switch.
     */
    private final String posterAspect4x3   = "4x3/Poster";
    private final String posterAspect2x3   = "2x3/Poster";
    private final String posterAspect3x4   = "3x4/Poster";
    private final String keyArtAspect4x3   = "4x3/KeyArt";

    /*
     * Image Type
     *   "Recommendations" Type
     *   "apps" Type
     *   "recommendationsposter" Type
     */
    protected final String recommendationsType       = "recommendations";
    protected final String recommendationsPosterType = "recommendationsposter";
    protected final String appsType                  = "apps";
    private final String bannerType;
    private final String iconType;

    public ImageUriTypeAdapter() {
        bannerType = "banner";
        iconType = "icon";
    }

    /*
     * writeImageObject
     *   writes the json object
     *   with the image type, size
     *   and uri properties.
     */
    private void writeImageObject(JsonWriter jsonWriter, String imageType, String uri, String type)
    throws IllegalArgumentException, IOException {
        if (jsonWriter == null) {
            throw new IllegalArgumentException("jsonWriter is null");
        }
        if (imageType == null) {
            throw new IllegalArgumentException("imageType is null");
        }
        if (uri == null) {
            throw new IllegalArgumentException("uri is null");
        }
        if (type == null) {
            throw new IllegalArgumentException("type is null");
        }

        jsonWriter.beginObject();

        jsonWriter.name("ImageType").value(imageType);
        // ImageType is written before this check, so an unsupported type throws IOException with
        // the object already opened and partly written.
        switch (imageType) {
        case posterAspect16x9:
        case posterAspect4x3:
        case posterAspect2x3:
        case posterAspect3x4:
            // Posters always use the medium size; recommendations go to the recommendationsposter
            // folder, every other type to banner.
            jsonWriter.name("Size").value(ImageSize.medium.getLabel());
            String folder = iconType;
            if (!type.equals(recommendationsType)) {
                folder = bannerType;
            }
            else {
                folder = recommendationsPosterType;
            }
            jsonWriter.name("Uri").value("https://ucres/" + folder + "/" + uri);
            break;
        case keyArtAspect4x3:
            // Key art is always small and always under the icon folder, whatever the type.
            jsonWriter.name("Size").value(ImageSize.small.getLabel());
            jsonWriter.name("Uri").value("https://ucres/" + iconType + "/" + uri);
            break;
        default:
            throw new IOException("imageType (" + imageType + ") is not supported");
        }
        jsonWriter.endObject();
    }

    /**
     * writeImageArray
     * Writes the image array under the given key. An empty image aspect ratio writes the app
     * images, any other value writes a single recommendation image of that type.
     *
     * @param jsonWriter       jsonWriter to write to.
     * @param uri              Base uri part.
     * @param key              Key part.
     * @param imageAspectRatio Image type.
     */
    public void writeImageArray(JsonWriter jsonWriter, String uri, String key,
        String imageAspectRatio) throws IllegalArgumentException, IOException {
        if (jsonWriter == null) {
            throw new IllegalArgumentException("jsonWriter is null");
        }
        if (uri == null) {
            throw new IllegalArgumentException("uri is null");
        }
        if (key == null) {
            throw new IllegalArgumentException("key is null");
        }
        if (imageAspectRatio == null) {
            throw new IllegalArgumentException("imageAspectRatio is null");
        }

        // Only a name is written here, so the caller must already be inside an open JSON object.
        jsonWriter.name(key);

        jsonWriter.beginArray();
        if (imageAspectRatio.isEmpty()) {
            writeImageObject(jsonWriter, posterAspect16x9, uri, appsType);
            writeImageObject(jsonWriter, keyArtAspect4x3, uri, appsType);
        }
        else {
            // Any other ratio must equal one of the poster or key-art constants, or
            // writeImageObject throws IOException.
            writeImageObject(jsonWriter, imageAspectRatio, uri, recommendationsType);
        }
        jsonWriter.endArray();
    }

    /**
     * Null result case for JSON writing.
     *
     * @param jsonWriter JSON writer
     */
    protected void writeEmptyObject(JsonWriter jsonWriter) throws IOException {
        assert jsonWriter != null;

        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    /**
     * Read a JSON value into a Java value.
     *
     * @param in - JSON reader
     *
     * @return always returns null since reading is not supported.
     */
    public T read(JsonReader in) throws IOException {
        // Reading is not supported
        return null;
    }
}
