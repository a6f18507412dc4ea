/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls. UnknownMessage: a message whose type is not registered; it encodes to "{}".
 */
package io.rong.imlib.model;

public class UnknownMessage extends MessageContent {
    @Override
    public byte[] encode() {
        return "{}".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
