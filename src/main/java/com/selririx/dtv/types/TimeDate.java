package com.selririx.dtv.types;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Container for time and date
 * 
 */
public class TimeDate
  implements Parcelable {
  /**
   * getCalendar() reads the stored fields as wall-clock time in this zone, whatever the device
   * zone is.
   */
  public static final String DEFAULT_TIME_ZONE = "Asia/Tokyo";
  public static final String TIME_ZONE_UTC = "UTC";

  /** parameter for seconds*/
  private int mSec = 0;
  
  /** parameter for minutes*/
  private int mMin = 0;
  
  /** parameter for hours*/
  private int mHour = 0;
  
  /** parameter for day of month*/
  private int mDay = 0;
  
  /** parameter for month*/
  private int mMonth = 0;
  
  /** parameter for year*/
  private int mYear = 0;
  
  /** calendar object*/
  Calendar calendar = null;


 /**
  * Constructor
  */  
  public TimeDate() {

  }

  /**
   * Values are stored without range checks; month is expected 1-based, as every other path here
   * produces.
   */
  public TimeDate(int sec,
                  int min,
                  int hour,
                  int day,
                  int month,
                  int year) {

      this.mSec = sec;
      this.mMin = min;
      this.mHour = hour;
      this.mDay = day;
      this.mMonth = month;
      this.mYear = year;
  }
  
  /**
   * @param arg Time and date object
   * @param timeOffest Time offset in milliseconds
   */
  public TimeDate(TimeDate arg,
                  long timeOffest) {
      // getInstance() uses the device's default zone, and fields left unset, such as MILLISECOND,
      // keep the current time's values.
      Calendar calendarInstance = Calendar.getInstance();

      calendarInstance.set(Calendar.SECOND, arg.getSec());
      calendarInstance.set(Calendar.MINUTE, arg.getMin());
      calendarInstance.set(Calendar.HOUR_OF_DAY, arg.getHour());
      calendarInstance.set(Calendar.DAY_OF_MONTH, arg.getDay());
      // Stored months are 1-based, Calendar.MONTH is 0-based.
      calendarInstance.set(Calendar.MONTH, arg.getMonth()-1);
      calendarInstance.set(Calendar.YEAR, arg.getYear());

      // Fields carry over: 23:30:00 plus 3,600,000 ms gives 00:30:00 on the next day, rolling
      // month and year when needed.
      calendarInstance.setTimeInMillis(calendarInstance.getTimeInMillis() + timeOffest);

      this.mSec = calendarInstance.get(Calendar.SECOND);
      this.mMin = calendarInstance.get(Calendar.MINUTE);
      this.mHour = calendarInstance.get(Calendar.HOUR_OF_DAY);
      this.mDay = calendarInstance.get(Calendar.DAY_OF_MONTH);
      this.mMonth = calendarInstance.get(Calendar.MONTH)+1;
      this.mYear = calendarInstance.get(Calendar.YEAR);
  }

  /**
   * Fields are read in the device's default time zone, not DEFAULT_TIME_ZONE.
   */
  public TimeDate(Date aDate) {
      Calendar lCalendar = Calendar.getInstance();
      lCalendar.setTime(aDate);

      this.mSec = lCalendar.get(Calendar.SECOND);
      this.mMin = lCalendar.get(Calendar.MINUTE);
      this.mHour = lCalendar.get(Calendar.HOUR_OF_DAY);
      this.mDay = lCalendar.get(Calendar.DAY_OF_MONTH);
      this.mMonth = lCalendar.get(Calendar.MONTH) + 1;
      this.mYear = lCalendar.get(Calendar.YEAR);
  }

  public TimeDate(Date date, long timeOffest) {
      Calendar calendarInstance = Calendar.getInstance();

      calendarInstance.setTime(date);

      // The shift is applied to the instant, so a negative or large offset crosses day and month
      // boundaries.
      calendarInstance.setTimeInMillis(calendarInstance.getTimeInMillis() + timeOffest);

      this.mSec = calendarInstance.get(Calendar.SECOND);
      this.mMin = calendarInstance.get(Calendar.MINUTE);
      this.mHour = calendarInstance.get(Calendar.HOUR_OF_DAY);
      this.mDay = calendarInstance.get(Calendar.DAY_OF_MONTH);
      this.mMonth = calendarInstance.get(Calendar.MONTH) + 1;
      this.mYear = calendarInstance.get(Calendar.YEAR);
  }
  
  /**
   * @return integer value of seconds
   */
  public int getSec() {
      return mSec;
  }

  /**
   * @return integer value of minutes
   */
  public int getMin() {
      return mMin;
  }

  /**
   * @return integer value of hours
   */
  public int getHour() {
      return mHour;
  }

  /**
   * @return integer value of day of month
   */
  public int getDay() {
      return mDay;
  }

  /**
   * @return integer value of month
   */
  public int getMonth() {
      return mMonth;
  }

  /**
   * @return integer value of year
   */
  public int getYear() {
      return mYear;
  }

  public void setSec(int mSec) {
      this.mSec = mSec;
  }

  public void setMin(int mMin) {
      this.mMin = mMin;
  }

  public void setHour(int mHour) {
      this.mHour = mHour;
  }

  public void setDay(int mDay) {
      this.mDay = mDay;
  }

  public void setMonth(int mMonth) {
      this.mMonth = mMonth;
  }

  public void setYear(int mYear) {
      this.mYear = mYear;
  }

  /**
   * Bundle "arguments" in this object being sent over Binder
   */
  @Override
  public void writeToParcel(Parcel dest,
                            int flags) {
      // Field order here must match readFromParcel: sec, min, hour, day, month, year.
      dest.writeInt(mSec);
      dest.writeInt(mMin);
      dest.writeInt(mHour);
      dest.writeInt(mDay);
      dest.writeInt(mMonth);
      dest.writeInt(mYear);
  }

  /**
   * Bundle "arguments" in this object received from Binder
   */
  public TimeDate readFromParcel(Parcel in) {
      mSec = in.readInt();
      mMin = in.readInt();
      mHour = in.readInt();
      mDay = in.readInt();
      mMonth = in.readInt();
      mYear = in.readInt();

      return this;
  }

  /**
   * Bundle "arguments" described in this object. Needed by Parcelable interface.
   */
  @Override
  public int describeContents() {
      return 0;
  }

  public Calendar getCalendar() {

      // A new instance on each call replaces the calendar field.
      calendar = Calendar.getInstance();

      calendar.setTimeZone(TimeZone.getTimeZone(DEFAULT_TIME_ZONE));

      // Month goes back to 0-based. With the default constructor's zeros, the lenient Calendar
      // turns month -1 and day 0 into a date in the previous year rather than throwing.
      calendar.set(this.mYear, this.mMonth - 1, this.mDay, this.mHour,
              this.mMin, this.mSec);
      calendar.set(Calendar.MILLISECOND, 0);

      return calendar;
  }

  /**
   * Method to get UTC date and time
   * @return calendar object holding this date and time shifted to UTC
   */
  public Calendar getCalendarUTC() {
      calendar = getCalendar();
      int timeZoneOffset;

      TimeZone tz = calendar.getTimeZone();

      // The raw offset excludes daylight saving, handled below. Example: 09:00 in a +9 h zone
      // (32,400,000 ms) reads 00:00 after the shift.
      timeZoneOffset = tz.getRawOffset();

      timeZoneOffset *= -1; /* reverse sign */

      // The zone stays DEFAULT_TIME_ZONE, so the fields show UTC wall-clock time while
      // getTimeInMillis() no longer equals the instant from getCalendar().
      calendar.add(Calendar.MILLISECOND, timeZoneOffset);

      // Daylight time is tested on the already-shifted instant.
      if (tz.inDaylightTime(calendar.getTime())) {
          int dstOffset = calendar.getTimeZone().getDSTSavings();

          dstOffset *= -1; /* reverse sign */
          calendar.add(Calendar.MILLISECOND, dstOffset);
      }

      return calendar;
  }
  
  /**
   * Static method for creation of TimeDate object using calendar instants.
   * @param cal calendar instants
   * @return time and date instants
   */
  public static TimeDate fromCalendar(Calendar cal) {

      // Fields are read in cal's own time zone; month becomes 1-based.
      return new TimeDate(cal.get(Calendar.SECOND), cal.get(Calendar.MINUTE),
              cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.DAY_OF_MONTH),
              cal.get(Calendar.MONTH)+1, cal.get(Calendar.YEAR));
  }

  @Override
  public String toString() {
      return " TimeDate [hour=" + mHour + ", minute=" + mMin + ", second=" + mSec
              + ", day=" + mDay + ", month=" + mMonth + ", year=" + mYear + "]";
  }

  /**
   * Instantiate TimeDate from Binder.
   */
  public static final Parcelable.Creator<TimeDate> CREATOR = new Parcelable.Creator<TimeDate>() {
      @Override
      public TimeDate createFromParcel(Parcel in) {
          return new TimeDate().readFromParcel(in);
      }

      @Override
      public TimeDate[] newArray(int size) {
          return new TimeDate[size];
      }
  };
}
