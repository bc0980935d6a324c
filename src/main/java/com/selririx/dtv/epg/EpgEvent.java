package com.selririx.dtv.epg;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.types.TimeDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Structure that contains information related to EpgEvent.
 */
public class EpgEvent implements Parcelable {
    /**
     * Enumeration that contais EPG event types
     */
    public enum EpgEventType {
        /**
         * DVB EPG event type
         */
        DVB(0),
        /**
         * ISDB EPG event type
         */
        ISDB(1);

        private int mValue = 0;

        /**
         * Each constant's value equals its ordinal (DVB 0, ISDB 1). This lets getFromValue index
         * values() directly and still return the constant whose getValue() was passed.
         */
        private EpgEventType(final int value) {
            mValue = value;
        }

        /**
         * Get the integer value of this enum value.
         *
         * @return The int value.
         */
        public int getValue() {
            return mValue;
        }

        /**
         * Get the enum value from integer
         *
         * @return The enum value, or null if out of range.
         */
        public static EpgEventType getFromValue(int value) {
            // Any value outside 0..1 gives null rather than a default. For example,
            // getFromValue(1) returns ISDB and getFromValue(2) returns null. readFromParcel stores
            // this result in mEventType as is.
            try {
                return EpgEventType.values()[value];
            } catch (final ArrayIndexOutOfBoundsException e) {
                return null;
            }
        }
    }
    /**
     * Start time of the event in UTC.
     */
    private TimeDate mStartTime = null;

    /**
     * End time of the event in UTC.
     */
    private TimeDate mEndTime = null;

    /**
     * Description.
     */
    private String mDescription = "";

    /**
     *     Name.
     */
    private String mName = "";

    private int mGenre = 0;
    private int mSubGenre = 0;

    private int mServiceIndex = 0;
    private int mParentalRate = 0;

    /**
     * Audio language.
     */
    private String mAudioLanguage = "";
    private int mEventID = 0;
    private boolean mScrambled = false;
    private int mNumberOfComponents = 0;
    /**
     * The capacity is fixed at 32 for instances built by a constructor. Those constructors copy
     * numberOfComponents entries into it, so that count must not exceed 32. readFromParcel
     * replaces the array only when a larger count arrives.
     */
    private EpgComponentType[] mComponentType = new EpgComponentType[32];

    private EpgEventType mEventType;

	private String mGenreDescription;
    private String mSubAudioLanguage = "";
	
	private int mBroadcastGenre;


	private int mNumberOfEventGroups = 0;   // event group list
	/**
	 * The same 32-slot capacity rule as mComponentType applies to numberOfEventGroups passed to
	 * the full constructor.
	 */
	private EpgEventGroup[] mEventGroups = new EpgEventGroup[32];
	private boolean mHasCaption = false;

	// ServiceCooperation
	private EpgServiceCooperation mServiceCooperation = new EpgServiceCooperation();

	// CopyControlInfo
	private EpgCopyControlInfo mCopyControlInfo = new EpgCopyControlInfo();

	
	private int mNumberOfExtendedEvents;
	/**
	 * mNumberOfExtendedEvents is stored separately from this list. writeToParcel writes the count
	 * and then one entry per list element, so the two must agree for the parcel to read back
	 * correctly.
	 */
	private List<EpgExtendedEvent> mExtendedEvents = new ArrayList<EpgExtendedEvent>();

    /**
     * Default constructor.
     */

    public EpgEvent(){
    }


    /**
     * Constructor with parameters
     *
     * @param startTime Start time of the event in UTC.
     * @param endTime End time of the event in UTC.
     * @param description Current description of an event.
     * @param name Current name of an event.
     * @param genre Genre.
     * @param subgenre Sub genre.
     * @param serviceIndex Service Index.
     * @param parentalRate Specifies a minimum age for the viewers.
     * @param audioLanguage Audio language.
     * @param eventId Unique Id of the event.
     * @param scrambled Indicates if the service is scrambled or not.
     * @param numberOfComponents Number of components.
     * @param componentType List of components.
     */
    public EpgEvent(final TimeDate startTime, final TimeDate endTime, final String description,
            final String name, final int genre, final int subgenre, final int serviceIndex,
            final int parentalRate, final String audioLanguage, final int eventId,
            final boolean scrambled, int numberOfComponents,
            EpgComponentType[] componentType) {
        mStartTime = startTime;
        mEndTime = endTime;
        mDescription = description;
        mName = name;
        mGenre = genre;
        mSubGenre = subgenre;
        mServiceIndex = serviceIndex;
        mParentalRate = parentalRate;
        mAudioLanguage = audioLanguage;
        mEventID = eventId;
        mScrambled = scrambled;
        mNumberOfComponents = numberOfComponents;
        // Only the first numberOfComponents entries are copied into this object's own array.
        // componentType must hold at least that many, and the caller's array reference is not
        // kept.
        for (int i = 0; i < mNumberOfComponents; i++) {
            mComponentType[i] = componentType[i];
        }

		// The DVB form leaves genre description and sub audio language null, not the "" defaults.
		// It leaves broadcast genre at 0 and tags the event DVB.
		mGenreDescription = null;
		mSubAudioLanguage = null;
		mEventType = EpgEventType.DVB;
	}

