// Stand-in for RongCloud RTCLib's cn.rongcloud.rtc.engine.report.StatusReport (connection statistics;
// nothing measures a network here, so none are reported and this is a type only).
package cn.rongcloud.rtc.engine.report;

public class StatusReport {
}
