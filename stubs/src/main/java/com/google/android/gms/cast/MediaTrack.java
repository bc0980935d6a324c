// Stand-in for a cast media track (audio, video or text) description.
package com.google.android.gms.cast;

import java.util.ArrayList;
import java.util.List;

public final class MediaTrack {
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO = 3;

    public static final int SUBTYPE_UNKNOWN = -1;
    public static final int SUBTYPE_NONE = 0;
    public static final int SUBTYPE_SUBTITLES = 1;
    public static final int SUBTYPE_CAPTIONS = 2;
    public static final int SUBTYPE_DESCRIPTIONS = 3;

    public static final String ROLE_MAIN = "main";
    public static final String ROLE_ALTERNATE = "alternate";
    public static final String ROLE_SUPPLEMENTARY = "supplementary";
    public static final String ROLE_COMMENTARY = "commentary";
    public static final String ROLE_DUB = "dub";
    public static final String ROLE_EMERGENCY = "emergency";
    public static final String ROLE_CAPTION = "caption";
    public static final String ROLE_SUBTITLE = "subtitle";
    public static final String ROLE_SIGN = "sign";
    public static final String ROLE_DESCRIPTION = "description";
    public static final String ROLE_FORCED_SUBTITLE = "forced_subtitle";

    private final long mId;
    private final int mType;
    private int mSubtype = SUBTYPE_NONE;
    private String mName;
    private String mLanguage;
    private String mContentId;
    private String mContentType;
    private List<String> mRoles = new ArrayList<>();

    private MediaTrack(long id, int type) {
        mId = id;
        mType = type;
    }

    public long getId() {
        return mId;
    }

    public int getType() {
        return mType;
    }

    public int getSubtype() {
        return mSubtype;
    }

    public String getName() {
        return mName;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public String getContentId() {
        return mContentId;
    }

    public String getContentType() {
        return mContentType;
    }

    public List<String> getRoles() {
        return mRoles;
    }

    public static class Builder {
        private final MediaTrack mTrack;

        /**
         * Any track type is accepted here, while the real builder throws IllegalArgumentException
         * for a type that is not one of the TYPE constants.
         */
        public Builder(long trackId, int trackType) {
            mTrack = new MediaTrack(trackId, trackType);
        }

        /**
         * Any subtype is stored here for any track type, while the real builder throws
         * IllegalArgumentException for a subtype that is invalid.
         */
        public Builder setSubtype(int subtype) {
            mTrack.mSubtype = subtype;
            return this;
        }

        public Builder setName(String name) {
            mTrack.mName = name;
            return this;
        }

        public Builder setLanguage(String language) {
            mTrack.mLanguage = language;
            return this;
        }

        public Builder setContentId(String contentId) {
            mTrack.mContentId = contentId;
            return this;
        }

        public Builder setContentType(String contentType) {
            mTrack.mContentType = contentType;
            return this;
        }

        public Builder setRoles(List<String> roles) {
            mTrack.mRoles = new ArrayList<>(roles);
            return this;
        }

        public MediaTrack build() {
            return mTrack;
        }
    }
}
