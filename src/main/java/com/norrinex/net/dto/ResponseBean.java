package com.norrinex.net.dto;

import java.io.Serializable;

/**
 * The backend's answer envelope: {"code": 200, "msg": "...", "data": ...}. Code 200 is success;
 * 401 means the token is missing or no longer valid (RxUtils routes it to the login screen).
 */
public class ResponseBean<T> implements Serializable {

    public int code;

    public String msg;

    public T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ResponseBean{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
