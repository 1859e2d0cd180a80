/*
 * An RPC interface whose one call is routed by its OperationType name.
 */
package c.c.h.a.a.a;

public interface ErrorLogCollectService {

    @com.alipay.mobile.framework.service.annotation.OperationType("alipay.security.errorLog.collect")
    String collect(String appName);
}
