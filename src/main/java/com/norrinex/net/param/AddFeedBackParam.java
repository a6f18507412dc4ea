/*
 * Collects one feedback submission as a Serializable object: contact name and number, text, up to
 * three image strings, an int question module and an int source. Getters and setters pass values
 * through with no null handling, so unset Strings read as null. source starts at 1 and
 * questionModule starts at 0.
 */
package com.norrinex.net.param;

import java.io.Serializable;

public class AddFeedBackParam implements Serializable {
    public String appUserId ;
    public String contactNumber ;
    public String contactUserName ;
    public String feedbackContent ;
    /**
     * Images sit in three fixed fields rather than a list; unused slots stay null.
     */
    public String image1 ;
    public String image2 ;
    public String image3 ;
    /**
     * Reads 0 when never set; any int is accepted.
     */
    public int questionModule ;
    /**
     * The initializer sets 1 on each new instance, and it stays 1 unless setSource is called or
     * the field is assigned.
     */
    public int source = 1;

    public String getAppUserId() {
        return appUserId;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getContactUserName() {
        return contactUserName;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getImage3() {
        return image3;
    }

    public int getQuestionModule() {
        return questionModule;
    }

    public int getSource() {
        return source;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setContactUserName(String contactUserName) {
        this.contactUserName = contactUserName;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public void setQuestionModule(int questionModule) {
        this.questionModule = questionModule;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
