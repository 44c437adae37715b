/*
 * Stand-in for the OkGo 2.x HTTP library (com.lzy.net:okgo), which no registry serves: the cache
 * mode. The project sets only NO_CACHE, so the stand-in caches nothing.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
