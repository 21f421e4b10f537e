package frametest.com.myapplication;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start, not a test: runs the app from its splash against the server that
 * -Dapi.host names, prints what the home screen shows and saves it as target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        View screen = Feeds.startHome().get().getWindow().getDecorView();
        RecyclerView home = screen.findViewById(R.id.mRecyclerView);
        // Shown once the extra list has loaded after the music section and the loading footer.
        Feeds.waitFor(() -> home.getAdapter().getItemCount() > 2);
        Feeds.waitFor(() -> !Feeds.texts(home).contains(""));
        System.out.println("Home screen shows:\n  " + String.join("\n  ", Feeds.texts(screen)));
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
