package com.norrinex.patient2qbj.main.entity;

/**
 * The main screen's four tabs; {@code name} is the tag each tab's fragment is shown under.
 */
public enum MainChannel {
    HOME("home"),
    HEALTH("health"),
    MESSAGE("message"),
    MY("my");

    public final String name;

    MainChannel(String name) {
        this.name = name;
    }
}
