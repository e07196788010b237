/*
 * Abstract handler taking an event and reporting a boolean outcome through a callback.
 */
package app.session;

public abstract class SessionHandler
{
    public interface Callback
    {
        void onResult(boolean b);
    }

    public abstract void onEvent(Object event, Callback callback);
}
