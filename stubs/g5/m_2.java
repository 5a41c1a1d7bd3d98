// Stand-in: a library registry key the merged WrapperAdapter iterates; no job uses it.
package g5;

public class m_2 {
}
