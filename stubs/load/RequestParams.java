// Stand-in: Glide's Options, a parameter type of the merged TaggedWrapper's transcoder role; no job uses it.
package load;

public class RequestParams {
}
