/*
 * Bridges an EPG service interface to a native EPG layer reached through SWIG-generated bindings.
 * Each method turns its Java arguments (filters, times, service lists) into native structs or
 * out-parameter pointers, calls the matching native function, and converts the answer back. Native
 * error codes become A4TVStatus values or are returned as raw ints, and native event structs are
 * copied field by field into EpgEvent objects. The event-list id is created once and cached.
 * Callback registration keeps one native receiver installed while at least one Java listener is
 * registered, and that receiver passes native notifications on to the listeners.
 */
package com.selririx.dtv.epg;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.framework.Logger;
import com.selririx.dtv.types.TimeDate;
import com.selririx.jni.EpgCallbackNative;
import com.selririx.jni.EpgCallbackNativeCaller;
import com.selririx.jni.JniUtils;
import com.selririx.jni.MAL_EPG_ComponentType;
import com.selririx.jni.MAL_EPG_CopyControlInfo;
import com.selririx.jni.MAL_EPG_EpgEventType;
import com.selririx.jni.MAL_EPG_ErrorCode;
import com.selririx.jni.MAL_EPG_Event;
import com.selririx.jni.MAL_EPG_EventGroup;
import com.selririx.jni.MAL_EPG_Extend_Event;
import com.selririx.jni.MAL_EPG_ExtendedEvent;
import com.selririx.jni.MAL_EPG_ExtendedEventItem;
import com.selririx.jni.MAL_EPG_Filter;
import com.selririx.jni.MAL_EPG_FilterType;
import com.selririx.jni.MAL_EPG_GenreFilter;
import com.selririx.jni.MAL_EPG_ParentalRatingFilter;
import com.selririx.jni.MAL_EPG_ScrambleStatusFilter;
import com.selririx.jni.MAL_EPG_ServiceCooperation;
import com.selririx.jni.MAL_EPG_ServiceFilter;
import com.selririx.jni.MAL_EPG_TimeFilter;
import com.selririx.jni.SWIGTYPE_p_int;
import com.selririx.jni.SWIGTYPE_p_unsigned_int;
import com.selririx.jni.Utils;
import com.selririx.jni.mal;
import com.selririx.jni.mal_time;

import java.util.ArrayList;
import java.util.List;

public class EpgControl extends IEpgControl.Stub {

    /**
     * Logger instance
     */
    protected final static Logger mLog = Logger
            .create(EpgControl.class.getSimpleName());
    /**
     * Holds the Java-side listeners; its size decides when the native receiver is installed or
     * removed in registerCallback and unregisterCallback.
     */
    private EpgCallbackCaller mCallbackCaller = new EpgCallbackCaller();
    /**
     * Cached event-list id from createEventList; -1 means no list has been created yet, so the
     * next createEventList call asks the native layer again.
     */
    private int mFilterId = -1;

    /**
     * Installs and removes mNativeReceiver on the native side, keyed by a filter id.
     */
    private EpgCallbackNativeCaller mNativeCaller = new EpgCallbackNativeCaller();
    /**
     * The single native-facing callback object, shared by all registered listeners.
     */
    private EpgCallbackReceiver mNativeReceiver = new EpgCallbackReceiver();

    /**
     * Synchronized so two concurrent first calls cannot both create a native list and overwrite
     * mFilterId.
     */
    @Override
    public synchronized int createEventList() {
        MAL_EPG_ErrorCode errCode = MAL_EPG_ErrorCode.MAL_EPG_NO_ERROR;
        // Once a list exists, every later call returns the cached id without touching the native
        // layer.
        if (mFilterId >= 0) {
            return mFilterId;
        }
        // The native call writes the new id through a pointer, so a native unsigned int is
        // allocated and zeroed first.
        SWIGTYPE_p_unsigned_int filterId = mal.new_uintp();
        mal.uintp_assign(filterId, 0);
        errCode = mal.MAL_EPG_CreateEventList(filterId);
        // The value is read before the pointer is freed, and the pointer is freed before the error
        // check, so it is released on both the success and the failure path.
        long filterIdValue = mal.uintp_value(filterId);
        mal.delete_uintp(filterId);
        // On failure the error code's numeric value is returned in place of an id, and mFilterId
        // stays -1, so a later call tries again.
        if (errCode != MAL_EPG_ErrorCode.MAL_EPG_NO_ERROR) {
            return errCode.swigValue();
        }
        // The id comes back as a long holding an unsigned int and is narrowed to int through
        // JniUtils.safeLongToInt.
        mFilterId =  JniUtils.safeLongToInt(filterIdValue);
        return mFilterId;
    }

