// Stand-in for OkGo 3's CacheMode (com.lzy.okgo.cache): only the modes the app uses.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE,
    FIRST_CACHE_THEN_REQUEST
}
