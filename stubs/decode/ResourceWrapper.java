// Stand-in: Glide's bitmap-drawable transcoder result the merged TaggedWrapper builds; no job uses it.
package decode;

import android.content.res.Resources;

import resource.ResourceTransformer;

public class ResourceWrapper implements ResourceTransformer {
    public ResourceWrapper(Resources resources, ResourceTransformer resource) {
    }
}