    /**
     * Builds a MAL_EPG_Filter with only the member matching the filter's type filled in, then
     * applies it at filterIndex. The Java type constant is also passed to
     * MAL_EPG_FilterType.swigToEnum, so EpgFilter type values must equal the native enum values.
     */
    @Override
    public A4TVStatus setFilter(final int filterIndex, final EpgFilter filter) {
        MAL_EPG_ErrorCode errCode = MAL_EPG_ErrorCode.MAL_EPG_NO_ERROR;
        MAL_EPG_Filter filterList = new MAL_EPG_Filter();
        switch (filter.getType()) {
            case EpgFilter.SERVICE_FILTER_TYPE: {
                // The cast relies on getType() agreeing with the concrete subclass; a mismatch
                // throws ClassCastException before any native call.
                EpgServiceFilter serviceFilter = (EpgServiceFilter) filter;
                MAL_EPG_ServiceFilter service = new MAL_EPG_ServiceFilter();
                service.setServiceIndex(serviceFilter.getServiceIndex());
                filterList.setService(service);
                break;
            }
            case EpgFilter.TIME_FILTER_TYPE: {
                EpgTimeFilter timeFilter = (EpgTimeFilter) filter;
                MAL_EPG_TimeFilter time = new MAL_EPG_TimeFilter();
                time.setStartTime(timeDatetoMalTime(timeFilter
                        .getStartTime()));
                time.setEndTime(timeDatetoMalTime(timeFilter
                        .getEndTime()));
                filterList.setTime(time);
                break;
            }
            case EpgFilter.GENRE_FILTER_TYPE: {
                EpgGenreFilter genreFilter = (EpgGenreFilter) filter;
                // Genres are merged into one bit mask by OR. For example, genres with values 0x1
                // and 0x4 give 0x5; an empty genre list gives 0.
                long genre = 0;
                for (EpgEventGenre genreTmp : genreFilter.getGenre()) {
                    genre |= genreTmp.getValue();
                }
                MAL_EPG_GenreFilter genreMal = new MAL_EPG_GenreFilter();
                genreMal.setGenre(genre);
                filterList.setGenre(genreMal);
                break;
            }
            case EpgFilter.PARENTAL_FILTER_TYPE: {
                EpgParentalFilter parentalFilter = (EpgParentalFilter) filter;
                MAL_EPG_ParentalRatingFilter parentalMal = new MAL_EPG_ParentalRatingFilter();
                parentalMal.setParentalRating(parentalFilter
                        .getParentalRating());
                filterList.setParental(parentalMal);
                break;
            }
            case EpgFilter.SCRAMBLE_FILTER_TYPE: {
                EpgScrambleFilter scrambleFilter = (EpgScrambleFilter) filter;
                MAL_EPG_ScrambleStatusFilter scrambleMal = new MAL_EPG_ScrambleStatusFilter();
                // The native struct takes an int flag, so true becomes 1 and false becomes 0.
                scrambleMal.setScrambled((scrambleFilter
                        .getScrambleStatus()) ? 1
                        : 0);
                filterList.setScramble(scrambleMal);
                break;
            }
            // An unknown filter type returns ERROR without calling the native layer.
            default: {
                mLog.e("setFilter failed, code:  " + errCode);
                return A4TVStatus.ERROR;
            }
        }
        // Any native error code other than NO_ERROR is collapsed into ERROR here; the specific
        // code is only logged.
        errCode = mal.MAL_EPG_SetFilter(filterIndex,
                MAL_EPG_FilterType.swigToEnum(filter.getType()), filterList);
        if (errCode != MAL_EPG_ErrorCode.MAL_EPG_NO_ERROR) {
            mLog.e("setFilter failed, code:  " + errCode);
            return A4TVStatus.ERROR;
        }
        return A4TVStatus.SUCCESS;
    }

    /**
     * Starts acquisition on the given filter; the native result is translated by
     * malEpgToA4TVStatus.
     */
    @Override
    public A4TVStatus startAcquisition(final int filterIndex) {
        return malEpgToA4TVStatus(mal.MAL_EPG_StartAcquisition(filterIndex));
    }

