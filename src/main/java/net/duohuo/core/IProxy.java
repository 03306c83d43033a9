package net.duohuo.core;

import android.content.Context;

/** An injector for one class: fills its @Extra, @Inject and @ClickAlpha fields. */
public interface IProxy<T> {
    void inject(Context context, T target);

    void injectEvent(T target);

    void unInjectEvent(T target);
}
