/*
 * Holds an access-token record: token, openid, refresh token, scope and unionid as Strings, with
 * getters and setters that turn null into "", plus expires_in as an int. Unlike most beans here it
 * is not Serializable.
 */
package com.norrinex.net.entity;

public class WeChatAccessTokenBean {

    public String access_token;
    /**
     * Defaults to 0 when unset. No issue time is stored, so the moment of expiry cannot be worked
     * out from this object alone.
     */
    public int expires_in;
    public String openid;
    public String refresh_token;
    public String scope;
    public String unionid;

    public String getAccess_token() {
        // A null token reads as "", so test for emptiness rather than null.
        return access_token ==null?"":access_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public String getOpenid() {
        return openid==null?"":openid;
    }

    public String getRefresh_token() {
        return refresh_token ==null?"":refresh_token;
    }

    public String getScope() {
        return scope ==null?"":scope;
    }

    public String getUnionid() {
        return unionid ==null?"":unionid;
    }

    public void setAccess_token(String access_token) {
        // Null becomes "", so after this call the field is never null unless it is assigned
        // directly.
        this.access_token = access_token==null?"":access_token;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public void setOpenid(String openid) {
        this.openid = openid==null?"":openid;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token==null?"":refresh_token;
    }

    public void setScope(String scope) {
        this.scope = scope==null?"":scope;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid==null?"":unionid;
    }
}
