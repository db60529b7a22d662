/*
 * Lists event kinds, each tied to a fixed integer from 0 to 5 that getEvent returns.
 */
package com.braterex.app.event;

public enum Event {
    INIT(0),TV_UPDATE(1),REMIND_TIME(2),LIST(3),PRINT(4),REMOVE(5);
    private final int event;

    Event(int event) {
        this.event = event;
    }
    public int getEvent() {
        return event;
    }
}
