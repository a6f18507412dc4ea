/*
 * Carries one history message: its content, a class name, a date-time string, sender and target
 * ids, and several remote and local URI strings. Every String getter and setter maps null to "",
 * so any getter result can be used as a String without a null check. No field depends on another,
 * and each setter changes only its own field.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class HistoryMessageBean implements Serializable {

    public String aduioVedioUri;
    public String className;
    public String content;
    /**
     * dateTime is opaque text. Sorting or comparing messages by it needs parsing outside this
     * class, and an unset value reads as "".
     */
    public String dateTime;
    public String fromUserId;
    public String imageUri;
    /**
     * The three local fields are independent of imageUri, remoteUri and aduioVedioUri. Setting one
     * changes no other field, so keeping a local and a remote value in step is up to the caller.
     */
    public String localAudioVedioUri;
    public String localImgUri;
    public String localVoiceUri;
    public String remoteUri;
    public String targetId;


    public String getAduioVedioUri() {
        return aduioVedioUri == null ? "" : aduioVedioUri;
    }

    public String getClassName() {
        return className == null ? "" : className;
    }

    /**
     * Null is guarded twice. setContent(null) stores "", and if code assigns the public field
     * content = null directly, getContent() still returns "".
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public String getDateTime() {
        return dateTime == null ? "" : dateTime;
    }

    public String getFromUserId() {
        return fromUserId == null ? "" : fromUserId;
    }

    public String getImageUri() {
        return imageUri == null ? "" : imageUri;
    }

    public String getLocalAudioVedioUri() {
        return localAudioVedioUri == null ? "" : localAudioVedioUri;
    }

    public String getLocalImgUri() {
        return localImgUri == null ? "" : localImgUri;
    }

    public String getLocalVoiceUri() {
        return localVoiceUri == null ? "" : localVoiceUri;
    }

    public String getRemoteUri() {
        return remoteUri == null ? "" : remoteUri;
    }

    public String getTargetId() {
        return targetId == null ? "" : targetId;
    }

    public void setAduioVedioUri(String aduioVedioUri) {
        this.aduioVedioUri = aduioVedioUri == null ? "" : aduioVedioUri;
    }

    public void setClassName(String className) {
        this.className = className == null ? "" : className;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime == null ? "" : dateTime;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId == null ? "" : fromUserId;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri == null ? "" : imageUri;
    }

    public void setLocalAudioVedioUri(String localAudioVedioUri) {
        this.localAudioVedioUri = localAudioVedioUri == null ? "" : localAudioVedioUri;
    }

    public void setLocalImgUri(String localImgUri) {
        this.localImgUri = localImgUri == null ? "" : localImgUri;
    }

    public void setLocalVoiceUri(String localVoiceUri) {
        this.localVoiceUri = localVoiceUri == null ? "" : localVoiceUri;
    }

    public void setRemoteUri(String remoteUri) {
        this.remoteUri = remoteUri == null ? "" : remoteUri;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId == null ? "" : targetId;
    }
}
