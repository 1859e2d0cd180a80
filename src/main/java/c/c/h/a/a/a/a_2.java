package c.c.h.a.a.a;

public interface a_2 {

    @com.alipay.mobile.framework.service.annotation.OperationType("alipay.security.errorLog.collect")
    String a(String appName);
}
