// Stand-in: Google Mobile Ads' dispatcher, one of the shared components app.core.AdComponents builds; no job uses it.
package dispatch;

public class Dispatcher {
    public Dispatcher(int kind) {
    }
}
