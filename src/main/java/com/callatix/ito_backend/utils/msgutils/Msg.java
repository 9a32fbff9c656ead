/*
 * Response body that MsgUtil builds. Serialization reads it through its getters, so status, msg
 * and data are the only fields written.
 */
package com.callatix.ito_backend.utils.msgutils;

import com.alibaba.fastjson2.JSONObject;

/**
 * The body every controller returns, written as {"status":…,"msg":…,"data":…}.
 */
public class Msg {
    /**
     * 0 on success and -1 on error, taken from MsgCode by MsgUtil.
     */
    private final int status;

    private final String msg;

    /**
     * Null when the answer carries no data.
     */
    private final JSONObject data;

    public Msg(int status, String msg, JSONObject data) {
        this.status = status;
        this.msg = msg;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public JSONObject getData() {
        return data;
    }
}
