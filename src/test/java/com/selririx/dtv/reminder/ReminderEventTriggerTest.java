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

    private static Parcel written(android.os.Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void triggerTimeSurvivesTheParcel() {
        TimeDate time = new TimeDate(5, 30, 20, 24, 12, 2026);
        ReminderEventTrigger read = ReminderEventTrigger.CREATOR.createFromParcel(
                written(new ReminderEventTrigger(1, 2, 3, "News", 0, time)));
        assertEquals(time.toString(), String.valueOf(read.getTime()));
        assertEquals("News", read.getTitle());
    }

    @Test
    public void wakeUpTimeSurvivesTheParcel() {
        TimeDate time = new TimeDate(0, 15, 7, 1, 1, 2027);
        assertEquals(time.toString(), String.valueOf(WakeUpTimerParams.CREATOR
                .createFromParcel(written(new WakeUpTimerParams(time))).getStartTime()));
    }

    @Test
    public void eventsComeBackAsTheirKindThroughTheBaseCreator() {
        List<ReminderEvent> sent = Arrays.asList(new ReminderEventAdd("News"),
                new ReminderEventEnd(1, 2, 3, "Film", 0));
        Parcel parcel = Parcel.obtain();
        parcel.writeTypedList(sent);
        parcel.setDataPosition(0);
        assertEquals(sent.toString(),
                String.valueOf(parcel.createTypedArrayList(ReminderEvent.CREATOR)));
    }

    @Test
    public void paramsReturnedFromACallReadBack() {
        ReminderSmartParam param = new ReminderSmartParam("News", "", 4, TimerRepeatMode.ONCE, 7,
                null);
        Parcel parcel = Parcel.obtain();
        param.writeToParcel(parcel, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        parcel.setDataPosition(0);
        assertEquals(param.toString(),
                ReminderSmartParam.CREATOR.createFromParcel(parcel).toString());

        ReminderTimerParam timer = new ReminderTimerParam(4, TimerRepeatMode.ONCE, "News", null);
        parcel = Parcel.obtain();
        timer.writeToParcel(parcel, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        parcel.setDataPosition(0);
        assertEquals(timer.toString(),
                ReminderTimerParam.CREATOR.createFromParcel(parcel).toString());
    }
}
