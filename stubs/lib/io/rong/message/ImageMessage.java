/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls. ImageMessage (RC:ImgMsg): an image by its thumbnail, local and remote URIs. It encodes to JSON and is rebuilt from it by its (byte[])
 * constructor.
 */
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag("RC:ImgMsg")
public class ImageMessage extends MessageContent {

    private Uri thumUri;
    private Uri localUri;
    private Uri remoteUri;

    private ImageMessage() {
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri) {
        ImageMessage message = new ImageMessage();
        message.thumUri = thumUri;
        message.localUri = localUri;
        return message;
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public Uri getRemoteUri() {
        return remoteUri;
    }

    public void setRemoteUri(Uri remoteUri) {
        this.remoteUri = remoteUri;
    }

    private String extra;

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }

    public ImageMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            extra = json.has("extra") ? json.optString("extra") : null;
            thumUri = uri(json, "thumUri");
            localUri = uri(json, "localUri");
            remoteUri = uri(json, "remoteUri");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Unlike the SDK, which also writes the content's user info into the JSON, this stub leaves
     * getUserInfo() out, so a message rebuilt from these bytes has none.
     */
    @Override
    public byte[] encode() {
        try {
            JSONObject json = new JSONObject();
            if (extra != null) json.put("extra", extra);
            if (thumUri != null) json.put("thumUri", thumUri.toString());
            if (localUri != null) json.put("localUri", localUri.toString());
            if (remoteUri != null) json.put("remoteUri", remoteUri.toString());
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Uri uri(JSONObject json, String key) {
        return json.has(key) ? Uri.parse(json.optString(key)) : null;
    }
}
