package com.selririx.dtv.usagehistorylogger;

interface IUsageHistoryLoggerControl {
}
