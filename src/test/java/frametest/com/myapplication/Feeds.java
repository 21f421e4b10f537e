package frametest.com.myapplication;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import frametest.com.myapplication.Activity.MainActivity;
import frametest.com.myapplication.Activity.SplashActivity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Serves the app under test: the feed files of stubs/ as they are, and for each playlist a page
 * with one video titled "PLAYLIST video". The app's api.host setting points at it.
 */
public class Feeds {
    private static MockWebServer server;
    /** Paths that answer 404 in the running test. */
    public static final Set<String> failing = new HashSet<>();

    public static void serve() throws IOException {
        failing.clear();
        if (server != null) return;
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                try {
                    if (failing.contains(path)) return new MockResponse().setResponseCode(404);
                    if (path.equals("/youtube/v3/playlistItems")) {
                        return new MockResponse().setBody("{\"items\":[{\"snippet\":{\"title\":\""
                                + request.getRequestUrl().queryParameter("playlistId") + " video\"}}]}");
                    }
                    return new MockResponse().setBody(new String(Files.readAllBytes(Paths.get("stubs", path)), StandardCharsets.UTF_8));
                } catch (IOException e) {
                    return new MockResponse().setResponseCode(404);
                }
            }
        });
        server.start();
        System.setProperty("api.host", "http://" + server.getHostName() + ":" + server.getPort());
    }

    /** Runs the main looper, while requests and tasks finish on their threads, until done. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        fail("timed out");
    }

    public static Intent nextActivity(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the app at its splash, as a user does, and opens the home screen it hands on to. */
    public static ActivityController<MainActivity> startHome() throws InterruptedException {
        return Robolectric.buildActivity(MainActivity.class,
                nextActivity(Robolectric.buildActivity(SplashActivity.class).setup().get())).setup();
    }

    /** The texts that a view and its children show, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
