package com.norrinex.common.event.message;

/** An EventBus message with a payload of type T; the base activities subscribe to it. */
public class EventMessage<T> {
}
