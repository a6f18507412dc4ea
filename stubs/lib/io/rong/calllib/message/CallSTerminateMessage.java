/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls. CallSTerminateMessage (RC:VCSummary): the line a finished call leaves in the
 * chat; it carries no fields here and encodes to "{}".
 */
package io.rong.calllib.message;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag("RC:VCSummary")
public class CallSTerminateMessage extends MessageContent {

    public CallSTerminateMessage() {
    }

    public CallSTerminateMessage(byte[] data) {
    }

    @Override
    public byte[] encode() {
        return "{}".getBytes(StandardCharsets.UTF_8);
    }
}
