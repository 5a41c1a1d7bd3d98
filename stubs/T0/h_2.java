// Stand-in: androidx.webkit's JsReplyProxy peer type the merged WrapperAdapter casts to; no job uses it.
package T0;

public class h_2 {
}
