// Stand-in for the Alipay security SDK's DataReportRequest (the SDK is not served): the argument
// type of the device data report call named in c/c/h/a/a/b/a/a_2.java; nothing sends it.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportRequest {
}
