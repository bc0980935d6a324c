package com.selririx.dtv.route.broadcast;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.types.VideoPosition;

import java.util.EnumSet;

/**
 * Class used for creating Parcelable RouteLiveSettings
 */
public class RouteLiveSettings implements Parcelable {

    /**
     * Live component settings
     */
    private int mComponentSettings = 0;

    /**
     * Video position
     */
    private VideoPosition mVideoPosition = null;

    /**
     * Stream components to enable
     */
    private int mStreamComponents = 0;

    /**
     * Stream components status
     */
    private int mStreamComponentsStatus = 0;

    /**
     * Video decoder mode
     */
    private RouteVideoDecoderMode mVideoDecoderMode = null;

    /**
     * Video capability
     */
    private RouteVideoCapability mVideoCapability = null;

    /**
     * Constructs a <code>RouteLiveSettings</code> object
     */
    public RouteLiveSettings() {

    }

    /**
     * Set the route component to be acquired
     *
     * @param set enum of values of type <code>RouteComponentType</code>
     */
    public void setComponentSettings(EnumSet<RouteComponentType> set) {

        // Reset first so bits from an earlier call do not survive. An empty set leaves 0.
        mComponentSettings = 0;

        // Each type's value is OR-ed in as a bit mask. For example, types with values 1 and 4 give
        // 5.
        for (RouteComponentType routeComponent : set) {
            mComponentSettings |= routeComponent.getValue();
        }
    }

    /**
     * Get the route components which will be acquired
     *
     * @return set of RouteComponentTypes
     */
    public EnumSet<RouteComponentType> getComponentSettings() {

        // Rebuilds the set from the stored mask, so it matches the last setComponentSettings call,
        // not its exact argument.
        EnumSet<RouteComponentType> set = EnumSet
                .noneOf(RouteComponentType.class);

        for (RouteComponentType routeComponent : EnumSet
                .allOf(RouteComponentType.class)) {
            // A type is added only when all of its bits are set. A type whose value is 0 would
            // always be added.
            if ((mComponentSettings & routeComponent.getValue()) == routeComponent
                    .getValue()) {
                set.add(routeComponent);
            }
        }

        return set;
    }

    /**
     * Get the route components values
     *
     * @return value
     */
    public int getComponentSettingsValue() {

        return mComponentSettings;
    }

    /**
     * Get the video position
     *
     * @return stream video position
     */
    public VideoPosition getVideoPosition() {
        return mVideoPosition;
    }

    /**
     * Set the video position
     *
     * @param liveVideoPosition stream video position
     */
    public void setVideoPosition(VideoPosition liveVideoPosition) {
        this.mVideoPosition = liveVideoPosition;
    }

    /**
     * Get stream components to enable
     *
     * @return stream components value
     */
    public int getStreamComponents() {
        return mStreamComponents;
    }

    /**
     * Set stream components to enable
     *
     * @param streamComponents stream component value
     */
    public void setStreamComponents(int streamComponents) {
        this.mStreamComponents = streamComponents;
    }

    /**
     * Get stream components status
     *
     * @return stream components status value
     */
    public int getStreamComponentsStatus() {
        return mStreamComponentsStatus;
    }

    /**
     * Set stream components status
     *
     * @param streamComponentsStatus stream component status value
     */
    public void setStreamComponentsStatus(int streamComponentsStatus) {
        this.mStreamComponentsStatus = streamComponentsStatus;
    }

    /**
     * Get the video decoder mode
     *
     * @return mode value
     */
    public RouteVideoDecoderMode getVideoDecoderMode() {
        return mVideoDecoderMode;
    }

    /**
     * Set the video decoder mode
     *
     * @param videoDecoderMode mode value
     */
    public void setVideoDecoderMode(RouteVideoDecoderMode videoDecoderMode) {
        this.mVideoDecoderMode = videoDecoderMode;
    }

    /**
     * Get the video capability
     *
     * @return video capability value
     */
    public RouteVideoCapability getVideoCapability() {
        return mVideoCapability;
    }

    /**
     * Set the video capability
     *
     * @param videoCapability video capability value
     */
    public void setVideoCapability(RouteVideoCapability videoCapability) {
        this.mVideoCapability = videoCapability;
    }

    /** Creator for parcelable */
    public static final Parcelable.Creator<RouteLiveSettings> CREATOR = new Parcelable.Creator<RouteLiveSettings>() {
        public RouteLiveSettings createFromParcel(Parcel parcel) {
            RouteLiveSettings s = new RouteLiveSettings();
            s.readFromParcel(parcel);
            return s;
        }

        @Override
        public RouteLiveSettings[] newArray(int size) {
            return new RouteLiveSettings[size];

        }

    };

    /**
     * Field order here is the wire format. readFromParcel reads the same six items in the same
     * order, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mComponentSettings);
        // The position, decoder mode and capability start as null and are written without a check.
        // They must be set before this object is parceled.
        mVideoPosition.writeToParcel(dest, flags);
        dest.writeInt(mStreamComponents);
        dest.writeInt(mStreamComponentsStatus);
        // Each of these enums writes its ordinal, which its own CREATOR reads back as an index.
        mVideoDecoderMode.writeToParcel(dest, flags);
        mVideoCapability.writeToParcel(dest, flags);
    }

    /**
     * Must mirror writeToParcel exactly. Reading out of order would shift every later field.
     */
    public RouteLiveSettings readFromParcel(Parcel from) {

        this.mComponentSettings = from.readInt();
        // Each nested CREATOR consumes only its own part of the parcel, leaving the position at
        // the next int.
        this.mVideoPosition = VideoPosition.CREATOR.createFromParcel(from);
        this.mStreamComponents = from.readInt();
        this.mStreamComponentsStatus = from.readInt();
        this.mVideoDecoderMode = RouteVideoDecoderMode.CREATOR
                .createFromParcel(from);
        this.mVideoCapability = RouteVideoCapability.CREATOR
                .createFromParcel(from);
        return this;
    }

    @Override
    public String toString() {
        return "LiveSettings [componentSettings=" + mComponentSettings
                + "videoPosition=" + mVideoPosition + "mStreamComponents"
                + mStreamComponents + "mStreamComponentsStatus"
                + mStreamComponentsStatus + "mVideoDecoderMode" + mVideoDecoderMode + "mVideoCapability"
                + mVideoCapability + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
