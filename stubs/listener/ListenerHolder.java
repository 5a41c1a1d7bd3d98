// Stand-in: the library holder of a listener app.provider.ResultNotifier notifies; no job uses it.
package listener;

public class ListenerHolder {
    public Object listener;
}
