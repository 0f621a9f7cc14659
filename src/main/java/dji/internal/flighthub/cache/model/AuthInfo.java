/*
 * Two private strings, account and token, exposed only through getters; no constructor or setter
 * assigns them.
 */
package dji.internal.flighthub.cache.model;

public class AuthInfo {

    private String account;
    private String token;

    public String getAccount() {
        return this.account;
    }

    public String getToken() {
        return this.token;
    }
}
