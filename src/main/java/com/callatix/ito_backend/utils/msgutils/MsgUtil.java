/*
 * Turns a MsgCode into a Msg. The two-argument form leaves data null and serves refusals and adds
 * that return nothing.
 */
package com.callatix.ito_backend.utils.msgutils;

import com.alibaba.fastjson2.JSONObject;

public class MsgUtil {

    public static Msg makeMsg(MsgCode code, String msg, JSONObject data) {
        return new Msg(code.getStatus(), msg, data);
    }

    public static Msg makeMsg(MsgCode code, String msg) {
        return makeMsg(code, msg, null);
    }
}
