package com.welmerex.helppoorstatistics.net;

import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.TypeUtils;

/**
 * description:JSON转换相关
 */

public class JsonUtils {
    // Android Bean转换
    public static <T> T fromJson(String jsonValue, Class<T> clazz) {
        // compatibleWithJavaBean is a process-wide fastjson flag. It is set on every call so that
        // JavaBean-style property naming is in force no matter what other code changed.
        TypeUtils.compatibleWithJavaBean = true;
        return JSON.parseObject(jsonValue, clazz);
    }

    // Bean to String
    public static String toJson(Object object) {
        TypeUtils.compatibleWithJavaBean = true;
        return JSON.toJSONString(object);
    }

    // Bean to String
    public static String toJsonWithPrefix(Object object) {
        TypeUtils.compatibleWithJavaBean = true;
        // The "json=" prefix is for sending the body as a form parameter named json; the value is
        // URL-encoded as a form body needs.
        return "json=" + Uri.encode(toJson(object));
    }
}
