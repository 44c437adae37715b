/*
 * Stand-in for the app's backend, which can't be had (test and start-command code only): the
 * endpoints of one area of the app (orders, shop, coupons, wallet...), in one class each, listed
 * in Backend.APIS.
 */
package backend;

public interface Api {

    /** Registers the area's endpoints with b.on(pathSuffix, handler). */
    void register(Backend b);
}
