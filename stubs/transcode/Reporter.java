// Stand-in: Glide's ResourceTranscoder interface the merged TaggedWrapper implements; no job uses it.
package transcode;

import load.RequestParams;
import resource.ResourceTransformer;

public interface Reporter {
    ResourceTransformer wrapResource(ResourceTransformer resource, RequestParams params);
}
