/*
 * Shows the time kept by ServerClock in this screen. On creation it fills urls with three address
 * strings, then sends one request through BaseProtocol. On success it formats ServerClock's
 * current milliseconds and writes the text into tv_time. A failed request changes nothing on
 * screen.
 */
package com.ss.nima.http;

import android.os.Bundle;
import android.widget.TextView;

import com.ss.base.common.BaseActivity;
import com.ss.base.http.BaseProtocol;
import com.ss.base.http.ResultEntity;
import com.ss.nima.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.time.ServerClock;
import callback.ResponseCallback;
import network.ErrorInfo;

public class TimeActivity extends BaseActivity {

    public List<String> urls = new ArrayList<>();

    public final void addTimeServers() {
        urls.add("http://api.m.taobao.com/rest/api3.do?api=mtop.common.getTimestamp");
        urls.add("https://apiv2.douyucdn.cn/lapi/authority/timestamp?client_sys=android");
        urls.add("");
    }

    public final void requestServerTime() {
        // Every answer sets ServerClock from its timestamp (BaseProtocol.handleResult).
        new BaseProtocol(this).request("", null, new ResponseCallback() {
            @Override
            public void onError(ErrorInfo error) {
            }

            @Override
            public void onSuccess(ResultEntity result) {
                // The pattern uses a 24-hour clock (HH) and the device's default locale, so the
                // output is the same fixed-width digits no matter which locale is set.
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        .format(new Date(ServerClock.getInstance().currentTimeMillis()));
                ((TextView) findViewById(R.id.tv_time)).setText(time);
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
