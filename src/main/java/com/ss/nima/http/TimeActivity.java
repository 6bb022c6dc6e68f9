package com.ss.nima.http;

import android.os.Bundle;

import com.ss.base.common.BaseActivity;
import com.ss.base.http.BaseProtocol;
import com.ss.base.http.ResultEntity;
import com.ss.nima.R;

import java.util.ArrayList;
import java.util.List;

import callback.RequestCallback;
import error.RequestError;

public class TimeActivity extends BaseActivity {

    public List<String> urls = new ArrayList<>();

    public final void addTimeServers() {
        urls.add("http://api.m.taobao.com/rest/api3.do?api=mtop.common.getTimestamp");
        urls.add("https://apiv2.douyucdn.cn/lapi/authority/timestamp?client_sys=android");
        urls.add("");
    }

    public final void requestServerTime() {
        new BaseProtocol(this).request("", null, new RequestCallback() {
            @Override
            public void onError(RequestError error) {
            }

            @Override
            public void onSuccess(ResultEntity result) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);//获取服务器时间
        addTimeServers();
        requestServerTime();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_time;
    }
}
