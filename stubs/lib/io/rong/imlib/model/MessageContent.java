/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls. MessageContent: the body of a message. A subclass encodes itself to JSON bytes
 * (encode) and is rebuilt from them through its (byte[]) constructor; the sender's user info
 * travels with the content.
 */
package io.rong.imlib.model;

public abstract class MessageContent {
    private UserInfo userInfo;

    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