    /**
     * Stops acquisition on the given filter; translated the same way as startAcquisition.
     */
    @Override
    public A4TVStatus stopAcquisition(final int filterIndex) {
        return malEpgToA4TVStatus(mal.MAL_EPG_StopAcquisition(filterIndex));
    }

    /**
     * Fetches one event by service and event id into a native struct and copies it into an
     * EpgEvent. It returns null when the native lookup fails.
     */
    @Override
    public EpgEvent getRequestedEvent(final int filterIndex, final int serviceId,
            final int eventId) {
        MAL_EPG_ErrorCode retVal = MAL_EPG_ErrorCode.MAL_EPG_NO_ERROR;
        MAL_EPG_Event malEventComparison = new MAL_EPG_Event();
        retVal = mal.MAL_EPG_GetRequestedEvent(filterIndex, serviceId,
                eventId, malEventComparison);

        // Components are copied into a fixed array of 32 slots; slots past the native component
        // count stay null.
        EpgComponentType[] componentTmp = new EpgComponentType[32];
        MAL_EPG_ComponentType componentTmpMal = null;

        // The native struct is deleted before the early return so its memory is freed on the
        // failure path too.
        if (retVal != MAL_EPG_ErrorCode.MAL_EPG_NO_ERROR) {
            mLog.d("getRequestedEvent failed with error " + retVal);
            malEventComparison.delete();
            return null;
        }

        // The loop stops at whichever is smaller, the native count or 32. For example, 40 native
        // components fill all 32 slots, and the remaining 8 are not copied.
        for (int i = 0; i < malEventComparison.getNComponents()
                && i < componentTmp.length; i++) {
            componentTmpMal = Utils.getEpgComponent(malEventComparison, i);
            componentTmp[i] = new EpgComponentType(
                    componentTmpMal.getStream_content(),
                    componentTmpMal.getComponent_type(),
                    componentTmpMal.getComponent_tag(),
                    componentTmpMal.getLanguage(),
                    componentTmpMal.getSecondaryLanguage());
        }
        TimeDate startTime = malTimetoTimeDate(malEventComparison
                .getStartTime());
        TimeDate endTime = malTimetoTimeDate(malEventComparison
                .getEndTime());
        // Event groups use the same 32-slot cap and null padding as components.
        EpgEventGroup[] groupsTmp = new EpgEventGroup[32];
        MAL_EPG_EventGroup groupsTmpMal = null;
        for (int i = 0; i < malEventComparison.getNEventGroups()
                && i < groupsTmp.length; i++) {
            groupsTmpMal = Utils.getEpgEventGroup(malEventComparison, i);
            groupsTmp[i] = new EpgEventGroup(
                    groupsTmpMal.getGroupType(), groupsTmpMal.getServiceId(),
                    groupsTmpMal.getEventId());
        }

        MAL_EPG_ServiceCooperation tmpServiceCooperation = malEventComparison
                .getServiceCooperation();
        EpgServiceCooperation serviceCooperation = new EpgServiceCooperation(
                tmpServiceCooperation.getCheckOffset(),
                tmpServiceCooperation.getUri());

        MAL_EPG_CopyControlInfo tmpCopyControlInfo = malEventComparison.getCopyControlInfo();
        EpgCopyControlInfo copyControlInfo = new EpgCopyControlInfo(tmpCopyControlInfo.getDigitalRecordingControlData(),
                                                     tmpCopyControlInfo.getCopyControlType(),
                                                     tmpCopyControlInfo.getApsControlData());

        MAL_EPG_ExtendedEvent tmpExtendedEvent;
        MAL_EPG_ExtendedEventItem tmpExtendedEventItem;
        EpgExtendedEvent extendedEvent;
        // Unlike the component and group arrays, extended events are collected into a list with no
        // size cap, and their count is taken from the list itself.
        List<EpgExtendedEvent> extendedEventList = new ArrayList<>();
        for (int i = 0; i < malEventComparison.getNExtendedEvents(); i++) {
            tmpExtendedEvent = Utils.getEpgExtendedEvent(malEventComparison, i);

            extendedEvent = new EpgExtendedEvent();
            extendedEvent.setLongDescription(tmpExtendedEvent.getLongDescription());
            // Items are read through the parent struct with both indices (i, j), not through
            // tmpExtendedEvent.
            for (int j = 0; j < tmpExtendedEvent.getNItems(); j++) {
                tmpExtendedEventItem = Utils.getEpgExtendedEventItem(malEventComparison, i, j);
                extendedEvent.addExtendedEventItem(new EpgExtendedEventItem(tmpExtendedEventItem.getItem(),
                                                                            tmpExtendedEventItem.getDescription()));
            }

            extendedEventList.add(extendedEvent);
        }

        // Scrambled and caption flags come back from native code as ints; only the value 1 counts
        // as true.
        EpgEvent epgEventComparison = new EpgEvent(startTime, endTime,
                malEventComparison.getDescription(),
                malEventComparison.getName(), malEventComparison.getGenre(),
                malEventComparison.getSubgenre(),
                (int)malEventComparison.getServiceIndex(), malEventComparison.getParentalRate(),
                malEventComparison.getLanguage(),
                malEventComparison.getEventId(),
                malEventComparison.getScrambled() == 1,
                malEventComparison.getNComponents(), componentTmp, "", "", 0,
                malEventComparison.getNEventGroups(), groupsTmp,
                malEventComparison.getHasCaption() == 1,
                serviceCooperation, copyControlInfo,
                extendedEventList.size(), extendedEventList);
        // All needed fields have been copied into Java objects by this point, so the native struct
        // can be deleted before the result is returned.
        malEventComparison.delete();
        return epgEventComparison;
    }

