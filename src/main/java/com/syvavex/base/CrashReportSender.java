package com.syvavex.base;

import com.sebbia.utils.Log;

import org.acra.collector.CrashReportData;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderException;

/**
 * Writes crash reports to the app's log, which the game's send-logs mails.
 */
final class CrashReportSender implements ReportSender {
    @Override
    public void send(CrashReportData report) throws ReportSenderException {
        Log.e("Crash report: " + report.toString());
    }
}
