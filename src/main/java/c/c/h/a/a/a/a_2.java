package c.c.h.a.a.a;

public interface a_2 {

    @c.c.e.a.a.a.a_2("alipay.security.errorLog.collect")
    String a(String appName);
}