    /**
     * Uses the same out-pointer pattern as createEventList. It returns the event count on success
     * and the error code's numeric value on failure, through the same int.
     */
    @Override
    public int getAvailableEventsNumber(final int filterIndex, final int serviceId) {
        MAL_EPG_ErrorCode errCode = MAL_EPG_ErrorCode.MAL_EPG_NO_ERROR;
        SWIGTYPE_p_unsigned_int numOfEvents = mal.new_uintp();
        mal.uintp_assign(numOfEvents, 0);
        errCode = mal.MAL_EPG_GetAvailableEventsNumber(filterIndex, serviceId,
                numOfEvents);
        // The value is read before the pointer is freed, so the pointer is released whether or not
        // the call succeeded.
        long numOfEventsValue = mal.uintp_value(numOfEvents);
        mal.delete_uintp(numOfEvents);
        if (errCode != MAL_EPG_ErrorCode.MAL_EPG_NO_ERROR) {
            return errCode.swigValue();
        }
        return JniUtils.safeLongToInt(numOfEventsValue);
    }

    /**
     * Releases the native event list for filterIndex. mFilterId is not reset here, so
     * createEventList keeps returning the old cached id.
     */
    @Override
    public A4TVStatus releaseEventList(final int filterIndex) {
        return malEpgToA4TVStatus(mal.MAL_EPG_ReleaseEventList(filterIndex));
    }

