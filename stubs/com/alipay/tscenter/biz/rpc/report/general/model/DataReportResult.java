// Stand-in for the Alipay security SDK's DataReportResult (the SDK is not served): the result type
// of the device data report call named in c/c/h/a/a/b/a/a_2.java; nothing returns one.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
}