    /**
     * Constructor with parameters
     *
     * @param startTime Start time of the event in UTC.
     * @param endTime End time of the event in UTC.
     * @param description Current description of an event.
     * @param name Current name of an event.
     * @param genre Genre.
     * @param subgenre Sub genre.
     * @param serviceIndex Service Index.
     * @param parentalRate Specifies a minimum age for the viewers.
     * @param audioLanguage Audio language.
     * @param eventId Unique Id of the event.
     * @param scrambled Indicates if the service is scrambled or not.
     * @param numberOfComponents Number of components.
     * @param componentType List of components.
     * @param genreDescription User level genre description.
     * @param subAudioLanguage Sub audio language.
     * @param broadcastGenre ISDB Broadcasting Genre.
     */

    public EpgEvent(final TimeDate startTime, final TimeDate endTime, final String description,
            final String name, final int genre, final int subgenre, final int serviceIndex,
            final int parentalRate, final String audioLanguage, final int eventId,
            final boolean scrambled, int numberOfComponents,
            EpgComponentType[] componentType, String genreDescription, String subAudioLanguage,
            final int broadcastGenre) {
        mStartTime = startTime;
        mEndTime = endTime;
        mDescription = description;
        mName = name;
        mGenre = genre;
        mSubGenre = subgenre;
        mServiceIndex = serviceIndex;
        mParentalRate = parentalRate;
        mAudioLanguage = audioLanguage;
        mEventID = eventId;
        mScrambled = scrambled;
        mNumberOfComponents = numberOfComponents;
        for (int i = 0; i < mNumberOfComponents; i++) {
            mComponentType[i] = componentType[i];
        }
        mGenreDescription = genreDescription;
        mBroadcastGenre = broadcastGenre;
        mSubAudioLanguage = subAudioLanguage;
        // This form, unlike the first constructor, tags the event ISDB.
        mEventType = EpgEventType.ISDB;
	}

    /**
     * Constructor with parameters
     *
     * @param startTime Start time of the event in UTC.
     * @param endTime End time of the event in UTC.
     * @param description Current description of an event.
     * @param name Current name of an event.
     * @param genre Genre.
     * @param subgenre Sub genre.
     * @param serviceIndex Service Index.
     * @param parentalRate Specifies a minimum age for the viewers.
     * @param audioLanguage Audio language.
     * @param eventId Unique Id of the event.
     * @param scrambled Indicates if the service is scrambled or not.
     * @param numberOfComponents Number of components.
     * @param componentType List of components.
     * @param genreDescription User level genre description.
     * @param subAudioLanguage Sub audio language.
     * @param broadcastGenre ISDB Broadcasting Genre.
     * @param numberOfEventGroups number of related events.
     * @param eventGroups list of related events.
     * @param hasCaption if event has caption
     * @param ServiceCooperation @see EpgServiceCooperation
     * @param CopyControlInfo @see EpgCopyControlInfo
     * @param numberOfExtendedEvents number of extended events
     * @param extendedEventItems list of extended event items.
     */
    public EpgEvent(final TimeDate startTime, final TimeDate endTime, final String description,
            final String name, final int genre, final int subgenre, final int serviceIndex,
            final int parentalRate, final String audioLanguage, final int eventId,
            final boolean scrambled, int numberOfComponents, EpgComponentType[] componentType,
            String genreDescription, String subAudioLanguage,
            final int broadcastGenre,
            int numberOfEventGroups, EpgEventGroup[] eventGroups,
            boolean hasCaption,
            EpgServiceCooperation ServiceCooperation, EpgCopyControlInfo CopyControlInfo,
            int numberOfExtendedEvents, List<EpgExtendedEvent> extendedEventItems) {
        mStartTime = startTime;
        mEndTime = endTime;
        mDescription = description;
        mName = name;
        mGenre = genre;
        mSubGenre = subgenre;
        mServiceIndex = serviceIndex;
        mParentalRate = parentalRate;
        mAudioLanguage = audioLanguage;
        mEventID = eventId;
        mScrambled = scrambled;
        mNumberOfComponents = numberOfComponents;
        for (int i = 0; i < mNumberOfComponents; i++) {
            mComponentType[i] = componentType[i];
        }
        mGenreDescription = genreDescription;
		mBroadcastGenre = broadcastGenre;
		mSubAudioLanguage = subAudioLanguage;
		mEventType = EpgEventType.ISDB;

		mNumberOfEventGroups = numberOfEventGroups;
		// eventGroups must hold at least numberOfEventGroups entries; null entries are allowed and
		// are parcelled as an absence marker.
		for (int i = 0; i < mNumberOfEventGroups; i++) {
		    mEventGroups[i] = eventGroups[i];
		}
		mHasCaption = hasCaption;

		mServiceCooperation = ServiceCooperation;
		// writeToParcel and toString call methods on both objects, so both must be non-null before
		// either is used.
		mCopyControlInfo = CopyControlInfo;

		mNumberOfExtendedEvents = numberOfExtendedEvents;
		// extendedEventItems must hold at least numberOfExtendedEvents entries. Only that many are
		// added to the list.
		for (int i = 0; i < mNumberOfExtendedEvents; i++) {
		    mExtendedEvents.add(extendedEventItems.get(i));
		}
	}