    /**
     * Fetches the present or following event, as chosen by eventType, for one service and converts
     * it the same way as getRequestedEvent.
     */
    @Override
    public synchronized EpgEvent getPresentFollowingEvent(final int filterIndex,
            final int serviceIndex, final EpgEventType eventType) {
        MAL_EPG_ErrorCode retVal = MAL_EPG_ErrorCode.MAL_EPG_NO_ERROR;
        MAL_EPG_Event malEventComparison = new MAL_EPG_Event();
        // The Java event type is mapped to the native enum through its numeric value, so the two
        // enums must share values.
        retVal = mal.MAL_EPG_GetPresentFollowing(filterIndex, serviceIndex,
                MAL_EPG_EpgEventType.swigToEnum(eventType.getValue()),
                malEventComparison);

        EpgComponentType[] componentTmp = new EpgComponentType[32];
        MAL_EPG_ComponentType componentTmpMal = null;
        if (retVal != MAL_EPG_ErrorCode.MAL_EPG_NO_ERROR) {
            mLog.d("getPresentFollowingEvent failed with error " + retVal);
            malEventComparison.delete();
            return null;
        }

        // Same 32-slot cap as in getRequestedEvent; any change to the conversion needs to be made
        // in all three copies of this logic.
        for (int i = 0; i < malEventComparison.getNComponents()
                && i < componentTmp.length; i++) {
            componentTmpMal = Utils.getEpgComponent(malEventComparison, i);
            componentTmp[i] = new EpgComponentType(
                    componentTmpMal.getStream_content(),
                    componentTmpMal.getComponent_type(),
                    componentTmpMal.getComponent_tag(),
                    componentTmpMal.getLanguage(),
                    componentTmpMal.getSecondaryLanguage());
        }
        TimeDate startTime = malTimetoTimeDate(malEventComparison
                .getStartTime());
        TimeDate endTime = malTimetoTimeDate(malEventComparison
                .getEndTime());
        EpgEventGroup[] groupsTmp = new EpgEventGroup[32];
        MAL_EPG_EventGroup groupsTmpMal = null;
        for (int i = 0; i < malEventComparison.getNEventGroups()
                && i < groupsTmp.length; i++) {
            groupsTmpMal = Utils.getEpgEventGroup(malEventComparison, i);
            groupsTmp[i] = new EpgEventGroup(
                    groupsTmpMal.getGroupType(), groupsTmpMal.getServiceId(),
                    groupsTmpMal.getEventId());
        }

        MAL_EPG_ServiceCooperation tmpServiceCooperation = malEventComparison
                .getServiceCooperation();
        EpgServiceCooperation serviceCooperation = new EpgServiceCooperation(
                tmpServiceCooperation.getCheckOffset(),
                tmpServiceCooperation.getUri());

        MAL_EPG_CopyControlInfo tmpCopyControlInfo = malEventComparison.getCopyControlInfo();
        EpgCopyControlInfo copyControlInfo = new EpgCopyControlInfo(tmpCopyControlInfo.getDigitalRecordingControlData(),
                                                     tmpCopyControlInfo.getCopyControlType(),
                                                     tmpCopyControlInfo.getApsControlData());

        MAL_EPG_ExtendedEvent tmpExtendedEvent;
        MAL_EPG_ExtendedEventItem tmpExtendedEventItem;
        EpgExtendedEvent extendedEvent;
        List<EpgExtendedEvent> extendedEventList = new ArrayList<>();
        for (int i = 0; i < malEventComparison.getNExtendedEvents(); i++) {
            tmpExtendedEvent = Utils.getEpgExtendedEvent(malEventComparison, i);

            extendedEvent = new EpgExtendedEvent();
            extendedEvent.setLongDescription(tmpExtendedEvent.getLongDescription());
            for (int j = 0; j < tmpExtendedEvent.getNItems(); j++) {
                tmpExtendedEventItem = Utils.getEpgExtendedEventItem(malEventComparison, i, j);
                extendedEvent.addExtendedEventItem(new EpgExtendedEventItem(tmpExtendedEventItem.getItem(),
                                                                            tmpExtendedEventItem.getDescription()));
            }

            extendedEventList.add(extendedEvent);
        }

        EpgEvent epgEventComparison = new EpgEvent(startTime, endTime,
                malEventComparison.getDescription(),
                malEventComparison.getName(), malEventComparison.getGenre(),
                malEventComparison.getSubgenre(),
                (int)malEventComparison.getServiceIndex(), malEventComparison.getParentalRate(),
                malEventComparison.getLanguage(),
                malEventComparison.getEventId(),
                malEventComparison.getScrambled() == 1,
                malEventComparison.getNComponents(), componentTmp, "", "", 0,
                malEventComparison.getNEventGroups(), groupsTmp,
                malEventComparison.getHasCaption() == 1,
                serviceCooperation, copyControlInfo,
                extendedEventList.size(), extendedEventList);
        malEventComparison.delete();
        malEventComparison.delete();
        return epgEventComparison;
    }

    /**
     * Passes the master list's service entries to the native layer as a plain int array, along
     * with a time and a window id.
     */
    @Override
    public A4TVStatus createWindow(final EpgMasterList masterList, final TimeDate time,
            final int windowId) {
        MAL_EPG_ErrorCode errCode = MAL_EPG_ErrorCode.MAL_EPG_NO_ERROR;
        int numberOfServices = masterList.getSize();
        // The native array is sized from getSize(), so getList() must hold at least that many
        // entries or get(i) throws. For example, a list of 3 services fills indices 0, 1 and 2.
        SWIGTYPE_p_int eventList = mal.new_int_array(numberOfServices);
        for (int i = 0; i < numberOfServices; i++) {
            mal.int_array_setitem(eventList, i, masterList.getList().get(i));
        }
        errCode = mal.MAL_EPG_CreateWindow(numberOfServices, eventList,
                timeDatetoMalTime(time), windowId);
        // The array is freed before the result is checked, so it is released on both outcomes.
        mal.delete_int_array(eventList);
        if (errCode != MAL_EPG_ErrorCode.MAL_EPG_NO_ERROR) {
            return A4TVStatus.ERROR;
        }

        return A4TVStatus.SUCCESS;
    }

