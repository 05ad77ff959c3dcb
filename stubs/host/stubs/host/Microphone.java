// Stand-in for the phone's microphone, in this host's configuration (shadows= in
// src/test/resources/robolectric.properties): Robolectric's own MediaRecorder keeps its settings and
// records nothing.
package stubs.host;

import android.media.MediaRecorder;
import android.os.SystemClock;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import org.jcodec.codecs.aac.ADTSParser;
import org.jcodec.common.AudioCodecMeta;
import org.jcodec.common.AudioFormat;
import org.jcodec.common.Codec;
import org.jcodec.common.MuxerTrack;
import org.jcodec.common.io.FileChannelWrapper;
import org.jcodec.common.model.Packet;
import org.jcodec.containers.mp4.muxer.MP4Muxer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * A recording is silence as long as it ran on the device's clock, less its pauses: on stop it
 * writes AAC-LC frames (mono, at the sampling rate set, else 8 kHz as a phone's recorder defaults)
 * to the output the code set, in an MPEG-4 container, or as bare ADTS frames for AAC_ADTS.
 */
@Implements(MediaRecorder.class)
public class Microphone extends ShadowMediaRecorder {
    /** One silent frame (1024 samples): a mono channel element with no bands, then the end element. */
    private static final byte[] SILENCE = {0x01, 0x40, 0x20, 0x07};
    /** The sampling rates an ADTS header can name, by their index. */
    private static final int[] RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
    private long startedAt = -1;
    private long pausedAt = -1;
    private long paused;

    @Implementation
    protected void prepare() {
        if (getAudioEncoder() != MediaRecorder.AudioEncoder.AAC) throw new IllegalStateException("This microphone records AAC only");
        super.prepare();
    }

    @Implementation
    protected void start() {
        super.start();
        startedAt = SystemClock.uptimeMillis();
        pausedAt = -1;
        paused = 0;
    }

    @Implementation
    protected void pause() {
        if (pausedAt < 0) pausedAt = SystemClock.uptimeMillis();
    }

    @Implementation
    protected void resume() {
        if (pausedAt >= 0) paused += SystemClock.uptimeMillis() - pausedAt;
        pausedAt = -1;
    }

    @Implementation
    protected void stop() {
        super.stop();
        if (startedAt < 0) return;
        long ms = (pausedAt >= 0 ? pausedAt : SystemClock.uptimeMillis()) - startedAt - paused;
        startedAt = -1;
        int rate = getAudioSamplingRate() > 0 ? getAudioSamplingRate() : 8000;
        int index = 0;
        while (index < RATES.length - 1 && RATES[index] > rate) index++;
        try (FileOutputStream out = getOutputPath() != null ? new FileOutputStream(getOutputPath()) : new FileOutputStream(getOutputFileDescriptor())) {
            FileChannelWrapper channel = new FileChannelWrapper(out.getChannel());
            MP4Muxer muxer = getOutputFormat() == MediaRecorder.OutputFormat.AAC_ADTS ? null : MP4Muxer.createMP4MuxerToChannel(channel);
            MuxerTrack track = muxer == null ? null
                : muxer.addAudioTrack(Codec.AAC, AudioCodecMeta.fromAudioFormat(new AudioFormat(RATES[index], 16, 1, true, false)));
            for (int i = 0; i < Math.max(1, Math.round(ms * RATES[index] / 1024_000.0)); i++) {
                ByteBuffer frame = ByteBuffer.allocate(7 + SILENCE.length);
                ADTSParser.write(new ADTSParser.Header(2, 1, 1, 1, index, frame.capacity()), frame);
                frame.position(7);
                frame.put(SILENCE).flip();
                if (track != null) track.addFrame(Packet.createPacket(frame, i * 1024L, RATES[index], 1024, i, Packet.FrameType.KEY, null));
                else channel.write(frame);
            }
            if (muxer != null) muxer.finish();
        } catch (IOException e) {
            throw new RuntimeException("stop failed", e);
        }
    }
}