    /**
     * Get the description.
     *
     * @return Epg Event Description.
     */
    public String getDescription(){
        return mDescription;
    }

    /**
     * Get the end time.
     *
     * @return Epg Event End time.
     */
    public TimeDate getEndTime(){
        return mEndTime;
    }

    /**
     * Get the name.
     *
     * @return Epg Event Name.
     */
    public String getName(){
        return mName;
    }

    /**
     * Get the start time.
     *
     * @return Epg Event Start time.
     */
    public TimeDate getStartTime(){
        return mStartTime;
    }

    /**
     * Get the genre
     *
     * @return Epg Event Genre.
     */
    public int getGenre() {
        return mGenre;
    }

    /**
     * Get the subgenre
     *
     * @return Epg Event Subgenre.
     */
    public int getSubGenre() {
        return mSubGenre;
    }

    /**
     * Get the service index
     *
     * @return Epg Event Service Index.
     */
    public int getServiceIndex() {
        return mServiceIndex;
    }

    /**
     * Get the parental rate
     *
     * @return Epg Event Parental Rate.
     */
    public int getParentalRate() {
        return mParentalRate;
    }

    /**
     * Get the audio language
     *
     * @return Epg Event Audio Language.
     */
    public String getAudioLanguage() {
        return mAudioLanguage;
    }

    /**
     * Get the current event id.
     *
     * @return Epg Event ID.
     */
    public int getEventId() {
        return mEventID;
    }

    /**
     * Get the scrambled status.
     *
     * @return Whether the Epg Event is scrambled.
     */
    public boolean getScrambled() {
        return mScrambled;
    }

    /**
     * Get the number of components.
     *
     * @return Epg Event Number Of Components.
     */
    public int getNumberOfComponents() {
        return mNumberOfComponents;
    }

    /**
     * Get the component at the given index.
     *
     * @return Epg Event Component Type.
     */
    public EpgComponentType getComponentType(int index) {
        // The index should be below getNumberOfComponents(). Slots past the count but within the
        // array's capacity return whatever they hold, which is null on a fresh instance.
        return mComponentType[index];
    }

    /**
     * Get the genre description
	 *
     * @return Epg Event Genre Description.
     */
    public String getGenreDescription(){
		return mGenreDescription;
	}

    /**
     * Get the broadcasting genre
	 *
     * @return Epg Event Broadcasting Genre.
     */
    public int getBroadcastGenre(){
		return mBroadcastGenre;
	}

    /**
     * Get the sub Audio Language.
     *
     * @return Epg Event Sub Audio Language.
     */
    public String getSubAudioLanguage(){
        return mSubAudioLanguage;
    }

	/**
     * Get the EPG Event type.
     *
     * @return EPG Event type.
     */
    public EpgEventType getType() {
		return mEventType;
    }