    /**
     * Always asks for the present event, whatever the caller wants, and returns null on any native
     * error.
     */
    @Override
    public synchronized String getEventExtendedDescription(final int filterIndex,
            final int index, final int maxSize) {
        MAL_EPG_ErrorCode retVal = MAL_EPG_ErrorCode.MAL_EPG_NO_ERROR;
        MAL_EPG_Extend_Event malExtendedEvent = new MAL_EPG_Extend_Event();

        // maxSize is passed through to the native call as given, next to a fixed 4096 argument.
        retVal = mal.MAL_EPG_GetEventExtendedDescriptionUTFCompatible(filterIndex,
                MAL_EPG_EpgEventType.MAL_EPG_PRESENT,
                index, maxSize, malExtendedEvent, 4096);

        if (retVal != MAL_EPG_ErrorCode.MAL_EPG_NO_ERROR) {
            return null;
        }

        return malExtendedEvent.getExtendDescription();
    }

    /**
     * Same out-pointer pattern as getAvailableEventsNumber: it returns the linkage value on
     * success and the error code's numeric value on failure.
     */
    @Override
    public int getEpgLinkage(final int serviceIndex) {
        MAL_EPG_ErrorCode errCode = MAL_EPG_ErrorCode.MAL_EPG_NO_ERROR;
        SWIGTYPE_p_unsigned_int epgLinkage = mal.new_uintp();
        mal.uintp_assign(epgLinkage, 0);
        errCode = mal.MAL_EPG_GetEpgLinkage(serviceIndex, epgLinkage);
        long epgLinkageValue = mal.uintp_value(epgLinkage);
        mal.delete_uintp(epgLinkage);
        if (errCode != MAL_EPG_ErrorCode.MAL_EPG_NO_ERROR) {
            return errCode.swigValue();
        }
        return JniUtils.safeLongToInt(epgLinkageValue);
    }

    /**
     * The native receiver is installed only when the first listener registers. The filterId passed
     * by later callers is ignored while listeners remain.
     */
    @Override
    public synchronized int registerCallback(IEpgCallback callback, int filterId) {
        if (this.mCallbackCaller.getSize() == 0) {
            mNativeCaller.setCallback(mNativeReceiver, filterId);
        }
        return mCallbackCaller.register(callback);
    }

    /**
     * Removes the listener and, if none remain, detaches the native receiver for filterId. The
     * detach depends only on the count, not on whether the unregister succeeded.
     */
    @Override
    public synchronized A4TVStatus unregisterCallback(int callbackId, int filterId) {
        A4TVStatus ret = mCallbackCaller.unregister(callbackId);
        if (mCallbackCaller.getSize() == 0) {
            mNativeCaller.delCallback(filterId);
        }
        return ret;
    }

    /**
     * Requests the present or following event for a service under a request id, and converts the
     * result through convertMalEventToEpgEvent.
     */
    @Override
    public synchronized EpgEvent getPresentFollowingEventAnySID(int requestId, int serviceIndex, int filterId,
            EpgEventType eventType) {
        MAL_EPG_ErrorCode retVal = MAL_EPG_ErrorCode.MAL_EPG_NO_ERROR;
        MAL_EPG_Event malEventComparison = new MAL_EPG_Event();
        // The native API takes the filter id as a short, so values outside the short range wrap
        // when cast.
        retVal = mal.MAL_EPG_GetPresentFollowingAnySID(
                requestId,
                (short)filterId,
                serviceIndex,
                MAL_EPG_EpgEventType.swigToEnum(eventType.getValue()),
                malEventComparison);

        EpgEvent epgEventComparison;

        if (retVal != MAL_EPG_ErrorCode.MAL_EPG_NO_ERROR) {
            mLog.d("getPresentFollowingEventAnySID failed with error " + retVal);
            malEventComparison.delete();
            return null;
        }

        // Conversion runs before delete, because convertMalEventToEpgEvent reads straight from the
        // native struct.
        epgEventComparison = convertMalEventToEpgEvent(malEventComparison);
        malEventComparison.delete();
        return epgEventComparison;
    }

