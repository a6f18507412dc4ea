/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls. HQVoiceMessage (RC:HQVCMsg): a high-quality voice clip by its local and media URIs and duration in seconds. It encodes to JSON and is rebuilt from it by its (byte[])
 * constructor.
 */
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag("RC:HQVCMsg")
public class HQVoiceMessage extends MessageContent {

    private Uri localPath;
    private Uri mediaUrl;
    private int duration;

    private HQVoiceMessage() {
    }

    public static HQVoiceMessage obtain(Uri localPath, int duration) {
        HQVoiceMessage message = new HQVoiceMessage();
        message.localPath = localPath;
        message.duration = duration;
        return message;
    }

    public Uri getLocalPath() {
        return localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public int getDuration() {
        return duration;
    }

    private String extra;

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }

    public HQVoiceMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            extra = json.has("extra") ? json.optString("extra") : null;
            localPath = uri(json, "localPath");
            mediaUrl = uri(json, "mediaUrl");
            duration = json.optInt("duration");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject json = new JSONObject();
            if (extra != null) json.put("extra", extra);
            if (localPath != null) json.put("localPath", localPath.toString());
            if (mediaUrl != null) json.put("mediaUrl", mediaUrl.toString());
            json.put("duration", duration);
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Uri uri(JSONObject json, String key) {
        return json.has(key) ? Uri.parse(json.optString(key)) : null;
    }
}
