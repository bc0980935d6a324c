/*
 * Static helpers that fetch one item by position from a native EPG event or PVR conflict report
 * list and wrap the returned pointer in its Java class. Each one passes the container's pointer,
 * the container object and the index to the native call. Each sets the wrapper's second
 * constructor argument to true.
 */
package com.selririx.jni;

public class Utils {

	public static MAL_EPG_ComponentType getEpgComponent(MAL_EPG_Event event,
			int position) {
		return new MAL_EPG_ComponentType(malJNI.MAL_EPG_Event_getComponent(
				MAL_EPG_Event.getCPtr(event), event, position), true);
	}

	public static MAL_EPG_EventGroup getEpgEventGroup(MAL_EPG_Event event,
			int position) {
		return new MAL_EPG_EventGroup(malJNI.MAL_EPG_Event_getEventGroup(
				MAL_EPG_Event.getCPtr(event), event, position), true);
	}

	public static MAL_EPG_ExtendedEvent getEpgExtendedEvent(
			MAL_EPG_Event event, int position) {
		return new MAL_EPG_ExtendedEvent(malJNI.MAL_EPG_Event_getExtendedEvent(
				MAL_EPG_Event.getCPtr(event), event, position), true);
	}

	/**
	 * Takes a second index, itemPosition, which goes to the native call after position.
	 */
	public static MAL_EPG_ExtendedEventItem getEpgExtendedEventItem(
			MAL_EPG_Event event, int position, int itemPosition) {
		return new MAL_EPG_ExtendedEventItem(
				malJNI.MAL_EPG_Event_getExtendedEventItem(MAL_EPG_Event
						.getCPtr(event), event, position, itemPosition), true);
	}

	public static MAL_PVR_ConflictReport getConflictReport(
			MAL_PVR_ConflictReportList list, int position) {
		return new MAL_PVR_ConflictReport(
				malJNI.MAL_PVR_ConflictReportList_getConflictReportItem(
						MAL_PVR_ConflictReportList.getCPtr(list), list,
						position), true);
	}

}
