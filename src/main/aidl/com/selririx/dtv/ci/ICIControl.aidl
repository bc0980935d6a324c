package com.selririx.dtv.ci;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.ci.ApplicationInfo;
import com.selririx.dtv.ci.EnquiryData;
import com.selririx.dtv.ci.ICICallback;
import com.selririx.dtv.ci.OperatorProfileInfo;

interface ICIControl {
    A4TVStatus open(int cardNo);
    A4TVStatus close(int cardNo);
    boolean isCamInserted(int cardNo);
    A4TVStatus answer(int cardNo, String answer, int length);
    A4TVStatus selectMenuItem(int cardNo, int item);
    String getTitle(int cardNo);
    String getTopText(int cardNo);
    String getBottomText(int cardNo);
    String getMenuItemText(int cardNo, int index);
    String getListItemText(int cardNo, int index);
    EnquiryData getEnquiryText(int cardNo);
    int getNumberOfItems(int cardNo);
    String getLanguage(int cardNo);
    A4TVStatus setLanguage(int cardNo, String lang);
    A4TVStatus installOperatorProfile(int cardNo, int slot);
    int getOperatorProfileCount();
    OperatorProfileInfo getOperatorProfileInfo(int slot);
    A4TVStatus removeOperatorProfile(int slot);
    int getNumberOfApplications();
    ApplicationInfo getApplicationInfo(int slot);
    A4TVStatus exitOperatorProfile();
    A4TVStatus operatorProfileUserReply(int reply);
    A4TVStatus enterOperatorProfile(int slot);
    A4TVStatus setPin(int pin);
    int getPin();
    int registerCallback(ICICallback callback);
    A4TVStatus unregisterCallback(int identifier);
}
