// Stand-in for the phone's still camera behind CameraX's ImageCapture, in this host's configuration
// (shadows= in src/test/resources/robolectric.properties): this host has no camera to bind, so the
// served use case ends every picture in "Not bound to a valid Camera".
package stubs.host;

import android.graphics.Bitmap;
import android.net.Uri;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A picture is a plain grey JPEG (96x160), written to the options' file (the only output this app
 * gives it); the callback then hears of it, or of the failure, on the given executor.
 */
@Implements(value = ImageCapture.class, isInAndroidSdk = false)
public class StillCamera {
    private static final int WIDTH = 96;
    private static final int HEIGHT = 160;

    @Implementation
    protected void takePicture(ImageCapture.OutputFileOptions options, Executor executor, ImageCapture.OnImageSavedCallback callback) {
        Bitmap picture = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF808080);
        try (FileOutputStream out = new FileOutputStream(options.getFile())) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            executor.execute(() -> callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(options.getFile()))));
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ImageCapture.ERROR_FILE_IO, "Could not write the picture", e)));
        }
    }
}
