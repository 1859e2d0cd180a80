// Stand-in for ARouter's @Route (com.alibaba:arouter-api; its route tables need a build-time plugin
// or the APK's dex files, neither of which exists here): the path a class is opened by. Kept at run
// time, so the stand-in ARouter reads it from the app's own activities.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {

    String path();
}
