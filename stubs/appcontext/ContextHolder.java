// Stand-in: the consent SDK's (UMP) application-context provider as app.provider.AppComponentFactory reads it; no job uses it.
package appcontext;

public class ContextHolder {
    public Object value;
}
