package net.duohuo.core.eventbus;

/** Receives events on the main thread. */
public class OnEventListener {
    public boolean doInUI(Event event) {
        return false;
    }
}