	public int getNumberOfEventGroups() {
		return mNumberOfEventGroups;
	}

	public EpgEventGroup getEventGroup(int index) {
		// After readFromParcel, each group keeps the index it was written at, and slots whose
		// group was absent in the parcel are null.
		return mEventGroups[index];
	}

	public boolean getCaptionStatus() {
		return mHasCaption;
	}

	public EpgServiceCooperation getServiceCooperation() {
		return mServiceCooperation;
	}

	public EpgCopyControlInfo getCopyControlInfo() {
		return mCopyControlInfo;
	}

	public int getNumberOfExtendedEvents() {
		return mNumberOfExtendedEvents;
	}

	public EpgExtendedEvent getExtendedEvent(int index) {
		return mExtendedEvents.get(index);
	}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format that readFromParcel mirrors step by step. Each
     * nullable start or end time is preceded by a 1/0 presence marker, and the TimeDate payload
     * follows only after a 1.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        //TimeDate mStartTime
        if (mStartTime != null) {
            dest.writeInt(1);
            mStartTime.writeToParcel(dest, 1);
        } else
            dest.writeInt(0);

        //TimeDate endTime
        if (mEndTime != null) {
            dest.writeInt(1);
            mEndTime.writeToParcel(dest, 1);
        } else
            dest.writeInt(0);

        //String description
        dest.writeString(mDescription);

        //String mName
        dest.writeString(mName);
        dest.writeInt(mGenre);
        dest.writeInt(mSubGenre);
        dest.writeInt(mServiceIndex);
        dest.writeInt(mParentalRate);

        //String audioLanguage
        dest.writeString(mAudioLanguage);

        dest.writeInt(mEventID);
		// Booleans are written as ints, 1 for true and 0 for false. The reader treats only 1 as
		// true.
		dest.writeInt(mScrambled ? 1 : 0);
		dest.writeInt(mNumberOfComponents);
		for (int i = 0; i < mNumberOfComponents; i++)
			mComponentType[i].writeToParcel(dest, 1);

		// The event type's value is written and read back through getFromValue, which indexes by
		// ordinal. This works because the values equal the ordinals. mEventType must be set first;
		// a default-constructed event has none until read from a parcel.
		dest.writeInt(mEventType.getValue());

		//String genreDescription
		dest.writeString(mGenreDescription);
		dest.writeString(mSubAudioLanguage);
		dest.writeInt(mBroadcastGenre);

		// Each group slot is preceded by its own 1/0 marker, so a null slot costs four bytes and
		// no payload. Example: groups {g0, null} write 2, 1, g0, 0.
		dest.writeInt(mNumberOfEventGroups);
		for (int i = 0; i < mNumberOfEventGroups; i++) {
			if (mEventGroups[i] != null) {
				dest.writeInt(1);
				mEventGroups[i].writeToParcel(dest, 0);
			} else
			    dest.writeInt(0);
		}
		
		dest.writeInt(mHasCaption ? 1 : 0);
		// Both nested objects are written without a presence marker, so the reader always
		// constructs and fills both.
		mServiceCooperation.writeToParcel(dest, 0);
		mCopyControlInfo.writeToParcel(dest, 0);
		
