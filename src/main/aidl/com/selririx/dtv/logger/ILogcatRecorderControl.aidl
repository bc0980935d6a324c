package com.selririx.dtv.logger;


interface ILogcatRecorderControl {
    void setUploadURL(String serverURL);
    void setUploadInterval(int interval);
    void logUserAction(String message);
}
