/*
 * An RPC interface for one operation: report sends a DataReportRequest under the named
 * OperationType and returns a DataReportResult.
 */
package c.c.h.a.a.b.a;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public interface DeviceDataReportService {

    /**
     * @param dataReportRequest 上传参数
     */
    @com.alipay.mobile.framework.service.annotation.OperationType("alipay.security.device.data.report")
    DataReportResult report(DataReportRequest dataReportRequest);
}
