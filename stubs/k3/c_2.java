// Stand-in: Play services' GmsClient (t getService) the merged WrapperAdapter calls; no job uses it.
package k3;

public class c_2 {
    public Object t() {
        return null;
    }
}