    /**
     * Returns the native result unchanged, with no mapping to A4TVStatus.
     */
    @Override
    public int collectPresentFollowingCurrentMultiplex(int requestId) {
        return mal.MAL_EPG_CollectPresentFollowingCurrentMultiplex(requestId);
    }

    /**
     * Releases a request made through getPresentFollowingEventAnySID; the filter id is narrowed to
     * short in the same way.
     */
    @Override
    public A4TVStatus releasePresentFollowingAnySIDRequest(int requestId, int filterId) {
        MAL_EPG_ErrorCode retVal = MAL_EPG_ErrorCode.MAL_EPG_NO_ERROR;
        retVal = mal.MAL_EPG_ReleasePresentFollowingAnySID(requestId, (short)filterId);

        if (retVal != MAL_EPG_ErrorCode.MAL_EPG_NO_ERROR) {
            mLog.d("releasePresentFollowingAnySIDRequest failed to release request " + filterId);
            return A4TVStatus.ERROR;
        }

        return A4TVStatus.SUCCESS;
    }

    /**
     * Native notifications arrive through run; each one is handed to mCallbackCaller, which
     * reaches every registered listener.
     */
    class EpgCallbackReceiver extends EpgCallbackNative {
        @Override
        public void run(int event, int serviceIndex, int startTimeSeconds, int parentalRate, int simulcastGroupSize,
                String eventName, int serviceId) {
            // Only the first six values are forwarded; serviceId is not passed to the Java
            // listeners.
            EpgControl.this.mCallbackCaller.call(
                    event,
                    serviceIndex,
                    startTimeSeconds,
                    parentalRate,
                    simulcastGroupSize,
                    eventName
            );
        }
    }

    /**
     * Shared conversion from a native event struct to an EpgEvent. It caps components and groups
     * at 32 entries each, turns the int flags into booleans where 1 means true, and collects
     * extended events and their items into a list. The caller still owns the native struct and
     * must delete it afterwards.
     */
    private EpgEvent convertMalEventToEpgEvent(MAL_EPG_Event malEventComparison) {
        EpgComponentType[] componentTmp = new EpgComponentType[32];
        MAL_EPG_ComponentType componentTmpMal;

        for (int i = 0; i < malEventComparison.getNComponents() && i < componentTmp.length; i++) {
            componentTmpMal = com.selririx.jni.Utils.getEpgComponent(malEventComparison, i);
            componentTmp[i] = new EpgComponentType(componentTmpMal.getStream_content(),
                                                   componentTmpMal.getComponent_type(),
                                                   componentTmpMal.getComponent_tag(),
                                                   componentTmpMal.getLanguage(),
                                                   componentTmpMal.getSecondaryLanguage());
        }

        TimeDate startTime = malTimetoTimeDate(malEventComparison.getStartTime());
        TimeDate endTime = malTimetoTimeDate(malEventComparison.getEndTime());
        EpgEventGroup[] groupsTmp = new EpgEventGroup[32];
        MAL_EPG_EventGroup groupsTmpMal;

        for (int i = 0; i < malEventComparison.getNEventGroups() && i < groupsTmp.length; i++) {
            groupsTmpMal = com.selririx.jni.Utils.getEpgEventGroup(malEventComparison, i);
            groupsTmp[i] = new EpgEventGroup(groupsTmpMal.getGroupType(), groupsTmpMal.getServiceId(), groupsTmpMal.getEventId());
        }

        MAL_EPG_ServiceCooperation tmpServiceCooperation = malEventComparison.getServiceCooperation();
        EpgServiceCooperation serviceCooperation = new EpgServiceCooperation(tmpServiceCooperation.getCheckOffset(),
                                                                             tmpServiceCooperation.getUri());

        MAL_EPG_CopyControlInfo tmpCopyControlInfo = malEventComparison.getCopyControlInfo();
        EpgCopyControlInfo copyControlInfo = new EpgCopyControlInfo(tmpCopyControlInfo.getDigitalRecordingControlData(),
                                                                    tmpCopyControlInfo.getCopyControlType(),
                                                                    tmpCopyControlInfo.getApsControlData());

        MAL_EPG_ExtendedEvent tmpExtendedEvent;
        MAL_EPG_ExtendedEventItem tmpExtendedEventItem;
        EpgExtendedEvent extendedEvent;
        List<EpgExtendedEvent> extendedEventList = new ArrayList<EpgExtendedEvent>();

        for (int i = 0; i < malEventComparison.getNExtendedEvents(); i++) {
            tmpExtendedEvent = com.selririx.jni.Utils.getEpgExtendedEvent(malEventComparison, i);

            extendedEvent = new EpgExtendedEvent();
            extendedEvent.setLongDescription(tmpExtendedEvent.getLongDescription());

            for (int j = 0; j < tmpExtendedEvent.getNItems(); j++) {
                tmpExtendedEventItem = com.selririx.jni.Utils.getEpgExtendedEventItem(malEventComparison, i, j);
                extendedEvent.addExtendedEventItem(new EpgExtendedEventItem(tmpExtendedEventItem.getItem(),
                                                                            tmpExtendedEventItem.getDescription()));
            }

            extendedEventList.add(extendedEvent);
        }

        EpgEvent epgEventComparison = new EpgEvent(startTime, endTime,
                                                    malEventComparison.getDescription(), malEventComparison.getName(),
                                                    malEventComparison.getGenre(), malEventComparison.getSubgenre(),
                                                    (int)malEventComparison.getServiceIndex(), malEventComparison.getParentalRate(),
                                                    malEventComparison.getLanguage(), malEventComparison.getEventId(),
                                                    malEventComparison.getScrambled() == 1, malEventComparison.getNComponents(),
                                                    componentTmp, "", "", 0, malEventComparison.getNEventGroups(),
                                                    groupsTmp, malEventComparison.getHasCaption() == 1,
                                                    serviceCooperation, copyControlInfo,
                                                    extendedEventList.size(), extendedEventList);
        return epgEventComparison;
    }

