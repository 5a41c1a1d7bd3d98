// Stand-in: a library value type the merged WrapperAdapter's resolveEntry returns; no job uses it.
package W4;

public interface d_2 {
}
