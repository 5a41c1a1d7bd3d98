// Stand-in: appcompat's PanelFeatureState as the merged TaggedWrapper reads it; no job uses it.
package delegate;

public class Panel {
    public int featureId;
    public Object menu;
}