    /**
     * Convert MAL_EPG_ErrorCode to A4TVStatus
     */
    private A4TVStatus malEpgToA4TVStatus(MAL_EPG_ErrorCode malStatus) {
        // Codes not matched below, including any added to the native enum later, yield
        // NOT_IMPLEMENTED. For example, MAL_EPG_ERROR_BAD_ARGUMENT becomes BAD_ARG, while
        // NOT_INITIALIZED, ALREADY_INITIALIZED and UNDEFINED all become ERROR.
        A4TVStatus ret = A4TVStatus.NOT_IMPLEMENTED;

        if (malStatus.swigValue() == MAL_EPG_ErrorCode.MAL_EPG_NO_ERROR.swigValue()) {
            ret = A4TVStatus.SUCCESS;
        } else if (malStatus.swigValue() == MAL_EPG_ErrorCode.MAL_EPG_ERROR_NOT_INITIALIZED
                .swigValue()) {
            ret = A4TVStatus.ERROR;
        } else if (malStatus.swigValue() == MAL_EPG_ErrorCode.MAL_EPG_ERROR_ALREADY_INITIALIZED
                .swigValue()) {
            ret = A4TVStatus.ERROR;
        } else if (malStatus.swigValue() == MAL_EPG_ErrorCode.MAL_EPG_ERROR_BAD_ARGUMENT
                .swigValue()) {
            ret = A4TVStatus.BAD_ARG;
        } else if (malStatus.swigValue() == MAL_EPG_ErrorCode.MAL_EPG_ERROR_UNDEFINED
                .swigValue()) {
            ret = A4TVStatus.ERROR;
        }

        return ret;
    }

    /**
     * The native fields are narrowed to int and passed in the order sec, min, hour, day, month,
     * year; the year is passed as returned.
     */
    private TimeDate malTimetoTimeDate(mal_time malTime) {
        return new TimeDate((int) malTime.getSec(), (int) malTime.getMin(),
                (int) malTime.getHour(), (int) malTime.getDay(), (int) malTime.getMonth(),
                malTime.getYear());
    }

    /**
     * Day, month, hour, minute and second are cast to char because the native setters take char;
     * only the low 16 bits of each value are kept. The year is set without a cast.
     */
    private mal_time timeDatetoMalTime(TimeDate time) {
        mal_time malTime = new mal_time();
        try {
            malTime.setDay((char) time.getDay());
            malTime.setMonth((char) time.getMonth());
            malTime.setYear(time.getYear());
            malTime.setHour((char) time.getHour());
            malTime.setMin((char) time.getMin());
            malTime.setSec((char) time.getSec());
        } catch (NullPointerException e) {
        }
        return malTime;
    }
}
