/*
 * Robolectric tests that write reminder and wake-up parcelables into a Parcel and read them back
 * through their CREATORs. Values are compared by their string form, not by equals. The helper
 * written performs the write and rewinds the parcel, and the typed-list test checks that
 * subclasses come back as their own kind when read through the base ReminderEvent creator.
 */
package com.selririx.dtv.reminder;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.pvr.WakeUpTimerParams;
import com.selririx.dtv.types.TimeDate;
import com.selririx.dtv.types.TimerRepeatMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * Reminder values sent to another process come back as sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderEventTriggerTest {

    /** Writes a value as a binder call does, flags 0 for an argument, ready to be read back. */
    public static Parcel written(Parcelable value, int flags) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, flags);
        // Without rewinding, reading would start at the end of the written data.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void triggerTimeSurvivesTheParcel() {
        TimeDate time = new TimeDate(5, 30, 20, 24, 12, 2026);
        ReminderEventTrigger read = ReminderEventTrigger.CREATOR.createFromParcel(
                written(new ReminderEventTrigger(1, 2, 3, "News", 0, time), 0));
        // String.valueOf turns a null time into "null", so the test fails on the assertion instead
        // of throwing.
        assertEquals(time.toString(), String.valueOf(read.getTime()));
        assertEquals("News", read.getTitle());
    }

    @Test
    public void wakeUpTimeSurvivesTheParcel() {
        TimeDate time = new TimeDate(0, 15, 7, 1, 1, 2027);
        assertEquals(time.toString(), String.valueOf(WakeUpTimerParams.CREATOR
                .createFromParcel(written(new WakeUpTimerParams(time), 0)).getStartTime()));
    }

    @Test
    public void eventsComeBackAsTheirKindThroughTheBaseCreator() {
        List<ReminderEvent> sent = Arrays.asList(new ReminderEventAdd("News"),
                new ReminderEventEnd(1, 2, 3, "Film", 0));
        Parcel parcel = Parcel.obtain();
        // Each element is written by its own writeToParcel. Reading with the base CREATOR
        // therefore only gives back the same list if that creator can tell the kinds apart from
        // the data.
        parcel.writeTypedList(sent);
        parcel.setDataPosition(0);
        assertEquals(sent.toString(),
                String.valueOf(parcel.createTypedArrayList(ReminderEvent.CREATOR)));
    }

    @Test
    public void paramsReturnedFromACallReadBack() {
        // The arguments include an empty string and a null, so the round trip covers both.
        ReminderSmartParam param = new ReminderSmartParam("News", "", 4, TimerRepeatMode.ONCE, 7,
                null);
        assertEquals(param.toString(), ReminderSmartParam.CREATOR.createFromParcel(
                written(param, Parcelable.PARCELABLE_WRITE_RETURN_VALUE)).toString());

        ReminderTimerParam timer = new ReminderTimerParam(4, TimerRepeatMode.ONCE, "News", null);
        assertEquals(timer.toString(), ReminderTimerParam.CREATOR.createFromParcel(
                written(timer, Parcelable.PARCELABLE_WRITE_RETURN_VALUE)).toString());
    }
}
