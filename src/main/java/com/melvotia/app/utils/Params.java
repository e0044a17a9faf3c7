/*
 * Builds request parameters by chaining: every addparam variant turns its value into text and
 * returns the same object, and WithToken seeds a new instance with the account token under the key
 * token.
 */
package com.melvotia.app.utils;

import com.handong.framework.account.AccountHelper;
import com.lzy.okgo.model.HttpParams;

/**
 * Request parameters with chaining adders; WithToken() starts with the login token.
 */
public class Params extends HttpParams {

    public static Params getInstance() {
        return new Params();
    }

    public static Params WithToken() {
        return getInstance().addparam("token", AccountHelper.getToken());
    }

    public Params addparam(String key, String value) {
        put(key, value);
        return this;
    }

    public Params addparam(String key, int value) {
        return addparam(key, String.valueOf(value));
    }

    public Params addparam(String key, long value) {
        return addparam(key, String.valueOf(value));
    }
}
