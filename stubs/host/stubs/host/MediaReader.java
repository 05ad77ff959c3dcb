// Stand-in for the phone's media reader, in this host's configuration (shadows= in
// src/test/resources/robolectric.properties): Robolectric's own MediaMetadataRetriever answers only
// what a test added with addMetadata.
package stubs.host;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import org.jcodec.codecs.aac.ADTSParser;
import org.jcodec.common.io.ByteBufferSeekableByteChannel;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.containers.mp4.MP4Util;
import org.jcodec.containers.mp4.boxes.MovieBox;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * What a test added stays in force; where nothing was added for a file source (a path, as a phone
 * takes a Uri without scheme or with file://), the duration in milliseconds is read from the file
 * itself: bare ADTS frames (1024 samples each), else the movie header of an MPEG-4 file.
 */
@Implements(MediaMetadataRetriever.class)
public class MediaReader extends ShadowMediaMetadataRetriever {
    private File file;

    @Implementation
    protected void setDataSource(Context context, Uri uri) {
        super.setDataSource(context, uri);
        file = uri.getScheme() == null || "file".equals(uri.getScheme()) ? new File(uri.getPath()) : null;
    }

    @Implementation
    protected String extractMetadata(int keyCode) {
        String value = super.extractMetadata(keyCode);
        if (value != null || keyCode != MediaMetadataRetriever.METADATA_KEY_DURATION || file == null) return value;
        try {
            ByteBuffer data = NIOUtils.fetchFromFile(file);
            if (data.remaining() >= 7 && (data.getShort(0) & 0xFFF6) == 0xFFF0) {
                long samples = 0;
                int rate = 0;
                for (ADTSParser.Header h; data.remaining() >= 7 && (h = ADTSParser.read(data.duplicate())) != null; data.position(data.position() + h.getSize())) {
                    samples += h.getNumAACFrames() * 1024L;
                    rate = h.getSampleRate();
                }
                return String.valueOf(samples * 1000 / rate);
            }
            MovieBox movie = MP4Util.parseMovieChannel(ByteBufferSeekableByteChannel.readFromByteBuffer(data));
            return movie == null ? null : String.valueOf(movie.getDuration() * 1000 / movie.getTimescale());
        } catch (IOException e) {
            return null;
        }
    }
}