		// The count goes first, followed by one marker per list element. The reader loops over the
		// count, so mNumberOfExtendedEvents must equal mExtendedEvents.size().
		dest.writeInt(mNumberOfExtendedEvents);
		for (EpgExtendedEvent epgExtendedEvent : mExtendedEvents) {
		    if (epgExtendedEvent != null) {
		        dest.writeInt(1);
		        epgExtendedEvent.writeToParcel(dest, 0);
		    } else
		        dest.writeInt(0);
		}
	}

    /**
     * The fields are read in exactly the order writeToParcel wrote them, overwriting this
     * instance. The method returns this so CREATOR can chain it onto a new event.
     */
    public EpgEvent readFromParcel(final Parcel parcel){
        if (parcel.readInt() != 0)
            mStartTime = new TimeDate().readFromParcel(parcel);
        else
            mStartTime = null;

        if (parcel.readInt() != 0)
            mEndTime = new TimeDate().readFromParcel(parcel);
        else
            mEndTime = null;

        mDescription = parcel.readString();
        mName = parcel.readString();
        mGenre = parcel.readInt();
        mSubGenre = parcel.readInt();
        mServiceIndex = parcel.readInt();
        mParentalRate = parcel.readInt();
		mAudioLanguage = parcel.readString();
		mEventID = parcel.readInt();
		mScrambled = parcel.readInt() == 1;
		// readCount bounds the count. The array is reallocated only when the count exceeds its
		// current capacity and is never shrunk. For example, a count of 40 allocates 40 slots,
		// while a count of 5 keeps the existing 32-slot array.
		mNumberOfComponents = readCount(parcel);
		if (mNumberOfComponents > mComponentType.length)
			mComponentType = new EpgComponentType[mNumberOfComponents];
		for (int i = 0; i < mNumberOfComponents; i++)
			mComponentType[i] = new EpgComponentType().readFromParcel(parcel, 1);

		// An unrecognised type value leaves mEventType null.
		mEventType = EpgEventType.getFromValue(parcel.readInt());

		mGenreDescription = parcel.readString();
		mSubAudioLanguage = parcel.readString();
		mBroadcastGenre = parcel.readInt();

		mNumberOfEventGroups = readCount(parcel);
		if (mNumberOfEventGroups > mEventGroups.length)
			mEventGroups = new EpgEventGroup[mNumberOfEventGroups];
		// Each present group keeps its written slot and absent slots are null.
		// mNumberOfEventGroups keeps the written count. For example, markers 1, 0, 1 fill slots 0
		// and 2 and leave the count at 3.
		for (int i = 0; i < mNumberOfEventGroups; i++) {
			if (parcel.readInt() != 0) {
				mEventGroups[i] = new EpgEventGroup().readFromParcel(parcel);
			} else {
				mEventGroups[i] = null;
			}
		}
		
		mHasCaption = parcel.readInt() == 1;
		// No presence marker is read, matching the writer, which always writes both objects.
		mServiceCooperation = new EpgServiceCooperation().readFromParcel(parcel);
		mCopyControlInfo = new EpgCopyControlInfo().readFromParcel(parcel);
		
		mNumberOfExtendedEvents = readCount(parcel);
		// A fresh list replaces the old one. An entry is read when its marker is 1 and null is
		// added otherwise, so the list size matches mNumberOfExtendedEvents.
		List<EpgExtendedEvent> listEpgExtendedEvent = new ArrayList<EpgExtendedEvent>();
		for (int i = 0; i < mNumberOfExtendedEvents; i++) {
		    if (parcel.readInt() == 1)
                listEpgExtendedEvent.add(new EpgExtendedEvent().readFromParcel(parcel));
		    else
		        listEpgExtendedEvent.add(null);
		}
		mExtendedEvents = listEpgExtendedEvent;

        return this;
    }

    /**
     * Read an element count from the parcel, limited to what the remaining
     * parcel data can hold.
     */
    private static int readCount(final Parcel parcel) {
        final int count = parcel.readInt();
        // The count is clamped to between 0 and the bytes left in the parcel, so a negative or
        // oversized count cannot drive a huge allocation or loop. For example, -1 becomes 0, and
        // 1000000 with 200 bytes left becomes 200.
        return Math.max(0, Math.min(count, parcel.dataAvail()));
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "EpgEvent [description=" + mDescription + ", endTime=" + mEndTime
                + ", name=" + mName + ", startTime=" + mStartTime
                + ", genre=" + mGenre + ", subgenre=" + mSubGenre
                + ", serviceIndex=" + mServiceIndex + ", parentalRate=" + mParentalRate
                + ", language=" + mAudioLanguage + ", eventID=" + mEventID
                + ", scrambled=" + mScrambled + ", numberOfComponents=" + mNumberOfComponents
                + ", mType=" + mEventType + ", numberOfEventGroups=" + mNumberOfEventGroups
                + ", hasCaption=" + mHasCaption + ", serviceCooperationCheckOffset=" + mServiceCooperation.getCheckOffset()
                + ", serviceCooperationUri=" + mServiceCooperation.getUri() + ", digitalRecordingControlData=" + mCopyControlInfo.getDigitalRecordingControlData()
                + ", copyControlType=" + mCopyControlInfo.getCopyControlType() + ", apsControlData=" + mCopyControlInfo.getApsControlData() +"]";
	}

	public static final Parcelable.Creator<EpgEvent> CREATOR = new Parcelable.Creator<EpgEvent>() {
        public EpgEvent createFromParcel(final Parcel PC) {
        	// A default instance is filled in place.
        	return new EpgEvent().readFromParcel(PC);
        }
        public EpgEvent[] newArray(final int size) {
            return new EpgEvent[size];
        }
    };
}
