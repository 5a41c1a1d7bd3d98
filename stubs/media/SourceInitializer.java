// Stand-in: Glide's VideoDecoder.MediaInitializer as the merged app.tasks.SharedFactory implements it; no job uses it.
package media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface SourceInitializer {
    void setRetrieverSource(MediaMetadataRetriever retriever, Object data);

    void setExtractorSource(MediaExtractor extractor, Object data) throws IOException;
}
