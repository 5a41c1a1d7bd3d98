// Stand-in: Glide's Resource, a type of the merged TaggedWrapper's transcoder role; no job uses it.
package resource;

public interface ResourceTransformer {
}
