/*
 * Builds JSON strings with fastjson inside a ReturnData envelope: failure carries the given code
 * and message with success false, and success carries the data with success true and code 200.
 * fromJson and toJson pass straight to fastjson, and fromJson takes a Type so generic targets can
 * be named.
 */
package app.util;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.andserver.sample.model.ReturnData;

import java.lang.reflect.Type;

public class JsonResponse {

    public static String failure(int errorCode, String errorMsg) {
        ReturnData returnData = new ReturnData();
        returnData.setSuccess(false);
        returnData.setErrorCode(errorCode);
        returnData.setErrorMsg(errorMsg);
        return JSON.toJSONString(returnData);
    }

    public static String success(Object data) {
        ReturnData returnData = new ReturnData();
        returnData.setSuccess(true);
        returnData.setErrorCode(200);
        returnData.setData(data);
        return JSON.toJSONString(returnData);
    }

    public static <T> T fromJson(String jsonString, Type type) {
        return JSON.parseObject(jsonString, type);
    }

    public static String toJson(Object para) {
        return JSON.toJSONString(para);
    }
}
