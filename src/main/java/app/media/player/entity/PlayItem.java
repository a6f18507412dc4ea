package app.media.player.entity;

/**
 * One entry of the history-message player's list: the audio or video address and the title shown
 * for it (the message's time).
 */
public class PlayItem {
    private String url;
    private String title;

    public PlayItem(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
