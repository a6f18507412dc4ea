package app.common.mine.event;

/** Posted on the EventBus when the account's phone number has been changed to the given one. */
public class PhoneChangedEvent {
    private final String phone;

    public PhoneChangedEvent(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
